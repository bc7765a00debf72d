/*
 * Lets the signed-in account choose the doctor or the ordinary-user side of the inquiry feature.
 * Choosing doctor stores doc_info "doctor" and sends a request keyed by the user ID.
 * newRequestInfo then either opens DoctorSubmitData or, for CheckCode "2", stores the doctor ID
 * and sends UserStatus "2"; newRequestStatus stores doc_or_user "2" on success and opens
 * DoctorMainActivity. Choosing user sends UserStatus "1"; updateData stores doc_or_user "1" on
 * success and opens AllProblemsActivity.
 */
package com.health.gw.healthhandbook.callphysician;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorSubmitData;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectDoctorOrUserMain extends AppCompatActivity implements View.OnClickListener, 
        RequestSelfServiceUtils.DataInformationListener, RequestUtilPargnacyRecord.DataListener {

    private ImageView selcor_back, icon_doctor, icon_user;

    private static final String TAG = "Selector";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_or_user);
        Util.immerSive(this);
        selcor_back = (ImageView) findViewById(R.id.selcor_back);
        icon_doctor = (ImageView) findViewById(R.id.icon_doctor);
        icon_user = (ImageView) findViewById(R.id.icon_user);

        selcor_back.setOnClickListener(this);
        icon_doctor.setOnClickListener(this);
        icon_user.setOnClickListener(this);
        // Registers this activity on both shared request instances so their responses are
        // delivered to the callbacks below.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);
        RequestSelfServiceUtils.ruquestUtil.setInformationListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selcor_back) {
            finish();
        }
        if (v.getId() == R.id.icon_doctor) {

            // 标记当前选择的是医生：doc_info = doctor
            SharedPreferences.saveData(this,"doc_info","doctor");

            String json = "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}";
            // Tag 1 goes with the doctor check; onClick sends tag 2 with the user request below.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("900011", json, 1);

            // Registers this activity again on both shared instances after sending, as onCreate
            // did.
            RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);
            RequestSelfServiceUtils.ruquestUtil.setInformationListener(this);
        }
        if (v.getId() == R.id.icon_user) {
            // UserStatus "1" marks the account as an ordinary user; the doctor path sends "2"
            // instead.
            String json = "{\"UserID\":\"" + SharedPreferences.getUserId() + "\",\"UserStatus\":\"1\"}";
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("900008", json, 2);
            RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);
            RequestSelfServiceUtils.ruquestUtil.setInformationListener(this);
        }
    }

    @Override
    public void newRequestStatus(String statusMessage) {
        try {
            JSONObject jsonObject = new JSONObject(statusMessage);
            String code = jsonObject.getString("ResponseCode");
            // Only "200" moves on; other codes do nothing here, so the user stays on this screen.
            if (code.equals("200")) {
                SharedPreferences.saveData(this, "doc_or_user", "2");
                Intent intent = new Intent(this, DoctorMainActivity.class);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void newRequestInfo(String statusMessage) {
        try {
            JSONObject jsonObject = new JSONObject(statusMessage);
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("200")) {
                // A "200" response with no ResponseData is treated as no doctor record yet and
                // opens the data-submission screen.
                if (!jsonObject.has("ResponseData")) {
                    Intent intent = new Intent(this, DoctorSubmitData.class);
                    startActivity(intent);
                } else {
                    JSONObject object = jsonObject.getJSONObject("ResponseData");
                    // Stays null unless CheckCode is present. When both keys exist, CheckCode wins
                    // and UserStatus is not read. UserStatus "0" opens DoctorSubmitData; any other
                    // UserStatus does nothing.
                    String checkCode = null;
                    if (object.has("CheckCode")){
                        checkCode = object.getString("CheckCode");
                    }else if (object.has("UserStatus")){
                        if(object.getString("UserStatus").equals("0")){
                            Intent intent = new Intent(this, DoctorSubmitData.class);
                            startActivity(intent);
                        }
                    }

                    if (checkCode != null) {
                        // Only CheckCode "2" proceeds to the doctor side. The doctor ID is saved
                        // before UserStatus "2" is sent; the role is saved once the server confirms.
                        // Any other CheckCode goes back to DoctorSubmitData.
                        if (checkCode.equals("2")) {
                            // 获得医生的id
                            String doctorID = object.getString("DoctorID");
                            SharedPreferences.saveData(this, "doctorID", doctorID);
                            String json = "{\"UserID\":\"" + SharedPreferences.getUserId() + "\",\"UserStatus\":\"2\"}";
                            RequestSelfServiceUtils.ruquestUtil.requestInformation("900008", json);
                        } else {
                            Intent intent = new Intent(this, DoctorSubmitData.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception e) {
        // Network failure of either request ends here with a toast and no navigation.
        Util.showToastCenter("网络不佳，请稍后再试");
    }

    @Override
    public void updateData(String statusInformation) {
        try {
            JSONObject jsonObject = new JSONObject(statusInformation);
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("200")) {
                // Stored only after the server accepts UserStatus "1"; a failure shows the
                // server's ResponseMessage instead.
                SharedPreferences.saveData(this, "doc_or_user", "1");
                Intent intent = new Intent(this, AllProblemsActivity.class);
                startActivity(intent);
            } else {
                String mesage = jsonObject.getString("ResponseMessage");
                Util.showToastCenter(mesage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断当前点击的是否为返回键，如果是则关闭当前页面

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e(TAG, "------跳转医生主界面-------back---> ");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
