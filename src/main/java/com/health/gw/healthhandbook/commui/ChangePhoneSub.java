/*
 * Second step of changing the phone number: it receives the new number in the PhoneNum extra,
 * starts a countdown at once, and lets the user resend the code with request 100008 or submit the
 * code with request 100009. Both requests reply through the same newRequestInfo, so the submitting
 * flag is set just before each send to tell the replies apart. Only a 200 reply while submitting
 * closes the screen, which returns to ChangePhoneNumber. The user ID comes from the project's
 * SharedPreferences helper and is sent only with the submission.
 */
package com.health.gw.healthhandbook.commui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.PhotoBean;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneSub extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener, View.OnClickListener {

    FrameLayout ivBack;
    EditText etInputPhone;
    EditText etInputCode;
    TextView tvTime;
    TextView timer;
    Button btnTextSubmit;
    /**
     * Read once in onCreate and sent as UserID with the 100009 submission.
     */
    private String userId;
    private String phoneNum;
    private PhotoBean photoBean;
    private Gson gson;
    private ProgressDialog pd;
    private CountDownTimerHelper helper;
    /**
     * Marks which request was sent last: false after a resend (100008), true after a submission
     * (100009); newRequestInfo reads it to decide whether a 200 reply means the number was
     * changed.
     */
    private boolean submitting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_phone_number);

        //沉浸式状态栏
        Util.immerSive(this);
        userId = SharedPreferences.getUserId();
        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("PhoneNum");
        getSetId();
        // The field stays editable, and both requests read its current text, so edits made here
        // replace the number from the previous screen.
        etInputPhone.setText(phoneNum);
        // Disabled and counted down on entry, because the user arrives here just after
        // ChangePhoneNumber sent the 100008 request, so an immediate resend is blocked until the
        // countdown ends.
        tvTime.setEnabled(false);
        deleytimer();
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
    }

    private void getSetId() {
        ivBack = (FrameLayout) findViewById(R.id.iv_back);
        etInputPhone = (EditText) findViewById(R.id.et_input_phone);
        etInputCode = (EditText) findViewById(R.id.et_input_code);
        tvTime = (TextView) findViewById(R.id.tv_time);
        timer = (TextView) findViewById(R.id.timer);
        btnTextSubmit = (Button) findViewById(R.id.btn_text_submit);
        ivBack.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        btnTextSubmit.setOnClickListener(this);
    }

    //加载dialog
    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_time) {
            if (etInputPhone.getText().toString().equals("")) {
                Util.showToast("请输入新的手机号");
            } else {
                // The countdown restarts as soon as the resend is tapped, before the reply
                // arrives, and is not cancelled if the reply reports a failure.
                deleytimer();
                showProgress();
                photoBean = new PhotoBean();
                Gson gson = new Gson();
                photoBean.setRegistePhone(etInputPhone.getText().toString());
                String dataJsonR = gson.toJson(photoBean);
                // Cleared so a 200 reply to this resend is only shown as a toast and does not
                // close the screen.
                submitting = false;
                RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100008", dataJsonR);
            }

        } else if (id == R.id.btn_text_submit) {
            if (!etInputCode.getText().toString().equals("")) {
                showProgress();
                photoBean = new PhotoBean();
                gson = new Gson();
                // The submission carries the user ID, the current number and the entered code;
                // only a non-empty code is tested here.
                photoBean.setUserID(userId);
                photoBean.setRegistePhone(etInputPhone.getText().toString());
                photoBean.setVerificationCode(etInputCode.getText().toString());
                String dataJson = gson.toJson(photoBean);
                // Set just before sending so the reply to this request is read as a submission.
                submitting = true;
                RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100009", dataJson);
            } else {
                Util.showToast("请输入验证码");
            }
        }
    }

    @Override
    public void newRequestInfo(String responseData) {
        if (pd != null) {
            pd.dismiss();
        }
        // A null reply is ignored apart from dismissing the dialog; a reply that fails to parse
        // leaves code null, and the "200".equals order keeps that case out of the success branch.
        if (responseData != null) {
            JSONObject jsonObject = null;
            String code = null;
            String message = null;
            try {
                jsonObject = new JSONObject(responseData);
                code = jsonObject.optString("ResponseCode");
                message = jsonObject.optString("ResponseMessage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A 200 reply to a resend (submitting false) is only shown as a toast; e.g. code "200"
            // with submitting true closes the screen.
            if ("200".equals(code) && submitting) {
                // The toast is still shown after finish is called, since finish only closes the
                // activity later.
                finish();//手机号已修改
                Util.showToast(message);
            } else {
                Util.showToast(message);
            }
        }
    }


    @Override
    public void requesImgInfoError(Exception errorData) {
        if (pd != null) {
            pd.dismiss();
        }
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    //倒计时
    private void deleytimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Recreated on each call, so a resend sets up a new countdown helper in place of
                // the previous one.
                helper = new CountDownTimerHelper(timer, "", 120, 1);
                helper.setOnFinishListener(new CountDownTimerHelper.OnFinishListener() {
                    @Override
                    public void finish() {
                        // Resets the label to "120s" and restores the trigger with its active
                        // color and resend text once the countdown ends.
                        timer.setText("120s");
                        tvTime.setEnabled(true);
                        tvTime.setTextColor(getResources().getColor(R.color.fh_color));
                        tvTime.setText("重新发送");
                    }
                });
                helper.start();
                // Switches tvTime to the countdown text and the gainsboro color while it is
                // disabled, so the look matches the state that the finish listener later undoes.
                tvTime.setText("倒计时");
                timer.setVisibility(View.VISIBLE);
                tvTime.setEnabled(false);
                tvTime.setTextColor(getResources().getColor(R.color.gainsboro));
            }
        });
    }


}
