/*
 * Runs a phone-number-and-password login screen. onCreate reads the city, status and user-state
 * extras from the launching intent, binds the views, and picks the title and logo from the app's
 * package name and city. Tapping login encrypts the password with DES, packs it with the
 * registration id and those extras into a CheckVerity bean, and sends it as JSON under code 100001
 * through the shared RequestUtilBaseModule instance. Replies come back in checkVerity,
 * checkVerityFail or onRequestError. A successful login saves the returned ids to preferences,
 * opens the main screen and posts a score request, whose reply arrives in upScoreData.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.BaseModuleInterface;
import com.health.gw.healthhandbook.bean.CheckVerity;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.util.DES;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click handler for its own views and as the listener for both the login and score
 * callbacks of RequestUtilBaseModule, so those replies land in the methods below.
 */
public class LoginPassWord extends BaseActivity implements View.OnClickListener, BaseModuleInterface, RequestUtilBaseModule.Score {
    private ImageView iv_back, imageView, iv_delete, iv_delete1;
    private TextView tv_forget, tv_regist, login_title;
    private EditText input_name, et_password;
    private Button btn_password_login;
    private String userId;
    /**
     * Created anew by showDialog on each login attempt; checkVerity and onRequestError dismiss it,
     * so they expect showDialog to have run first.
     */
    private Dialog progressDialog;
    private String registId, statusValue;
    /**
     * Type starts empty, is replaced by the intent's style extra, and is then overwritten with 1,
     * 2 or 3 by the package-name check in onCreate.
     */
    private String Type = "", cityArea;
    Intent startIntent;
    private UserStateDetail userStateDetail;
    String cityName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password);
        Util.immerSive(LoginPassWord.this);
        startIntent = getIntent();
        Type = startIntent.getStringExtra("style");
        cityArea = startIntent.getStringExtra("cityarea");
        statusValue = startIntent.getStringExtra("statusvalue");
        cityName= startIntent.getStringExtra("cityname");
        // Any of these extras may be absent; cityArea, statusValue and userStateDetail are later
        // copied unchanged into the login request.
        userStateDetail = (UserStateDetail) startIntent.getSerializableExtra("userState");

        registId = SharedPreferences.getRegistrationId();
        Log.i("ID3", registId + "");
        initPassWordID();

        // The score bean gets code 6 and the user id that SharedPreferences returns when the
        // screen opens; setUserID is not called again later in this class.
        score.setCode("6");
        score.setUserID(SharedPreferences.getUserId());
        // Both listeners are registered before any request is sent, so the login and score replies
        // reach this activity.
        RequestUtilBaseModule.ruquestUtil.setScoreListener(this);
        RequestUtilBaseModule.ruquestUtil.setOnBaseModuelListen(this);
        // Sets the logo from the intent's style value; the package-name branches below then set
        // the logo and Type again, so their choice is what remains.
        initSelectPosition();
        // 按应用包名设置标题和图标
        if (getPackageName().equals("com.health.huainan.healthhandbook")) {
            // The literal string "null" is treated like a missing extra; for example, a cityArea
            // of "null" falls through to the default title just as a real null does.
            if (cityArea != null && !cityArea.equals("null")) {
                if (cityArea.contains("淮南")) {
                    login_title.setText("淮南全程服务");
                } else if (cityArea.contains("阜阳")) {
                    login_title.setText("阜阳全程服务");
                }else {
                    login_title.setText("小蝌蚪");
                }
            }else {
                login_title.setText("小蝌蚪");
            }
            imageView.setBackgroundResource(R.mipmap.huainan_logo);
            Type = "2";
        }else if(getPackageName().equals("com.gw.xcheng")){
            Type = "3";
            login_title.setText("生育全程服务");
            imageView.setBackgroundResource(R.mipmap.xcheng_login);

        } else {
            Type = "1";
            if (cityArea != null && !cityArea.equals("null")) {
                if (cityArea.contains("平舆")) {
                    login_title.setText("平舆县母子健康");
                }else if(cityArea.contains("宣城")){
                    login_title.setText("生育全程服务");
                }else{
                    login_title.setText(cityName+"母子健康");
                }
            } else {
                login_title.setText("母子健康手册");
            }
            imageView.setBackgroundResource(R.mipmap.login_logo);
        }
    }
//按类型设置登录页图标
    private void initSelectPosition() {
        if (Type.equals("1")) {
            imageView.setBackgroundResource(R.mipmap.login_logo);
        }
        if (Type.equals("2")) {
            imageView.setBackgroundResource(R.mipmap.huainan_logo);
        }
        if (Type.equals("3")) {
            imageView.setBackgroundResource(R.mipmap.xcheng_login);
        }
    }

    /**
     * Binds the views by id and routes every clickable one to onClick; it must run before the
     * title logic in onCreate touches login_title and imageView.
     */
    private void initPassWordID() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        imageView = (ImageView) findViewById(R.id.login_log);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete1 = (ImageView) findViewById(R.id.iv_delete1);
        login_title = (TextView) findViewById(R.id.login_title);
        tv_forget = (TextView) findViewById(R.id.tv_forget);
        tv_regist = (TextView) findViewById(R.id.tv_regist);
        input_name = (EditText) findViewById(R.id.input_name);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_password_login = (Button) findViewById(R.id.btn_password_login);

        iv_back.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        btn_password_login.setOnClickListener(this);


    }

    /**
     * Builds a fresh progress dialog on each call and stores it in progressDialog; the back key
     * can cancel it, but a touch outside cannot.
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

        int id = v.getId();
        if (id == R.id.iv_back) {
            this.finish();
        }
        if (id == R.id.iv_delete) {
            input_name.getText().clear();
        }
        if (id == R.id.iv_delete1) {
            et_password.getText().clear();
        }
        // The forgot-password link marks its intent with Login=1; the route to the same screen
        // from showReigsDialog sends no such extra.
        if (id == R.id.tv_forget) {
            Intent intent1 = new Intent(this, ChangePasswordActivity.class);
            intent1.putExtra("Login", "1");
            startActivity(intent1);
        }
        if (id == R.id.btn_password_login) {
            loginPassWord();
        }
        if (id == R.id.tv_regist) {
            Intent intent = new Intent(this, RegistPassWord.class);
            startActivity(intent);
        }

    }

    private void loginPassWord() {
        // Both fields must hold some text; if either is empty, a prompt toast is shown and nothing
        // is sent.
        if (!input_name.getText().toString().equals("") && !et_password.getText().toString().equals("")) {
            String userName = input_name.getText().toString().trim();
            String passWord = "";
            // If encryption throws, passWord stays empty and the userPhone preference is not
            // saved, which leads to the re-enter-password toast below instead of a request.
            try {
                passWord = DES.encryptDES(et_password.getText().toString().trim(), "YOUR_DES_KEY");
                Log.i("ppppp", "-------1------->--->" + registId);
                SharedPreferences.saveData(ApplicationContext.getContext(), "userPhone", userName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Gson gson = new Gson();
            CheckVerity cv = new CheckVerity();
            // The request always carries login type 5. The app type comes from preferences, and
            // the address, state and state detail come from the launching intent.
            cv.setLoginType("5");
            cv.setRegistePhone(userName);
            cv.setPassWord(passWord);
            cv.setRegistrationId(registId);
            cv.setApptype(SharedPreferences.getAppStyle());
            cv.setAddress(cityArea);
            cv.setUserState(statusValue);
            cv.setUserStateDetail(userStateDetail);
            // Both registration-id cases show the progress dialog and send the same JSON under
            // code 100001 with flag 1.
            if (!passWord.equals("")) {
                if (registId == null || registId.equals("")) {
                    showDialog();
                    String json = gson.toJson(cv);
                    RequestUtilBaseModule.ruquestUtil.baseModule("100001", json, 1);
                } else {
                    showDialog();
                    String json = gson.toJson(cv);
                    RequestUtilBaseModule.ruquestUtil.baseModule("100001", json, 1);
                }
            } else {
                Util.showToast("请重新输入密码");
            }
        } else {
            Util.showToast("请输入用户名或密码");
        }

    }

    @Override
    public void sendVerity(String result, boolean sussfull) {

    }

    /**
     * Handles a successful login reply. It records the login flag, and only when getUserIDState
     * parses the reply does it open the main screen and post the score request built from the bean
     * filled in onCreate. It always returns false.
     */
    @Override
    public boolean checkVerity(String result) {
        progressDialog.dismiss();
        SharedPreferences.saveData(this, "login_sussful_", true);
        if (getUserIDState(result)) {
            Util.launchMainActivity(LoginPassWord.this);
            try {
                RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(score), RequestUtilBaseModule.BASEMODULE_SCORE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void updateModuleState(String data) {

    }

    @Override
    public void updateBindState(String data) {

    }

    /**
     * Reads ResponseCode from the failure body: 101 opens the not-registered dialog, 102 opens the
     * no-password dialog, 100 shows the server's ResponseMessage, and any other code shows
     * nothing. The progress dialog is dismissed afterwards, even if the JSON fails to parse.
     */
    @Override
    public void checkVerityFail(String data) {
        try {
            JSONObject json = new JSONObject(data);
            String responseCode = json.getString("ResponseCode");
            if (responseCode.equals("101") || responseCode.equals("102")) {
                if (responseCode.equals("101")) {
                    showReigsDialog(1);
                } else {
                    showReigsDialog(2);
                }
            } else if (responseCode.equals("100")){
                String responseMessage = json.getString("ResponseMessage");
                Util.showToast(responseMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(Exception e) {
        progressDialog.dismiss();
        Util.showToast("网络异常，请重试尝试登录");
    }

    //获取用户信息
    public boolean getUserIDState(String result) {
        boolean has_id_state = false;
        try {
            progressDialog.dismiss();
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jso = (JSONObject) jsonObject.get("ResponseData");
                // A missing ChildID, McPersonID or PregnancyBookID is stored as an empty string
                // and a missing Bind as false. A missing UserID leaves userId at whatever it held
                // before, which is null on a first attempt.
                String ChildID, personId, bookId;
                boolean bing;
                ChildID = "";
                personId = "";
                bookId = "";
                bing = false;
                if (jso.has("UserID")) {
                    userId = (String) jso.get("UserID");
                }
                if (jso.has("ChildID")) {
                    ChildID = (String) jso.get("ChildID");
                }
                if (jso.has("McPersonID")) {
                    personId = (String) jso.get("McPersonID");
                }
                if (jso.has("PregnancyBookID")) {
                    bookId = (String) jso.get("PregnancyBookID");
                }
                if (jso.has("Bind")) {
                    bing = (boolean) jso.get("Bind");
                }
                SharedPreferences.saveData(this, "user_Id_", userId);
                SharedPreferences.saveData(this, "childen_id_s", ChildID);
                SharedPreferences.saveData(this, "personId", personId);
                SharedPreferences.saveData(this, "pregnacy_book_id", bookId);
                SharedPreferences.saveData(this, "bing_ok", bing);
                // These opt calls never throw: an absent hasFace saves false and an absent
                // IDCardNo saves an empty string.
                SharedPreferences.saveData(this, "have_save_face_path", jso.optBoolean("hasFace"));
                SharedPreferences.saveData(this, "id_card_number", jso.optString("IDCardNo"));
                SharedPreferences.saveData(this, "authen_tication_s", jso.opt("Authentication"));

                has_id_state = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return has_id_state;
    }

    /**
     * Request body for the score call; Util.createJsonString turns it into the JSON sent with
     * setScore.
     */
    class Score {
        String Code;
        String UserID;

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

    /**
     * Created together with the activity, before onCreate runs, so onCreate can fill it in.
     */
    private Score score = new Score();

    @Override
    public void upScoreData(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String responseCode = json.getString("ResponseCode");
            if (responseCode.equals("200")) {
                JSONObject object = json.getJSONObject("ResponseData");
                String name = object.getString("Name");
                String score = object.getString("Score");
                Util.showToast(name + "增加" + score + "贝豆");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When num is 1, builds the not-registered dialog, whose button opens RegistPassWord. Any
     * other value builds the no-password dialog, whose button opens ChangePasswordActivity. Either
     * button and the close icon cancel the dialog.
     */
    private void showReigsDialog(int num) {
        LayoutInflater factory = getLayoutInflater();
        final View customDialog = factory.inflate(R.layout.regis_dialog, null);
        Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The custom view is set on the window after show(), so it replaces the layout the
        // AlertDialog installs when first shown.
        dialog.getWindow().setContentView(customDialog);
        dialog.setCanceledOnTouchOutside(false);
        customDialog.findViewById(R.id.iv_close).setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        if (num == 1) {
            TextView tv_des = (TextView) customDialog.findViewById(R.id.tv_des);
            tv_des.setText("您尚未注册");
            TextView tv_button = (TextView) customDialog.findViewById(R.id.tv_button);
            tv_button.setText("立即注册");
            tv_button.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginPassWord.this, RegistPassWord.class);
                    startActivity(intent);
                    dialog.cancel();
                }
            });
        } else {
            TextView tv_des = (TextView) customDialog.findViewById(R.id.tv_des);
            tv_des.setText("您尚未设置密码");
            TextView tv_button = (TextView) customDialog.findViewById(R.id.tv_button);
            tv_button.setText("立即设置密码");
            tv_button.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginPassWord.this, ChangePasswordActivity.class);
                    startActivity(intent);
                    dialog.cancel();
                }
            });

        }

    }

}
