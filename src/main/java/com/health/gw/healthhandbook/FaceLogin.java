/*
 * Runs a two-step login: the user confirms a phone number with an SMS code, and then passes a face
 * check in VideoDemo. Tapping "get code" sends request "100000" through RequestUtilPargnacyRecord,
 * and its reply in newRequestInfo starts a 120-second countdown. The login button sends request
 * "100037" through RequestUtilBaseModule. A success reaches checkVerity, which stores the returned
 * IDs and opens VideoDemo in verify mode, while checkVerityFail shows an error or a registration
 * prompt. VideoDemo reports back through the FFacemodule callbacks, and a successful faceLogin
 * opens LoadingActivity. Both request paths share one progress dialog.
 */
package com.health.gw.healthhandbook;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.appinterface.BaseModuleInterface;
import com.health.gw.healthhandbook.bean.CheckVerity;
import com.health.gw.healthhandbook.bean.SendVerity;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.iflytek.facedemo1.VideoDemo;
import com.iflytek.facedemo1.fcinterface.FFacemodule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the listener for both request helpers and for VideoDemo. The
 * values it reads from the launching intent are passed on unchanged to LoginActivity or
 * LoadingActivity.
 */
public class FaceLogin extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener,BaseModuleInterface, FFacemodule {
    FrameLayout back;
    TextView title;
    LinearLayout toolBac;
    private Button loginButton;
    /**
     * Read from the intent only to prefill et_Phone; every later step reads the phone from
     * et_Phone instead.
     */
    String phone;
    private TextView faceRegis;
    EditText et_Phone;
    TextView tv_getCode;
    /**
     * A new helper is created on each deleytimer call.
     */
    CountDownTimerHelper helper;
    private ImageView login_log;
    private TextView login_title;
    String city;
    String status;
    private UserStateDetail userStateDetail;
    String cityArea;
    EditText et_Code;//验证码
    /**
     * Holds the newest dialog from showDialog and is null until the first one is shown, which is
     * why each callback checks for null before closing it.
     */
    Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_login);
        // Registers this activity as VideoDemo's face listener; VideoDemo's results arrive in
        // faceRegis, faceLogin and rigisOver below.
        VideoDemo.setFaceListener(this);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        city =intent.getStringExtra("cityname");
        status =intent.getStringExtra("statusvalue");
        userStateDetail =(UserStateDetail) intent.getSerializableExtra("userState");
        cityArea =intent.getStringExtra("cityarea");
        back = (FrameLayout) findViewById(R.id.back_home);
        title = (TextView) findViewById(R.id.message_title);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        loginButton = (Button) findViewById(R.id.phone_number_login);
        faceRegis= (TextView) findViewById(R.id.face_regis);
        login_title = (TextView) findViewById(R.id.login_title);
        login_log = (ImageView) findViewById(R.id.login_log);
        // The logo and title are swapped only when the app runs under this package id.
        if (getPackageName().equals("com.gw.xcheng")){
            login_log.setImageResource(R.mipmap.xcheng_login);
            login_title.setText("生育全程服务");
        }

        // This enroll start passes no "userid" extra, unlike the enroll starts in showReigsDialog
        // and faceRegis.
        faceRegis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =new Intent(FaceLogin.this,VideoDemo.class);
                intent.putExtra("facestyle","enroll");
                startActivity(intent);
            }
        });
        toolBac.setBackgroundColor(getResources().getColor(R.color.fh_color));
        faceRegis = (TextView) findViewById(R.id.face_regis);
        tv_getCode = (TextView)findViewById(R.id.tv_getcode);
        title.setText("登录");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Receives the replies to the "100037" request (checkVerity, checkVerityFail,
        // onRequestError); faceRegis and faceLogin register again before they send "100038".
        RequestUtilBaseModule.ruquestUtil.setOnBaseModuelListen(this);
        et_Phone = (EditText)findViewById(R.id.ed_phone);
        et_Phone.setText(phone);
        et_Code = (EditText)findViewById(R.id.ed_code);
        // The phone is checked first: an empty field or one that fails Util.checkPhoneNumber shows
        // a toast, and no request is sent.
        tv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_Phone.getText().toString();
                if (TextUtils.isEmpty(phone)){

                    Toast.makeText(FaceLogin.this,"手机号不能为空",Toast.LENGTH_SHORT).show();

                }else if (!Util.checkPhoneNumber(phone)){

                    Toast.makeText(FaceLogin.this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();

                }else {
                    SendVerity sendVerity = new SendVerity();
                    sendVerity.setMobilePhone(et_Phone.getText().toString());
                    try {
                        // The SendVerity bean is turned into JSON and sent with request code
                        // "100000"; its reply goes to newRequestInfo or requesImgInfoError.
                        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100000",Util.createJsonString(sendVerity));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog is shown after the request is sent. The reply closes it.
                    showDialog();
                }

            }
        });
        // Registers newRequestInfo and requesImgInfoError as the receivers of the code-request
        // reply.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginFace();

            }
        });
    }
    //计时器
    private void deleytimer() {
        //启动倒计时
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                helper = new CountDownTimerHelper(tv_getCode, "", 120, 1);//验证码倒计时120s
                // When the countdown ends, the button shows "120s" again and is enabled for
                // another request.
                helper.setOnFinishListener(new CountDownTimerHelper.OnFinishListener() {
                    @Override
                    public void finish() {
                        tv_getCode.setText("120s");
                        tv_getCode.setEnabled(true);
                    }
                });
                helper.start();
                // Disabled as soon as counting starts, so a second code cannot be requested until
                // the finish listener turns it back on.
                tv_getCode.setEnabled(false);

            }
        });
    }

    @Override
    public void newRequestInfo(String jsonObject) {
        try {
            // The reply is handled even when the user closed the progress dialog with Back.
            if (progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            JSONObject jsonObject1 = new JSONObject(jsonObject);
            // optString returns "" for a missing key, so such a reply goes to the else branch.
            // There getString throws if "ResponseMessage" is also missing, and that exception is
            // only printed.
            if (jsonObject1.optString("ResponseCode").equals("200")){
                deleytimer();
                Util.showToast("验证码已发送，请注意接收");
            }else {
                Util.showToast(jsonObject1.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception exception) {

        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // The countdown never started on this path, so the button is enabled again to let the user
        // retry.
        tv_getCode.setEnabled(true);
        Util.showToast("验证码获取失败！");

    }
    /**
     * Each call builds a new Dialog and overwrites progressDialog; the callbacks close only the
     * dialog stored there.
     */
    private void showDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        // Back can close it but a touch outside cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }
    /**
     * Sends the typed code and phone with type "1" as request "100037". Neither field is checked
     * here, so the server reply decides the result.
     */
    private void loginFace() {
        showDialog();
        CheckVerity checkVerity = new CheckVerity();
        checkVerity.setVCode(et_Code.getText().toString());
        checkVerity.setRegistePhone(et_Phone.getText().toString());
        checkVerity.setType("1");
        overridePendingTransition(1, 1);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100037", Util.createJsonString(checkVerity), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendVerity(String string, boolean isFail) {

    }

    /**
     * On a confirmed code the dialog is cancelled, and getUserIDState saves the IDs from
     * ResponseData before SharedPreferences.getUserId() is read for the verify intent.
     */
    @Override
    public boolean checkVerity(String resultJson) {
        if (progressDialog != null){
            progressDialog.cancel();
        }

        getUserIDState(resultJson);
        Intent intent =new Intent(FaceLogin.this,VideoDemo.class);
        intent.putExtra("facestyle","verify");
        intent.putExtra("userid", SharedPreferences.getUserId());
        startActivity(intent);
        return false ;
    }

    @Override
    public void updateModuleState(String jsonString) {

    }

    @Override
    public void updateBindState(String jsonString) {

    }
    /**
     * Handles three ResponseCode values. "100" means the code was wrong. "101" shows the
     * account-registration prompt. "102" shows the face-enrolment prompt. For "101" and "102" the
     * IDs in the reply are saved too. Any other code only closes the progress dialog.
     */
    @Override
    public void checkVerityFail(String result) {
        if (progressDialog != null){
            progressDialog.cancel();
        }
        JSONObject dataSource = null;
        try {
            dataSource = new JSONObject(result);
            String code = dataSource.getString("ResponseCode");

            if (code.equals("100")){

                Util.showToast("验证码输入错误，请重新输入");
            }else  if (code.equals("101")){

                showReigsDialog(101);
                getUserIDState(result);
            }else if (code.equals("102")){
                getUserIDState(result);
                showReigsDialog(102);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the progress dialog is closed; the user sees no message here.
     */
    @Override
    public void onRequestError(Exception e) {
        if (progressDialog != null) {
            progressDialog.cancel();
        }

    }
    /**
     * The argument chooses the text and button action. A value other than 101 or 102 leaves the
     * layout's own text, and only the close icon works.
     */
    private void showReigsDialog(int i) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.regis_dialog,null);

        final Dialog dialog = new AlertDialog.Builder(this).create();
        // The AlertDialog builds its own layout when it is first shown, so the window content is
        // replaced only after show(); otherwise that layout would cover regis_dialog.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        View ivClose = layout.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
            if (i==101){
                TextView tvTitle= (TextView) layout.findViewById(R.id.tv_title);
                tvTitle.setText("您还没有进行用户注册");

                TextView tvDesc = (TextView) layout.findViewById(R.id.tv_des);
                tvDesc.setText("请先进行用户注册");

                TextView tvButton = (TextView)layout.findViewById(R.id.tv_button);
                tvButton.setText("立即注册");

                tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Concatenating with "" turns a null value into the string "null".
                        // userStateDetail is passed as its string form here, not as the
                        // Serializable object that LoadingActivity receives.
                        finish();
                        Intent intent= new Intent(FaceLogin.this,LoginActivity.class);
                        intent.putExtra("cityarea",cityArea+"");
                        intent.putExtra("statusvalue",status+"");
                        intent.putExtra("userState",userStateDetail+"");
                        intent.putExtra("cityname",city+"");
                        intent.putExtra("phone",et_Phone.getText().toString());
                        intent.putExtra("logintype",1);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
            }else if (i==102){
                TextView tvTitle= (TextView) layout.findViewById(R.id.tv_title);
                tvTitle.setText("您还没有进行人脸注册");

                TextView tvDesc = (TextView) layout.findViewById(R.id.tv_des);
                tvDesc.setText("请先进行人脸注册");

                TextView tvButton = (TextView)layout.findViewById(R.id.tv_button);
                tvButton.setText("立即注册");
                tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the stored user ID at click time; for code "102", checkVerityFail
                        // has already saved the IDs from the reply.
                        Intent intent =new Intent(FaceLogin.this,VideoDemo.class);
                        intent.putExtra("facestyle","enroll");
                        intent.putExtra("userid",SharedPreferences.getUserId());
                        startActivity(intent);
                        dialog.cancel();

                    }
                });
            }

    }
    /**
     * The literal fid "注册失败" means enrolment failed, and the user is offered a retry. Any other
     * fid is uploaded as "100038" with RequestUtilBaseModule.BASEFACE, and the user is then asked
     * to go to face login. fid must not be null, since equals is called on it.
     */
    @Override
    public void faceRegis(String fid) {
        if (fid.equals("注册失败")){

            // setCancelable(false) means only the two buttons can close this prompt; "取消" does
            // nothing else.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("提示：");
            builder.setMessage("注册失败，需要继续注册吗");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent =new Intent(FaceLogin.this,VideoDemo.class);
                    intent.putExtra("facestyle","enroll");
                    intent.putExtra("userid", SharedPreferences.getUserId());
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }else {

        CheckVerity checkVerity = new CheckVerity();
        checkVerity.setUserID(SharedPreferences.getUserId());
        checkVerity.setFldAndroid(fid);
        checkVerity.setType("1");
        // The fid is saved under the phone plus "fid" and under "face_fid_s" only when it is
        // non-empty, but the upload below is sent in either case.
        if (!"".equals(fid)) {
            SharedPreferencesUtils.saveData(this, et_Phone.getText().toString() + "fid", fid);
            SharedPreferencesUtils.saveData(this, "face_fid_s", fid);
        }
        RequestUtilBaseModule.ruquestUtil.setOnBaseModuelListen(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100038", Util.createJsonString(checkVerity), RequestUtilBaseModule.BASEFACE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setTitle("提示：");
            builder.setMessage("注册成功，现在去使用人脸登录吗？");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent =new Intent(FaceLogin.this,VideoDemo.class);
                    intent.putExtra("facestyle","verify");
                    intent.putExtra("userid", SharedPreferences.getUserId());
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * A non-empty fid is saved and uploaded the same way as in faceRegis, whatever the result. fid
     * must not be null.
     */
    @Override
    public void faceLogin(String ResultFaceLogin, String fid, String imagePath) {
        if (!fid.equals("")) {
            SharedPreferencesUtils.saveData(this, et_Phone.getText().toString() + "fid", fid);
            SharedPreferencesUtils.saveData(this, "face_fid_s", fid);


            CheckVerity checkVerity = new CheckVerity();
            checkVerity.setUserID(SharedPreferences.getUserId());
            checkVerity.setFldAndroid(fid);
            checkVerity.setType("1");

            RequestUtilBaseModule.ruquestUtil.setOnBaseModuelListen(this);
            try {
                RequestUtilBaseModule.ruquestUtil.baseModule("100038", Util.createJsonString(checkVerity), RequestUtilBaseModule.BASEFACE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Any result other than exactly "success", including null, shows "验证失败".
        if ("success".equals(ResultFaceLogin)){
            // The login flag is saved and the screen finished only after the phone check. On an
            // empty or invalid phone only a toast is shown and LoadingActivity is not started.
            Intent i = new Intent(FaceLogin.this,LoadingActivity.class);

            String phone =et_Phone.getText().toString();

            if (TextUtils.isEmpty(phone)) {

                Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            } else if (!Util.checkPhoneNumber(phone)) {

                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                i.putExtra("phone", phone);
                i.putExtra("cityarea", cityArea);
                i.putExtra("statusvalue", status);
                i.putExtra("userState", userStateDetail);
                i.putExtra("facepath", imagePath);
                // The login flag is saved before this screen finishes and LoadingActivity starts.
                SharedPreferences.saveData(FaceLogin.this,"login_sussful_",true);
                finish();
                startActivity(i);
            }

        }else {
            Util.showToast("验证失败");
        }
    }

    /**
     * Called when VideoDemo reports the face is already enrolled; the user is offered verify mode
     * with the stored user ID.
     */
    @Override
    public void rigisOver() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("已注册，现在去使用人脸登录吗？");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent =new Intent(FaceLogin.this,VideoDemo.class);
                intent.putExtra("facestyle","verify");
                intent.putExtra("userid", SharedPreferences.getUserId());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns false for null input or for a reply that is not JSON or has no "ResponseData"
     * object; in those cases nothing is saved. A missing key is stored as "" or false, which
     * overwrites any earlier value. A value of a different JSON type fails its cast with a
     * ClassCastException, which is not caught here.
     */
    public boolean getUserIDState(String dateSource) {

        if (dateSource != null){
            JSONObject obj = null;

            try {
                obj = new JSONObject(dateSource);
                JSONObject jsonObject = (JSONObject)obj.get("ResponseData");

                String userID = "";
                String childID = "";
                String mcPersonID = "";
                String PregnancyBookID = "";
                boolean Bind = false;


                if (jsonObject.has("UserID")){
                    userID = (String) jsonObject.get("UserID");

                }
                if (jsonObject.has("ChildID")){
                    childID = (String)jsonObject.get("ChildID");
                }
                if (jsonObject.has("McPersonID")){
                    mcPersonID = (String) jsonObject.get("McPersonID");
                }
                if (jsonObject.has("PregnancyBookID")){
                    PregnancyBookID = (String) jsonObject.get("PregnancyBookID");
                }
                if (jsonObject.has("Bind")){
                    Bind = (Boolean) jsonObject.get("Bind");
                }
                // All five values are written together, even when the reply carried only some of
                // them.
                SharedPreferences.saveData(this,"user_Id_",userID);
                SharedPreferences.saveData(this,"childen_id_s",childID);
                SharedPreferences.saveData(this,"personId",mcPersonID);
                SharedPreferences.saveData(this,"pregnacy_book_id",PregnancyBookID);
                SharedPreferences.saveData(this,"bing_ok",Boolean.valueOf(Bind));
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

        }else {
            return false;
        }

    }



}
