/*
 * Serves as the login screen, with three ways in: a phone verification code, a password, or a face
 * scan. A valid phone number sends request 100000, and a 200 answer replaces this screen with the
 * code-entry activity. The password and face links open their own screens and forward the area,
 * status and state detail. A face-verification callback that reports success stores a login flag
 * and starts LoadingActivity. Results come back through listeners on a static request helper and
 * on VideoDemo, both registered in onCreate.
 */
package com.health.gw.healthhandbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.appinterface.BaseModuleInterface;
import com.health.gw.healthhandbook.bean.SendVerity;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.LoginPassWord;
import com.health.gw.healthhandbook.commui.TextLoginActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.iflytek.facedemo1.VideoDemo;
import com.iflytek.facedemo1.fcinterface.FFacemodule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loginType is 1 when the Intent carries logintype 1, or when the isexit branch leaves the default
 * unchanged. In that case the area, status and state detail held in fields are forwarded. Any
 * other case sets 2, and the stored bind area and bind status are forwarded instead. Type is
 * chosen from the build's package name and passed to the password screen as "style".
 */
public class LoginActivity extends Activity implements View.OnClickListener, RequestUtilPargnacyRecord.DataInfoListener, BaseModuleInterface,FFacemodule {
    private Dialog progressDialog;
    private ImageView iv_delete;
    private EditText input_phone_number;
    private EditText phoneEdittext;
    private Button phone_number_login;
    private ImageView qq_login;
    private ImageView xinlang_login;
    private ImageView weixin_login;
    private ImageView loginLog;
    private TextView loginTitle;
    private Button btn_login1;
    /**
     * Assigned nowhere in this class.
     */
    private long mExitTime;
    private TextView tv_login_password;
    private TextView tv_login_face;
    private String cityName;
    private String cityArea;
    private String statusValue,Type;
    private UserStateDetail userStateDetail;
    /**
     * Defaults to 1, so the isexit path forwards the fields, which are all null there.
     */
    int loginType=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        Util.immerSive(this);
        //初始化
        initLoginID();
        VideoDemo.setFaceListener(this);
        Intent intent=getIntent();
        if(intent.hasExtra("statusvalue")){
            SharedPreferences.saveData(this,"user_state_",intent.getStringExtra("statusvalue"));
        }
        // The isexit path sets only the title, logo and Type; it reads no city data, so cityName,
        // cityArea and statusValue stay null.
        if(intent.hasExtra("isexit")){
            if(getPackageName().equals("com.health.huainan.healthhandbook")){
                loginTitle.setText("小蝌蚪");
                loginLog.setBackgroundResource(R.mipmap.huainan_logo);
                Type = "2";
            }else {
                Type = "1";
                loginTitle.setText("母子健康手册");
                loginLog.setBackgroundResource(R.mipmap.login_logo);
            }
        }else {
            if(intent.hasExtra("logintype") && intent.getIntExtra("logintype",1)==1) {
                try {
                    loginType=1;
                    cityName=intent.getStringExtra("cityname");
                    cityArea =intent.getStringExtra("cityarea");
                    statusValue=intent.getStringExtra("statusvalue");
                    // The catch covers a failed cast of the serializable extra; any extras read
                    // before it keep their values.
                    userStateDetail= (UserStateDetail) intent.getSerializableExtra("userState");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                loginType=2;
            }
            // Also skips the literal text "null", which is what appending a null value to a string
            // produces.
            if(cityName!=null&&!cityName.equals("null")){
                SharedPreferencesUtils.saveData(this,"bind_city_select",cityName);
            }
            // Each package branch sets a title, a logo and a Type code. The first branch also
            // picks the title from the city name, and the last branch picks it from the area,
            // falling back to the city name plus a suffix.
            if(getPackageName().equals("com.health.huainan.healthhandbook")){
                if(cityName!=null&&!cityName.equals("null")){
                    if(cityName.contains("淮南")){
                        loginTitle.setText("淮南全程服务");
                    }else if(cityName.contains("阜阳")){
                        loginTitle.setText("阜阳全程服务");
                    }else {
                        loginTitle.setText("小蝌蚪");
                    }
                }else {
                    loginTitle.setText("小蝌蚪");
                }

                loginLog.setBackgroundResource(R.mipmap.huainan_logo);
                Type = "2";
            }else if(getPackageName().equals("com.gw.xcheng")){
                Type = "3";
                loginTitle.setText("生育全程服务");
                loginLog.setBackgroundResource(R.mipmap.xcheng_login);
            } else {
                Type = "1";
                if(cityName!=null&&!cityName.equals("null")){
                    if(cityArea.contains("平舆")){
                        loginTitle.setText("平舆县母子健康");
                    }else if(cityArea.contains("宣城")) {
                        loginTitle.setText("生育全程服务");
                    }else {
                        loginTitle.setText(cityName+"母子健康");
                    }
                }else {
                    loginTitle.setText("母子健康手册");
                }
                loginLog.setBackgroundResource(R.mipmap.login_logo);
            }
        }
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        btn_login1 = (Button) findViewById(R.id.phone_number_login);
        // Uses the same view id as input_phone_number, so both fields refer to the same EditText,
        // and the text that Judgement checks is the text it sends.
        phoneEdittext = (EditText) findViewById(R.id.input_phone_number);
        if(intent.hasExtra("phone")){
            phoneEdittext.setText(intent.getStringExtra("phone"));
        }else {
            // Without a phone extra, the field is filled with the stored user phone.
            phoneEdittext.setText(""+SharedPreferences.getUserPhone());
        }
    }
   private void showDialog() {
        // A new dialog is created on every call and replaces the field. The back key can cancel
        // it, but a touch outside cannot. It is dismissed in newRequestInfo or requesImgInfoError.
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    /**
     * 实例化登录界面的相关ID
     */

    private void initLoginID() {
        phone_number_login = (Button) findViewById(R.id.phone_number_login);
        input_phone_number = (EditText) findViewById(R.id.input_phone_number);
        qq_login = (ImageView) findViewById(R.id.qq_login);
        weixin_login = (ImageView) findViewById(R.id.weixin_login);
        xinlang_login = (ImageView) findViewById(R.id.xinlang_login);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        tv_login_password = (TextView) findViewById(R.id.tv_login_password);
        tv_login_face=(TextView)findViewById(R.id.tv_login_face);
        loginLog=(ImageView)findViewById(R.id.login_log);
        loginTitle=(TextView)findViewById(R.id.login_title);

        loginLog.setOnClickListener(this);
        loginTitle.setOnClickListener(this);
        tv_login_password.setOnClickListener(this);
        phone_number_login.setOnClickListener(this);
        qq_login.setOnClickListener(this);
        weixin_login.setOnClickListener(this);
        xinlang_login.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        tv_login_face.setOnClickListener(this);
    }


    /**
     * Activity中的点击事件
     */
    @Override
    public void onClick(View v) {
        // The first chain handles the login button and the clear icon. The later separate checks
        // handle the password and face links. Each id matches at most one branch, and clicks on
        // the logo or the title match none.
        if (v.getId()==R.id.phone_number_login) {
            try {
                Judgement();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (v.getId()==R.id.iv_delete) {
            input_phone_number.getText().clear();
        }
        if(v.getId()==R.id.tv_login_password){
            Intent intent = new Intent(this,LoginPassWord.class);
            intent.putExtra("style",Type);
            if(loginType==1) {
                intent.putExtra("cityarea", cityArea);
                intent.putExtra("statusvalue", statusValue);
                intent.putExtra("userState", userStateDetail);
                intent.putExtra("cityname", cityName);
            }else {
                intent.putExtra("cityarea",SharedPreferences.getBindArea());
                intent.putExtra("statusvalue",SharedPreferences.getSelectBindStatus());
                intent.putExtra("cityname",cityName);
            }
            startActivity(intent);
        }

        if (v.getId()==R.id.tv_login_face){
            // A direct face check needs the stored phone to equal the typed one and a non-empty
            // face id stored under the phone plus "fid". When both hold, VideoDemo verifies the
            // stored user id. Otherwise FaceLogin receives the typed phone.
            if(SharedPreferences.getUserPhone().equals(phoneEdittext.getText().toString())
                    && !SharedPreferencesUtils.getPhoneFaceFid(phoneEdittext.getText() + "fid").equals("")){
                Intent intent1 = new Intent(this, VideoDemo.class);
                intent1.putExtra("facestyle", "verify");
                intent1.putExtra("userid", SharedPreferences.getUserId());
                startActivity(intent1);
            }else {
                Intent intent = new Intent(this, FaceLogin.class);
                intent.putExtra("phone", "" + phoneEdittext.getText());
                if (loginType == 1) {
                    intent.putExtra("cityarea", cityArea);
                    intent.putExtra("statusvalue", statusValue);
                    intent.putExtra("cityname", cityName);
                    intent.putExtra("userState", userStateDetail);
                } else {
                    intent.putExtra("cityarea", SharedPreferences.getBindArea());
                    intent.putExtra("statusvalue", SharedPreferences.getSelectBindStatus());
                }
                startActivity(intent);
            }
        }
    }

    /**
     * 登录方法
     */
    private void Judgement() throws JSONException {
        // Empty input and input that fails Util.checkPhoneNumber each get a toast and send
        // nothing. Only valid input shows the wait dialog and sends request 100000.
        String phoneNumber = input_phone_number.getText().toString();
        if ((TextUtils.isEmpty(phoneNumber))) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();

        } else if ((Util.checkPhoneNumber(phoneNumber))) {
            showDialog();
            SendVerity send=new SendVerity();
            send.setMobilePhone(phoneEdittext.getText().toString());
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100000",Util.createJsonString(send));
        } else {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void newRequestInfo(String response) {
        // Response code 200 closes this screen and opens the code-entry screen with the phone and
        // the forwarded values. Code 100 shows the server's message. Any other code only dismisses
        // the dialog.
        JSONObject jsonObject = null;
        try {
            if(this!=null){
                progressDialog.dismiss();
            }
            jsonObject = new JSONObject(response);
            // optString returns an empty string when ResponseCode is missing. The getString on the
            // next check then throws JSONException, which is printed, so nothing further happens.
            if(jsonObject.optString("ResponseCode").equals("200")){
                // finish only marks the activity to close, so the startActivity and the transition
                // below still run on this instance.
                finish();
                Intent intent = new Intent(this, TextLoginActivity.class);
                intent.putExtra("phone",phoneEdittext.getText().toString());
                if(loginType==1){
                    intent.putExtra("cityarea",cityArea);
                    intent.putExtra("statusvalue", statusValue);
                    intent.putExtra("userState", userStateDetail);
                }else {
                    intent.putExtra("cityarea",SharedPreferences.getBindArea());
                    intent.putExtra("statusvalue",SharedPreferences.getSelectBindStatus());
                }
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }else if(jsonObject.getString("ResponseCode").equals("100")){
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        // Dismisses the wait dialog if one exists and asks the user to retry the code request.
        Util.showToast("验证码请求失败，请重新尝试");
    }

    @Override
    public void onRequestError(Exception e) {

    }

    @Override
    public void sendVerity(String jsonData, boolean sussfull) {

    }

    @Override
    public boolean checkVerity(String jsonData) {
        // Always answers false; this screen does not check codes itself.
        return false;
    }

    @Override
    public void updateModuleState(String stateJson) {

    }

    @Override
    public void updateBindState(String bindDate) {

    }

    @Override
    public void checkVerityFail(String response) {

    }

    @Override
    public void faceRegis(String fid) {

    }

    @Override
    public void faceLogin(String message, String fid, String facePath) {
        // Only a non-empty face id is stored, so an empty one does not overwrite an earlier stored
        // id.
        if(!fid.equals("")){
            SharedPreferencesUtils.saveData(this,"face_fid_s",fid);
        }
        // Comparing from the literal side sends a null message to the failure toast instead of
        // throwing.
        if("success".equals(message)){
            // The login flag is saved and the activity finished only after the phone check. If that
            // check fails, only a toast is shown and LoadingActivity is not started.
            Intent intent = new Intent(this,LoadingActivity.class);
            String phoneNumber = phoneEdittext.getText().toString();
            if ((TextUtils.isEmpty(phoneNumber))) {
                Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();

            }else if ((Util.checkPhoneNumber(phoneNumber))) {
                intent.putExtra("phone",phoneNumber);
                // Appending to an empty string sends the text "null" for a missing area or face
                // path, rather than omitting the value.
                intent.putExtra("cityarea", ""+cityArea);
                intent.putExtra("statusvalue", statusValue);
                intent.putExtra("userState", userStateDetail);
                intent.putExtra("facepath", ""+facePath);
                SharedPreferences.saveData(this,"login_sussful_",true);
                finish();
                startActivity(intent);
            }else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        }else {
            Util.showToast("验证失败");
        }
    }

    @Override
    public void rigisOver() {

    }

}
