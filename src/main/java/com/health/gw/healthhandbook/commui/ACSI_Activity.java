/*
 * Collects three star ratings and a free-text description for the check whose details are kept in
 * SharedPreferencesUtils, then posts them through the shared RequestUtilPargnacyRecord helper.
 * onCreate fills the header from the stored values, and onClick routes to submit. submit validates
 * the input, builds the JSON, disables the button and shows the loading dialog. sendRequestData or
 * requestError then hides the dialog and enables the button again. LABELS and ratingBars share
 * indexes, so the two must stay in the same order.
 */
package com.health.gw.healthhandbook.commui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 满意度评价：对最近一次推送的检查（推送时保存的检查单、医院、医生、日期）按几项打星并填写评价，
 * 通过 140001 提交，格式与检查评价（ToDocEvalute）相同：Label 为 {LabelName, LabelLv} 数组。
 */
public class ACSI_Activity extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.UpdataListener {
    /**
     * These are sent as LabelName. LABELS[i] pairs with ratingBars[i], so this order must match
     * the array built in onCreate.
     */
    private static final String[] LABELS = {"服务态度", "医疗水平", "就诊环境"};
    private RatingBar[] ratingBars;
    private EditText etContent;
    private Button btnSubmit;
    private String checkMainId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acsi);
        Util.immerSive(this);
        ((TextView) findViewById(R.id.message_title)).setText("满意度评价");
        findViewById(R.id.back_home).setOnClickListener(this);
        Util.setToolBacColor(findViewById(R.id.tool_bac), this, null);

        TextView hospital = (TextView) findViewById(R.id.tv_acsi_hospital);
        TextView doctor = (TextView) findViewById(R.id.tv_acsi_doctor);
        TextView date = (TextView) findViewById(R.id.tv_acsi_date);
        ratingBars = new RatingBar[]{
                (RatingBar) findViewById(R.id.rb_acsi_service),
                (RatingBar) findViewById(R.id.rb_acsi_level),
                (RatingBar) findViewById(R.id.rb_acsi_environment)};
        etContent = (EditText) findViewById(R.id.et_acsi_content);
        btnSubmit = (Button) findViewById(R.id.btn_acsi_submit);
        btnSubmit.setOnClickListener(this);
        Util.setToolBacColor(null, this, btnSubmit);

        // 检查信息由推送（MsgKind 2）保存
        checkMainId = SharedPreferencesUtils.getCheckMainId();
        hospital.setText(SharedPreferencesUtils.getHospitalname());
        doctor.setText(SharedPreferencesUtils.getDoctorname());
        date.setText(SharedPreferencesUtils.getCheckdate());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_home) {
            finish();
        } else if (id == R.id.btn_acsi_submit) {
            submit();
        }
    }

    private void submit() {
        // Without a stored check ID there is nothing to evaluate, so no request is built or sent.
        if (checkMainId == null || checkMainId.equals("")) {
            Util.showToast("暂无可评价的检查");
            return;
        }
        try {
            JSONArray labels = new JSONArray();
            for (int i = 0; i < LABELS.length; i++) {
                // The rating is truncated to an int, so 3.5 stars becomes level 3. Anything under
                // one star becomes 0 and is rejected below.
                int level = (int) ratingBars[i].getRating();
                // Stops at the first unrated item and sends nothing. The partly built array is
                // simply dropped.
                if (level == 0) {
                    Util.showToast("请为“" + LABELS[i] + "”打分");
                    return;
                }
                JSONObject label = new JSONObject();
                label.put("LabelName", LABELS[i]);
                // The level goes out as a string, for example "4", not as a number.
                label.put("LabelLv", String.valueOf(level));
                labels.put(label);
            }
            JSONObject data = new JSONObject();
            data.put("UserID", SharedPreferences.getUserId());
            data.put("CheckMainId", checkMainId);
            data.put("HospitalID", SharedPreferencesUtils.getHospitalId());
            data.put("DoctorID", SharedPreferencesUtils.getDoctorid());
            data.put("CheckDate", SharedPreferencesUtils.getCheckdate());
            data.put("HospitalName", SharedPreferencesUtils.getHospitalname());
            data.put("DoctorName", SharedPreferencesUtils.getDoctorname());
            data.put("Description", etContent.getText().toString());
            data.put("Label", labels);
            // Disabled before sending so repeated taps do not post the same evaluation twice. Both
            // response callbacks enable the button again.
            btnSubmit.setEnabled(false);
            showMyDialog();
            // Registers this activity as the listener on the shared requestRecordUtil instance
            // just before the request. The reply then reaches sendRequestData, and a failure
            // reaches requestError.
            RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("140001", data.toString(), RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upRequestData(String response) {
    }

    @Override
    public void sendRequestData(String response) {
        cancleMyDialog();
        btnSubmit.setEnabled(true);
        try {
            JSONObject json = new JSONObject(response);
            // Only a ResponseCode of exactly "200" closes the page. Any other code, including a
            // missing one, shows the server's ResponseMessage and keeps the form open for another
            // try.
            if (json.optString("ResponseCode").equals("200")) {
                Util.showToast("评价成功");
                finish();
            } else {
                Util.showToast(json.optString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception e) {
        cancleMyDialog();
        btnSubmit.setEnabled(true);
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }
}
