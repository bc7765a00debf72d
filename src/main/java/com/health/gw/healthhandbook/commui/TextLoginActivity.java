/*
 * Drives login by SMS verification code. onCreate reads the phone, area, status and user state
 * passed by the previous screen, registers this activity and an anonymous BaseModuleInterface as
 * listeners on the shared request utilities, and starts a countdown that keeps the resend button
 * disabled. The login button sends request "100001" with the entered code. A successful reply
 * reaches checkVerity, which stores the user's ids through getUserIDState, sends the
 * registration-score request and opens the main screen; the score reply is shown as a toast in
 * getScoreData. Resending a code goes through request "100000", answered in newRequestInfo or
 * requesImgInfoError.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.BaseModuleInterface;
import com.health.gw.healthhandbook.bean.CheckVerity;
import com.health.gw.healthhandbook.bean.SendVerity;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.widget.SecurityCodeView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码登录页面
 */


public class TextLoginActivity extends Activity implements View.OnClickListener , RequestUtilBaseModule.Score,RequestUtilBaseModule.upDateBindCardListener,
        RequestUtilPargnacyRecord.DataInfoListener,RequestUtilBaseModule.OnlyRegistGetScore,SecurityCodeView.InputCompleteListener {

    private Button btn_login;
    private FrameLayout iv_back;
    private  Button new_get_code;
    private TextView tv_get_timer;

    /**
     * Reused request body for the registration-score call; getUserIDState overwrites its code and
     * user id before each send.
     */
    Score score=new Score();
    private UserStateDetail userStateDetail;
    private  CountDownTimerHelper helper;
    Intent startIntent;
    private Dialog progressDialog;
    private SecurityCodeView edit_security_code;
    private  String phoneNumber;
    private  String cityArea;
    private String statusValue;
    /**
     * Kept as a field, so when a reply lacks UserID the value from an earlier reply, or null, is
     * what gets saved.
     */
    private  String userId;
    private String registId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ver_code_login);
        Util.immerSive(this);
        SharedPreferences.getCityName();
        // Read once here; a missing id does not block login, it only triggers a warning toast in
        // the login click handler.
        registId=SharedPreferences.getRegistrationId();
        new_get_code= (Button) findViewById(R.id.new_get_code);
        edit_security_code= (SecurityCodeView) findViewById(R.id.edit_security_code);
        // Stays disabled until the countdown started by deleytimer finishes.
        new_get_code.setEnabled(false);

        //获取传输过来的数据
        startIntent = getIntent();
        phoneNumber=startIntent.getStringExtra("phone");
        cityArea=startIntent.getStringExtra("cityarea");
        statusValue=startIntent.getStringExtra("statusvalue");
        userStateDetail = (UserStateDetail) startIntent.getSerializableExtra("userState");
        btn_login= (Button) findViewById(R.id.btn_text_login);
        iv_back= (FrameLayout) findViewById(R.id.iv_back);
        tv_get_timer= (TextView) findViewById(R.id.tv_get_timer);

        edit_security_code.setInputCompleteListener(this);
        deleytimer();
        iv_back.setOnClickListener(this);
        // These registrations must happen before any request is sent, because the replies handled
        // below arrive through the listeners set here.
        RequestUtilBaseModule.ruquestUtil.setScoreListener(TextLoginActivity.this);
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        // 注册积分
        RequestUtilBaseModule.ruquestUtil.setRequestForRegistScore(this);
        // 登录接口
        RequestUtilBaseModule.ruquestUtil.setOnBaseModuelListen(new BaseModuleInterface() {
            @Override
            public void sendVerity(String stateJson, boolean isSending) {

            }


            // 登录接口
            @Override
            public boolean checkVerity(String stateJson) {
                // progressDialog exists here because LoginInSuccess calls showDialog before it
                // sends the login request.
                progressDialog.dismiss();
                // Stored before the reply is parsed, so the flag is true even when getUserIDState
                // returns false and the main screen is not opened.
                SharedPreferences.saveData(TextLoginActivity.this, "login_sussful_", true);
                if (getUserIDState(stateJson)) {
                    Util.launchMainActivity(TextLoginActivity.this);
                }
                return false;
            }

            @Override
            public void updateModuleState(String stateJson) {

            }

            @Override
            public void updateBindState(String bindDate) {

            }

            @Override
            public void checkVerityFail(String stateJson) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject jsonObject=new JSONObject(stateJson);
                    String code = jsonObject.getString("ResponseCode");
                    // Only code "100" shows the server's message; any other code does nothing.
                    if (code.equals("100")) {
                        String msg = jsonObject.getString("ResponseMessage");
                        Util.showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestError(Exception error) {
                // A network failure only dismisses the dialog and shows a retry toast; the login
                // flag is not set.
                progressDialog.dismiss();
                Util.showToast("网络异常，请重试尝试登录");
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("registId","-----------------> "+ registId);
                // Both branches start login; a null or empty registration id only adds a warning
                // toast after the request is sent.
                if (registId==null||registId.equals("")){
                    LoginInSuccess();
                    Util.showToast("未获取到手机registId,您可能收不到推送的消息！");
                }else{
                    LoginInSuccess();
                }
            }
        });
        new_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend disables the button and restarts the countdown before sending a request
                // bean that holds just the phone number.
                new_get_code.setEnabled(false);
                deleytimer();
                SendVerity send=new SendVerity();
                send.setMobilePhone(phoneNumber);
                //重新获取手机验证码
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100000", Util.createJsonString(send));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //登陆
    private void  LoginInSuccess(){
        showDialog();
        Log.i("ID1","----TextLoginActivity------>"+registId);
        CheckVerity checkVerity = new CheckVerity();
        checkVerity.setLoginType("1");
        checkVerity.setRegistePhone(phoneNumber);
        // The code is whatever digits the SecurityCodeView holds when the button is pressed.
        checkVerity.setVerificationCode(edit_security_code.getEditContent());
        checkVerity.setRegistrationId(registId);
        // Appending "" turns a null extra into the text "null" instead of a null field.
        checkVerity.setAddress(cityArea + "");
        checkVerity.setUserState(statusValue + "");
        checkVerity.setApptype(SharedPreferences.getAppStyle());
        checkVerity.setUserStateDetail(userStateDetail);
        TextLoginActivity.this.overridePendingTransition(1, 1);


        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100001", Util.createJsonString(checkVerity), 1);

            // Saved only if building the JSON did not throw, after the request call returns.
            SharedPreferences.saveData(ApplicationContext.getContext(), "userPhone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void showDialog() {
        progressDialog = new Dialog(TextLoginActivity.this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        // Back cancels the dialog, but touches outside it do not.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    /**
     * Bound only to the back frame, so any click here leaves the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }


    /**
     *
     * @param stateJson
     * @return 获取当前用户登录状态
     */
    public boolean getUserIDState(String stateJson){

        Log.e("userstatedata",""+stateJson);
        // A null reply yields false, so checkVerity stays on this screen.
        if (stateJson==null){
            return false;
        }
        try {
            JSONObject callJson=new JSONObject(stateJson);
            // A missing ResponseData throws JSONException, caught below as false, and nothing is
            // saved in that case.
            JSONObject state = (JSONObject) callJson.get("ResponseData");
            String childenId="";
            String personId="";
            String pregnacyId="";
            // Defaults for missing keys: empty strings and false are saved rather than skipping
            // the key.
            boolean bind=false;

            if (state.has("UserID")) {
                userId = (String) state.get("UserID");
            }
            if (state.has("ChildID")) {
                childenId = (String) state.get("ChildID");
            }

            if (state.has("McPersonID")) {
                personId = (String) state.get("McPersonID");
            }

            if (state.has("PregnancyBookID")) {
                pregnacyId = (String) state.get("PregnancyBookID");
            }

            if (state.has("Bind")) {
                bind = (boolean) state.get("Bind");
            }


            //保存数据
            SharedPreferences.saveData(this, "user_Id_", userId);
            SharedPreferences.saveData(this, "childen_id_s", childenId);
            SharedPreferences.saveData(this, "personId", personId);
            SharedPreferences.saveData(this, "pregnacy_book_id", pregnacyId);
            SharedPreferences.saveData(this, "bing_ok", bind);
            // optBoolean and optString fall back to false and an empty string, so these keys may
            // be absent.
            SharedPreferences.saveData(this, "have_save_face_path", state.optBoolean("hasFace"));
            SharedPreferences.saveData(this, "id_card_number", state.optString("IDCardNo"));

            SharedPreferences.saveData(this, "authen_tication_s", state.opt("Authentication"));

            score.setCode("6");
            score.setUserID(userId);

           Log.i("regist","----->开始注册了");
            // The score request is sent here, before this method returns true and checkVerity
            // opens the main screen; its reply is handled in getScoreData.
            RequestUtilBaseModule.ruquestUtil.requestGetScoreRegist("100011", Util.createJsonString(score));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    private void  deleytimer() {
        //收不到短信需要验证码时间显示；
        TextLoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                helper = new CountDownTimerHelper(tv_get_timer, "收不到短信？等待", 120, 1);
                helper.setOnFinishListener(new CountDownTimerHelper.OnFinishListener() {
                    @Override
                    public void finish() {
                        tv_get_timer.setText("收不到短信？等待120s后");
                        new_get_code.setEnabled(true);
                        new_get_code.setTextColor(getResources().getColor(R.color.fh_color));
                    }
                });
                helper.start();
                tv_get_timer.setVisibility(View.VISIBLE);
                // Set after start, so the button is greyed and disabled for the whole countdown.
                new_get_code.setEnabled(false);
                new_get_code.setTextColor(getResources().getColor(R.color.gainsboro));
            }
        });
    }

    @Override
    public void upScoreData(String resultData) {

    }

    @Override
    public void upDateBindCard(String responseDate) {

    }

    @Override
    public void searchBindDate(String queryDate) {

        try {
            JSONObject queryJson = new JSONObject(queryDate);
            // Only a "200" reply is checked. The flag is saved when IDCardNo is neither JSON null
            // nor empty, so "" or null leaves it unset; a missing IDCardNo throws and is caught by
            // the inner handler.
            if (queryJson.optString("ResponseCode").equals("200")){
                JSONObject dataJSon = (JSONObject) queryJson.get("ResponseData");
                try {
                    if (dataJSon.get("IDCardNo") != JSONObject.NULL && dataJSon.get("IDCardNo").toString().length()>0){
                        SharedPreferences.saveData(this,"bind_app_sunful",true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (JSONException f){
            f.printStackTrace();
        }

    }

    @Override
    public void errorBindDate(Exception exception) {

    }

    @Override
    public void newRequestInfo(String resultData) {
        try {
            JSONObject responseData=new JSONObject(resultData);
            String responseCode=responseData.getString("ResponseCode");
            // Only "200" confirms the resend; other codes show nothing.
            if (responseCode.equals("200")){
                Util.showToast("验证码获取成功,请注意查收");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception error) {
        Util.showToast("验证码发送失败，请稍候重试");
    }

    @Override
    public void getScoreData(String resultJson) {
        try {
            JSONObject respense=new JSONObject(resultJson);
            String responseCode=respense.getString("ResponseCode");
            // On "200" the toast joins Name and Score from ResponseData; the local String score
            // hides the Score field of the same name inside this method.
            if (responseCode.equals("200")){
                JSONObject data=respense.getJSONObject("ResponseData");
                String name=data.getString("Name");
                String score=data.getString("Score");
                Util.showToast(name+"增加"+score+"贝豆");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getError(Exception error) {
    }

    @Override
    public void inputComplete() {

    }

    @Override
    public void deleteContent(boolean isDelete) {

    }

    /**
     * Holder for the score request body, turned into JSON by Util.createJsonString in
     * getUserIDState.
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

        public Score() {
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }
    }
}
