/*
 * Shows one fetal-movement record and lets the user edit it. onCreate reads the FetalMovementID
 * extra, shows a spinner dialog and asks for the record with code 300010; upRequestData then fills
 * the four fields and closes the dialog. The two date views share one date picker, and
 * clickTimePosition decides which view the date returned in timedata goes to. Saving packs the
 * fields and the ID into a PregnancyBean and sends it with code 300024; sendRequestData closes the
 * screen when ResponseCode is "200".
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.PregnancyBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class FetalMonmentDetail extends AppCompatActivity implements View.OnClickListener, RequestUtilPargnacyRecord.UpdataListener, Util.datePickClick {


    private FrameLayout back_home;
    private TextView tv_slect_time;
    private EditText tv_count;
    private TextView tv_FetalMovement_time;
    private EditText et_pregnancyweek;
    private Button saveButton;
    /**
     * Comes from the launching intent and is sent in both the load and the save request, so the
     * save points at the record that was loaded.
     */
    private String fetalMovementID;
    /**
     * Created in showProgress and dismissed by upRequestData or requestError.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fetalmovement_detail);
        Util.immerSive(this);
        initFetalID();
        Intent intent = getIntent();
        fetalMovementID = intent.getStringExtra("FetalMovementID");
        showProgress();
        // The payload is built by string joining, so the ID goes in without quotes: an ID of 12
        // gives {FetalMovementID:12}.
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300010", "{FetalMovementID:" + fetalMovementID + "}", RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // Registers on the shared Util instance for date-pick results; onDestroy clears this so
        // the picker does not call back into a finished activity.
        Util.util.setDatePickListener(this);
    }

    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        //设置ProgressDialog 是否可以按退回按键取消
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        //设置ProgressDialog 中进度条的风格
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置ProgressDialog 中进度条图片的使用
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        //显示ProgressDialog控件
        pd.show();
    }

    private void initFetalID() {
        back_home = (FrameLayout) findViewById(R.id.back_home);
        tv_slect_time = (TextView) findViewById(R.id.tv_slect_time);
        et_pregnancyweek = (EditText) findViewById(R.id.et_pregnancyweek);
        tv_FetalMovement_time = (TextView) findViewById(R.id.tv_FetalMovement_time);
        tv_count = (EditText) findViewById(R.id.tv_count);
        back_home.setOnClickListener(this);
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        tv_slect_time.setOnClickListener(this);
        tv_FetalMovement_time.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Every field is sent as its current text, so an empty view is sent as an empty
            // string.
            PregnancyBean feltMonment = new PregnancyBean();
            feltMonment.setFetalMovementID(fetalMovementID);
            feltMonment.setCheckDate(tv_slect_time.getText().toString() + "");
            feltMonment.setPregnancyWeek(et_pregnancyweek.getText().toString());
            feltMonment.setFetalMovementCount(tv_count.getText().toString() + "");
            feltMonment.setFetalMovementTime(tv_FetalMovement_time.getText().toString() + "");
            try {
                // If building the JSON throws, the stack trace is printed and nothing is sent, so
                // the screen stays open.
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300024", Util.createJsonString(feltMonment), RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.back_home) {
            finish();
        } else if (id == R.id.tv_FetalMovement_time) {
            // Value 2 sends the picked date to the fetal-movement time view.
            clickTimePosition = 2;
            Util.util.setDate(getLayoutInflater(), FetalMonmentDetail.this, 1);
        } else if (id == R.id.tv_slect_time) {
            Util.util.setDate(getLayoutInflater(), FetalMonmentDetail.this, 1);
            // Value 1 sends the picked date to the check-date view.
            clickTimePosition = 1;
        }
    }

    @Override
    public void upRequestData(String responseData) {
        // Dismissed before parsing, so the spinner closes even when the reply is not valid JSON.
        pd.dismiss();
        try {
            // getString throws on a missing key; fields set before that key keep their new text
            // and the rest keep their old text.
            JSONObject jsonBase = new JSONObject(responseData);
            JSONObject dataJson = jsonBase.getJSONObject("ResponseData");
            tv_slect_time.setText(dataJson.getString("CheckDate"));
            et_pregnancyweek.setText(dataJson.getString("PregnancyWeek"));
            tv_FetalMovement_time.setText(dataJson.getString("FetalMovementTime"));
            tv_count.setText(dataJson.getString("FetalMovementCount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendRequestData(String dataJson) {
        try {
            JSONObject jsonDatas = new JSONObject(dataJson);
            // Only the exact string "200" counts as success. Any other code shows a failure toast
            // and keeps the screen open so the user can try again.
            if (jsonDatas.getString("ResponseCode").equals("200")) {
                Util.showToast("修改成功");
                finish();
            } else {
                Util.showToast("修改失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {
        // The null check keeps an error from throwing here when no dialog was created.
        if (pd != null) {
            pd.dismiss();
        }
        Log.e("exception", errorData + "");
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    protected void onDestroy() {
        Util.util.setDatePickListener(null);
        super.onDestroy();
    }

    /**
     * 1 means the check-date view opened the picker. Any other value, including the starting 0,
     * sends the date to the fetal-movement time view.
     */
    int clickTimePosition;

    @Override
    public void timedata(String data, int type) {
        // Only type 1 is handled, matching the 1 that onClick passes to setDate; results of any
        // other type are ignored.
        if (type == 1) {
            if (clickTimePosition == 1) {
                tv_slect_time.setText(data);
            } else {
                tv_FetalMovement_time.setText(data);
            }
        }
    }
}
