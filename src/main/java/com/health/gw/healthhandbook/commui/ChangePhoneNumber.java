/*
 * First step of changing the account phone number: it validates the new number and sends request
 * 100008 with it. If the reply is 200 and does not say the number is already registered, it opens
 * ChangePhoneSub with the number in the PhoneNum extra. The screen stays on the back stack, and
 * onResume registers it again as the shared request listener, because ChangePhoneSub takes over
 * that listener while it is open.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.PhotoBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneNumber extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener, View.OnClickListener {

    FrameLayout ivBack;
    TextView tvOldPhone;
    EditText etNewPhone;
    Button changeNext;
    private PhotoBean photoBean;
    /**
     * Old number from the PhoneNumber extra; it is shown in tvOldPhone and compared against the
     * new entry.
     */
    private String PhoneNum;
    /**
     * Created only by showProgress, so it stays null until the first request is sent.
     */
    private Dialog pd;
    private LinearLayout ll_change_phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_phone);

        //沉浸式状态栏
        Util.immerSive(this);
        Intent intent = getIntent();
        PhoneNum = intent.getStringExtra("PhoneNumber");
        intent.getIntExtra("FragmentStatus", 0);
        Log.i("PhoneNumber", "--->：" + PhoneNum);
        getID();
        tvOldPhone.setText(PhoneNum);
        Util.setToolBacColor(ll_change_phone, this, changeNext);
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // ChangePhoneSub registers itself on the same shared requestRecordUtil in its onCreate;
        // without this re-registration, replies for this screen would go to the closed sub-screen
        // after the user returns.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
    }


    private void getID() {
        ivBack = (FrameLayout) findViewById(R.id.iv_back);
        tvOldPhone = (TextView) findViewById(R.id.tv_old_phone);
        etNewPhone = (EditText) findViewById(R.id.et_new_phone);
        changeNext = (Button) findViewById(R.id.change_next);
        ll_change_phone = (LinearLayout) findViewById(R.id.ll_change_phone);
        ivBack.setOnClickListener(this);
        tvOldPhone.setOnClickListener(this);
        changeNext.setOnClickListener(this);
    }

    //加载dialog
    private void showProgress() {
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        pd.show();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_old_phone) {

        } else if (id == R.id.change_next) {
            // The checks run in order: empty, same as the old number, then format through
            // Util.checkPhoneNumber; the first two share one prompt.
            if (etNewPhone.getText().toString().equals("")) {
                Util.showToast("请输入新的手机号");
            } else if (etNewPhone.getText().toString().equals(tvOldPhone.getText().toString())) {
                Util.showToast("请输入新的手机号");
            } else if (!Util.checkPhoneNumber(etNewPhone.getText().toString())) {
                Util.showToast("请输入正确的手机号");
            } else {
                showProgress();
                photoBean = new PhotoBean();
                Gson gson = new Gson();
                photoBean.setRegistePhone(etNewPhone.getText().toString());
                String dataJson = gson.toJson(photoBean);
                // The new number is serialized by Gson from a PhotoBean with only RegistePhone
                // set.
                RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100008", dataJson);
            }
        }
    }

    @Override
    public void newRequestInfo(String responseData) {
        pd.dismiss();
        // Declared outside the try so the code can be tested after parsing; a parse failure
        // returns early with the network-error toast, so code is never null below.
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.optString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
            Util.showToast(getResources().getString(R.string.no_net_inf));
            return;
        }
        if (code.equals("200")) {
            String message = jsonObject.optString("ResponseMessage");
            // A 200 reply can still reject the number, and this is recognised only by the exact
            // message text, so any change to that server text would let an already registered
            // number through to the next screen.
            if (message.equals("该手机号已被注册")) {
                Util.showToast(message);//请更换手机号
            } else {
                Intent intent = new Intent(ChangePhoneNumber.this, ChangePhoneSub.class);
                // The number is read from the field again when the reply arrives, so it is
                // whatever the field holds at that moment.
                intent.putExtra("PhoneNum", etNewPhone.getText().toString());
                startActivity(intent);
            }
        } else {
            Util.showToast(jsonObject.optString("ResponseMessage"));
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null test covers an error that arrives before any dialog was created.
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
        Util.showToast(getResources().getString(R.string.no_net_inf));// 网络异常
    }
}
