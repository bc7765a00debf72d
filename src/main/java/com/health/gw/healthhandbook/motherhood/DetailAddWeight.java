/*
 * Shows one stored weight record and lets the user edit and resave it. onCreate reads the record
 * id from the launching Intent, shows a spinner and sends a lookup (code 300007) built from the
 * user id and that id. upRequestData then closes the spinner and fills the form from the reply's
 * ResponseData object. The date field opens the shared date picker, whose choice comes back
 * through timedata. Save packs the form into a WeightAdd and sends code 300022, and
 * sendRequestData closes the screen on ResponseCode "200".
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MotherFetalAdapter;
import com.health.gw.healthhandbook.bean.PregnancyBean;
import com.health.gw.healthhandbook.bean.WeightAdd;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 详细 添加体重
 */
public class DetailAddWeight extends AppCompatActivity implements RequestUtilPargnacyRecord.UpdataListener, Util.datePickClick {


    /**
     * Check date: filled from the reply or from the date picker, and sent as CheckDate on save.
     */
    private TextView time;
    private EditText selfWeek;
    /**
     * Shows PregnancyDay from the reply; save does not send its content back.
     */
    private EditText slefChildenBirth;
    private EditText selfWeight;
    private EditText gorwWeight;

    private PregnancyBean pb;
    private ArrayList<ArrayList<String>> fetalList = new ArrayList<ArrayList<String>>();
    private ProgressDialog pd;
    private ListView fetalListView;
    private MotherFetalAdapter fetalAdapter;
    View bootomView;
    private static final String FMID = "FetalMovementID";
    String PregnancyWeightID = "";
    /**
     * Shows OperatorTime from the reply only; save does not read it.
     */
    private EditText operaTime;
    private Button saveButton;
    private String bookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_add_weight);

        Util.immerSive(this);
        time = (TextView) findViewById(R.id.self_time);
        selfWeek = (EditText) findViewById(R.id.self_week);
        slefChildenBirth = (EditText) findViewById(R.id.self_childen_birth);
        selfWeight = (EditText) findViewById(R.id.self_weight);
        gorwWeight = (EditText) findViewById(R.id.slef_grow_weight);
        operaTime = (EditText) findViewById(R.id.self_opear_time);

        saveButton = (Button) findViewById(R.id.btn_save);
        Intent intent = getIntent();
        // The same id serves both to look the record up in onCreate and to name the record the
        // save overwrites.
        PregnancyWeightID = intent.getStringExtra("PregnancyWeightID");
        bookId = (String) SharedPreferences.getData(DetailAddWeight.this, "pregnacy_book_id", "");

        // The spinner stays up until upRequestData or requestError dismisses it; Back can also
        // cancel it.
        showProgress();//进入当前界面显示加载动画
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailAddWeight.this.finish();

            }
        });

        fetalListView = (ListView) findViewById(R.id.mother_fetal_monment_list);
        bootomView = LayoutInflater.from(this).inflate(R.layout.mother_foot_view, null);

        pb = new PregnancyBean();
        pb.setUserID(SharedPreferences.getUserId());
        pb.setPregnancyWeightID(PregnancyWeightID);//隐藏id 设置用来查询


        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300007", Util.createJsonString(pb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Registers this activity on the shared requestRecordUtil, so its replies and errors reach
        // upRequestData, sendRequestData and requestError here.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 1 is the type code that timedata checks, so the picked date lands in the
                // check-date field.
                Util.util.setDate(getLayoutInflater(), DetailAddWeight.this, 1);
            }
        });
        Util.util.setDatePickListener(this);


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeightAdd modifyweight = new WeightAdd();
                modifyweight.setCheckDate(time.getText().toString() + "");
                modifyweight.setPregnancyWeightID(PregnancyWeightID);
                modifyweight.setPregnancyWeek(selfWeek.getText().toString());
                modifyweight.setPregnancyWeightAdd(gorwWeight.getText().toString() + "");
                modifyweight.setPregnancyWeight(selfWeight.getText().toString() + "");

                // Registers again before saving so the save reply comes here even if another
                // screen registered itself on the shared requestRecordUtil after onCreate.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(DetailAddWeight.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300022", Util.createJsonString(modifyweight), RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);// 设置是否可以通过点击Back键取消
        pd.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    @Override
    public void upRequestData(String responseData) {

        pd.dismiss();
        JSONObject jsonObject = null;
        JSONObject dataJson = null;
        try {
            jsonObject = new JSONObject(responseData);
            dataJson = jsonObject.getJSONObject("ResponseData");

            // CheckDate is read without a has() check: if the key is missing, the JSONException
            // skips every field below and the form stays partly empty, while the other fields fall
            // back to "" when absent.
            time.setText(dataJson.getString("CheckDate").toString());
            selfWeek.setText(dataJson.has("PregnancyWeek")?dataJson.getString("PregnancyWeek").toString():"");
            slefChildenBirth.setText(dataJson.has("PregnancyDay")?dataJson.getString("PregnancyDay").toString():"");
            selfWeight.setText(dataJson.has("PregnancyWeight")?dataJson.getString("PregnancyWeight").toString():"");
            gorwWeight.setText(dataJson.has("PregnancyWeightAdd")?dataJson.getString("PregnancyWeightAdd").toString():"");

            operaTime.setText(dataJson.has("OperatorTime")?dataJson.getString("OperatorTime").toString():"");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendRequestData(String dataJson) {
        try {
            // Only the exact string "200" counts as success. Any other code keeps the screen open
            // with the typed values so the user can retry, and a reply without ResponseCode throws
            // and shows no message.
            if (new JSONObject(dataJson).getString("ResponseCode").equals("200")) {
                Util.showToast("修改成功");
                DetailAddWeight.this.finish();

            } else {
                Util.showToast("修改失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {
        pd.dismiss();
        Util.showToast(this.getResources().getString(R.string.no_net_inf));

    }

    @Override
    public void timedata(String data, int type) {
        // Picker results of any other type are ignored, so only the picker opened with type 1 in
        // onCreate changes the date.
        if (type == 1) {
            time.setText(data);

        }
    }
}
