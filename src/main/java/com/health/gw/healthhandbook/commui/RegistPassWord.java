/*
 * Registers a new account with a phone number, an SMS code and a password typed twice. The code
 * button checks the phone number, starts a countdown that keeps the button disabled and sends the
 * code request, whose reply comes to newRequestInfo or requesImgInfoError. Submitting checks that
 * the passwords match and that every field is filled, hashes the code plus the password, and sends
 * the result. upRequestData handles that reply: on "200" it sends a score request for the new user
 * id and closes the screen. onCreate registers this activity as both listeners on the shared
 * requestRecordUtil so those callbacks reach it.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.CheckVerity;
import com.health.gw.healthhandbook.bean.SendVerity;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.Base64;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistPassWord extends BaseActivity implements View.OnClickListener
        , RequestUtilPargnacyRecord.DataInfoListener
        ,RequestUtilPargnacyRecord.UpdataListener{
    private Dialog progressDialog;
    private FrameLayout iv_back;
    private EditText et_registphone;
    private EditText et_registcode;
    private EditText et_new_password;
    private EditText et_new_again_password;
    private Button btn_code;
    private Button btn_regist_submit;
    /**
     * Countdown bound to btn_code; each code request creates a new one.
     */
    private CountDownTimerHelper helper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_password);
        //状态栏和底部虚拟按钮的隐藏
        Util.immerSive(RegistPassWord.this);

        registGetID();

        // Both listeners must be set before any request, or the replies would not reach this
        // activity's callbacks.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(RegistPassWord.this);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(RegistPassWord.this);
    }

    /*
             * 1.0 获取注册控件
             */
    private void  registGetID(){
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        et_registphone = (EditText) findViewById(R.id.et_registphone);
        et_registcode = (EditText) findViewById(R.id.et_registcode);
        et_new_password = (EditText) findViewById(R.id.et_new_password);
        et_new_again_password = (EditText) findViewById(R.id.et_new_again_password);
        btn_code = (Button) findViewById(R.id.btn_code);
        btn_regist_submit = (Button) findViewById(R.id.btn_regist_submit);

        iv_back.setOnClickListener(this);
        btn_code.setOnClickListener(this);
        btn_regist_submit.setOnClickListener(this);
    }

    /**
     * Each call creates a new dialog and overwrites progressDialog, so the callbacks dismiss only
     * the most recent one.
     */
    private void showDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }
    @Override
    public void onClick(View v) {
        // Separate ifs, but a view id matches at most one branch.
        int i = v.getId();
        if (i == R.id.iv_back){
            finish();
        }

        if (i == R.id.btn_code){
            registGetCode();
        }

        if (i == R.id.btn_regist_submit){
            registSubmit();
        }
    }

    /**
     * The mismatch check runs before the emptiness check. Example: with a phone number filled and
     * both passwords empty, the passwords count as equal, so the incomplete-information toast
     * appears.
     */
    private void registSubmit() {
        String name = et_registphone.getText().toString().trim();
        String again_passWord = et_new_again_password.getText().toString().trim();
        String passWord = et_new_password.getText().toString().trim();
        String btn_code = et_registcode.getText().toString().trim();

        // Stays "" if hashing throws, and the check before sending then blocks the request and
        // asks for the password again.
        String RegistEncryptPassword = "";
        if (!again_passWord.equals(passWord)){
            Util.showToast("两次输入的密码不一致，请重新输入");

        }else {
            if (name.equals("") || passWord.equals("") || again_passWord.equals("") || btn_code.equals("")){
                Util.showToast("请完整填写注册信息");
            }else {

                try {
                    // Hashes the code concatenated with the confirmed password, so code "1234" and
                    // password "abc" hash the string "1234abc". Only this hash goes into the body,
                    // never the plain password.
                    RegistEncryptPassword = Base64.string2MD5(btn_code+again_passWord);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                CheckVerity checkVerity = new CheckVerity();
                checkVerity.setLoginType("6");
                checkVerity.setRegistePhone(name);
                checkVerity.setVerificationCode(btn_code);
                checkVerity.setPassWord(RegistEncryptPassword);
                checkVerity.setApptype(SharedPreferences.getAppStyle());
                checkVerity.setRegistrationId(SharedPreferences.getRegistrationId());
                if (!RegistEncryptPassword.equals("")) {
                    showDialog();
                    String dataJson = gson.toJson(checkVerity);
                    // Sent as request type 3, and upRequestData handles the reply.
                    RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100001",dataJson,3);
                }else {
                    Util.showToast("请重新输入密码");
                }
            }
        }

    }

    private void registGetCode() {
        String phoneNumber = et_registphone.getText().toString().trim();
        // An empty number is rejected first, and only a non-empty number is checked by
        // Util.checkPhoneNumber.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        }else if (!Util.checkPhoneNumber(phoneNumber)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            // The button is disabled and the countdown started before the request, so the
            // countdown runs whether or not the code is sent.
            btn_code.setEnabled(false);
            deleytimer();
            showDialog();
            SendVerity sendVerity = new SendVerity();
            sendVerity.setMobilePhone(et_registphone.getText().toString());
            try {
                RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100000",Util.createJsonString(sendVerity));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void newRequestInfo(String response) {
        // A "200" reply confirms the code was sent and a "100" reply warns about the sending
        // limit. Other codes show nothing, and a missing code throws JSONException, which is only
        // logged.
        if (progressDialog != null){
            progressDialog.dismiss();
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("ResponseCode").equals("200")){
                Util.showToast("验证码已发送，请注意查收");

            }else if (jsonObject.getString("ResponseCode").equals("100")){
                Util.showToast("您已超出发送验证码数量，请在一个小时后尝试");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        // Closes the dialog and reports the failure; the countdown keeps running, so the button
        // stays disabled until it ends.
        progressDialog.dismiss();
        Util.showToast("网络不佳，验证码获取失败");
    }

    @Override
    public void upRequestData(String responseData) {
        // On "200", ResponseData holds the new user id as a string, which goes into a score
        // request with code "6". The activity then finishes without waiting for sendRequestData to
        // show the result. A "100" code shows the server message.
        progressDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("200")){
                Util.showToast("恭喜你注册成功");
                String userId = jsonObject.getString("ResponseData");
                Log.e("UserID","----> "+userId);
                Score score = new Score();
                score.setUserID(userId);
                score.setCode("6");
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100011",Util.createJsonString(score),RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
                finish();
            }else if (code.equals("100")){
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendRequestData(String dataJson) {
        try {
            JSONObject json = new JSONObject(dataJson);
            if (json.getString("ResponseCode").equals("200")) {
                JSONObject getResponseData = json.getJSONObject("ResponseData");
                String getName = getResponseData.getString("Name");
                String getScore = getResponseData.getString("Score");
                Util.showToast( getName + "增加" + getScore + "积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {
        // Failure of the submit or score request: it closes the latest dialog and asks the user to
        // try again.
        progressDialog.dismiss();
        Log.i("faild","----1---->");
        Util.showToast("网络不佳，请稍候重新尝试");
    }

    private void deleytimer() {
        // Runs on the UI thread because it touches btn_code. Until the helper finishes, the button
        // stays disabled with gainsboro text. The finish listener then resets the label,
        // re-enables the button and restores white text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                helper = new CountDownTimerHelper(btn_code, "获取验证码 : ", 120, 1);
                helper.setOnFinishListener(new CountDownTimerHelper.OnFinishListener() {

                    @Override
                    public void finish() {
                        btn_code.setText("获取验证码 : 120s");
                        btn_code.setEnabled(true);
                        btn_code.setTextColor(getResources().getColor(R.color.white));
                    }
                });
                helper.start();
                btn_code.setEnabled(false);
                btn_code.setTextColor(getResources().getColor(R.color.gainsboro));
            }
        });
    }

    /**
     * Body for the score request built in upRequestData, holding the user id and a code.
     */
    class Score {
        String UserID;
        String Code;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public Score() {}

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }
    }
}
