/*
 * Lets the user reset a password with an SMS verification code, either for a number handed in
 * through the intent or for one typed on screen. Tapping tv_time sends request 100000 and disables
 * itself; its reply arrives in newRequestInfo, which starts a 120-step countdown on success or
 * re-enables the trigger on failure. Tapping submit checks the fields, hashes code plus password
 * and sends request 100002; its reply arrives in sendRequestData, which closes the screen on
 * success. Both listeners must be registered on the shared requestRecordUtil in onCreate before
 * any request is made, and progressDialog is shared between the request and its callbacks.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.SendVerity;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.Base64;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *
 * 修改密码
 *
 * */

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.DataInfoListener, RequestUtilPargnacyRecord.UpdataListener {
    /**
     * Number passed in the PhoneNumber extra; it is shown read-only in tv_phone and used as the
     * target phone only when no Login extra is present.
     */
    private String phoneNumber;
    private FrameLayout iv_back;
    private Button btn_text_submit;
    private TextView tv_phone;
    private EditText et_code;
    private EditText et_passWord;
    private EditText et_sure_password;
    private TextView tv_timer;
    private TextView timer;
    private CountDownTimerHelper helper;
    private EditText et_phone;
    /**
     * The "" default is replaced in onCreate by the Login extra; null selects the fixed-number
     * mode, and any other value, even an empty string, selects the editable et_phone mode.
     */
    private String loginType = "";
    private LinearLayout ll_change_password;
    /**
     * Refers only to the dialog from the latest showDialog call, because each call builds a new
     * Dialog; the response callbacks dismiss whatever it currently holds.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        //沉浸式状态栏
        Util.immerSive(this);
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("PhoneNumber");
        loginType = intent.getStringExtra("Login");
        intent.getIntExtra("FragmentStatus", 0);
        initChangePassWordID();
        // The same null test on loginType decides in onClick which view the phone is read from, so
        // the visible view and the view that is read always match.
        if (loginType == null) {
            tv_phone.setText(phoneNumber);
            tv_phone.setVisibility(View.VISIBLE);
            et_phone.setVisibility(View.GONE);
        } else {
            tv_phone.setVisibility(View.GONE);
            et_phone.setVisibility(View.VISIBLE);
        }
        Util.setToolBacColor(ll_change_password, this, btn_text_submit);
        Util.setToolBacColor(null, this, tv_timer);
        // Both registrations are on the single shared requestRecordUtil instance, so another
        // screen that registers later replaces this one as the receiver of replies.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
    }


    //初始化id
    private void initChangePassWordID() {
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        btn_text_submit = (Button) findViewById(R.id.btn_text_submit);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_passWord = (EditText) findViewById(R.id.et_new_password);
        et_sure_password = (EditText) findViewById(R.id.et_sure_password);
        tv_timer = (TextView) findViewById(R.id.tv_time);
        timer = (TextView) findViewById(R.id.timer);
        et_phone = (EditText) findViewById(R.id.et_phone);
        ll_change_password = (LinearLayout) findViewById(R.id.ll_change_password);
        iv_back.setOnClickListener(this);
        btn_text_submit.setOnClickListener(this);
        tv_timer.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // The phone is picked before the clicked view is tested, so every button reads it; only
        // the editable field is trimmed.
        String phone;
        if (loginType == null) {
            phone = tv_phone.getText().toString();
        } else {
            phone = et_phone.getText().toString().trim();
        }
        if (viewID == R.id.iv_back) {
            finish();
        }
        if (viewID == R.id.tv_time) {
            // An empty phone stops the code request here with a toast, before any dialog is shown
            // or the trigger is disabled.
            if (!phone.equals("")) {
                showDialog();
                Log.e("shouji", "------------>" + phone);
                // Kept disabled until a reply arrives so repeated taps cannot fire duplicate code
                // requests; failure callbacks re-enable it, and on success the countdown takes
                // over.
                tv_timer.setEnabled(false);
                SendVerity send = new SendVerity();
                send.setMobilePhone(phone);
                try {
                    Log.e("shouji", "------------>" + Util.createJsonString(send));
                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100000", Util.createJsonString(send));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            } else {
                Util.showToast("请先输入手机号");
            }
        }
        if (viewID == R.id.btn_text_submit) {
            // An empty password or an empty code both fall to the final else; the confirmation is
            // not tested for emptiness, so a blank confirmation just fails the equality check
            // below.
            if (!et_passWord.getText().toString().trim().equals("") && !et_code.getText().toString().trim().equals("")) {
                String code = et_code.getText().toString().trim();
                String password = et_passWord.getText().toString().trim();
                String surepassword = et_sure_password.getText().toString().trim();
                if (!password.equals(surepassword)) {
                    Util.showToast("两次输入密码不一致");
                } else {
                    String encryptPassword = "";
                    try {
                        // The code is prepended to the password before the call, e.g. code 1234
                        // and password abc give 1234abc; if the call throws, encryptPassword stays
                        // empty and the request below is not sent.
                        encryptPassword = Base64.string2MD5(code+password);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SendVerity submit = new SendVerity();
                    submit.setRegistePhone(phone);
                    submit.setVerificationCode(et_code.getText().toString().trim());
                    submit.setPassWord(encryptPassword);
                    if (!encryptPassword.equals("")) {
                        showDialog();
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100002", Util.createJsonString(submit), RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        Util.showToast("请重新输入密码");
                    }
                }
            } else {
                Util.showToast("你还未输入新密码");
            }
        }
    }

    //倒计时
    private void deleytimer() {
        // Posted to the UI thread because it creates the countdown and changes views, and it is
        // called from the response callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                helper = new CountDownTimerHelper(timer, "", 120, 1);
                helper.setOnFinishListener(new CountDownTimerHelper.OnFinishListener() {
                    @Override
                    public void finish() {
                        timer.setText("120s");
                        tv_timer.setEnabled(true);
                    }
                });
                helper.start();
                timer.setVisibility(View.VISIBLE);
                tv_timer.setEnabled(false);
            }
        });
    }

    //加载dialog
    private void showDialog() {
        // Cancelable by the back key but not by touching outside, so the user can still leave a
        // hung request.
        progressDialog = new Dialog(ChangePasswordActivity.this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void newRequestInfo(String responseData) {    //验证码发送结果
        try {
            // Skips all view updates once the screen is closing, so a late reply does not touch a
            // finishing activity.
            if (!isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                JSONObject json = new JSONObject(responseData);
                // optString returns "" when ResponseCode is missing, so such a reply takes the
                // failure branch.
                if (json.optString("ResponseCode").equals("200")) {
                    deleytimer();
                    Util.showToast("验证码已发送，请注意接收");
                } else {
                    // Re-enabled before reading ResponseMessage, so the trigger is usable again
                    // even if that read throws.
                    tv_timer.setEnabled(true);
                    Util.showToast(json.getString("ResponseMessage"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) { // 异常
        if (progressDialog.isShowing() && progressDialog != null) {
            progressDialog.dismiss();
        }
        // Restores the trigger that onClick disabled, since no countdown was started.
        tv_timer.setEnabled(true);
        Util.showToast("网络异常，验证码获取失败！");
    }

    @Override
    public void upRequestData(String responseData) {

    }

    @Override
    public void sendRequestData(String dataJson) { //修改密码
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        try {
            JSONObject object = new JSONObject(dataJson);
            // Only a 200 reply closes the screen; any other reply leaves the fields filled in so
            // the user can correct them and resubmit.
            if (object.optString("ResponseCode").equals("200")) {
                Util.showToast("密码修改成功");
                finish();
            } else {
                Util.showToast(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {  //修改异常
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Util.showToast("网络异常，请稍候重试");
    }
}
