/*
 * Screen where the user enters a verification code to finish binding a card. onCreate reads the
 * phone, ID card number and name from the launching Intent and shows the phone number. It
 * registers this activity as the update listener on the shared request helper. On the bind button
 * it packs those values, the stored user id and the typed code into a BindCard and passes it as
 * JSON to bindingCard with service code "100004". The reply arrives in upDateBindCard, which shows
 * the server's message and closes the screen only on ResponseCode "200".
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定验证码
 */

public class VerificationCode extends BaseActivity implements RequestUtilBaseModule.upDateBindCardListener {
    /**
     * View references, all looked up in onCreate after setContentView; they are null before that.
     */
    TextView messageback;
    LinearLayout toolbarbac;
    Button bindbutton;
    TextView phone;
    EditText verficationcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        Util.immerSive(this);
        messageback = findViewById(R.id.message_title);
        messageback.setText("绑定保存");
        toolbarbac = findViewById(R.id.tool_bac);
        toolbarbac.setBackgroundColor(getResources().getColor(R.color.fh_color));
        phone = findViewById(R.id.regisphone);
        verficationcode = findViewById(R.id.verficationcode);
        bindbutton = findViewById(R.id.verficaionbind);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so any of these three values may be
        // null and is passed on unchanged into the BindCard.
        final String bindphone = intent.getStringExtra("bindphone");
        final String card = intent.getStringExtra("idcard");
        final String name = intent.getStringExtra("name");
        // Concatenating with "" turns the value into a String; a missing extra is displayed as the
        // literal text null.
        phone.setText(bindphone + "");
        // Registers this activity so the helper's bind-card callbacks, including upDateBindCard,
        // are delivered here; it is set before any request can be sent from the button.
        RequestUtilBaseModule.ruquestUtil.setDateBindCardListener(this);
        // Tapping the toolbar area closes the screen without sending anything.
        toolbarbac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty code is submitted; the text is not trimmed, so input made only
                // of spaces counts as non-empty.
                String code = verficationcode.getText().toString();
                if (!code.equals("") && code != null) {
                    Util.showToast("核对正中请稍后。。。");
                    // The payload combines the launch extras, the user id held in
                    // SharedPreferences and the typed code.
                    final BindCard bindCard = new BindCard();
                    bindCard.setRegistePhone(bindphone);
                    bindCard.setIDCardNo(card);
                    bindCard.setUserID(SharedPreferences.getUserId());
                    bindCard.setName(name);
                    bindCard.setVerificationCode(verficationcode.getText().toString());
                    try {
                        // If createJsonString throws, bindingCard is never called and only a stack
                        // trace is printed, although the progress toast has already been shown.
                        RequestUtilBaseModule.ruquestUtil.bindingCard("100004",Util.createJsonString(bindCard), RequestUtilBaseModule.BASEMODULE_BINDEDATEUPDATE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Util.showToast("验证码不能为空");
                }

            }
        });
    }

    /**
     * This screen has no use for search results, so the callback does nothing.
     */
    @Override
    public void searchBindDate(String searchdate) {

    }

    /**
     * Parses the reply. For ResponseCode "100" the message is shown and the screen stays open so
     * the user can try again; for "200" the message is shown and the screen finishes. Any other
     * code gives no feedback, and a missing key or malformed JSON is caught and only printed.
     */
    @Override
    public void upDateBindCard(String updatedate) {
        //解析返回结果
        try {
            JSONObject jsonObject = new JSONObject(updatedate);
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("100")) {
                String message = (String) jsonObject.get("ResponseMessage");
                Util.showToast(message);
            } else if (code.equals("200")) {
                String message = (String) jsonObject.get("ResponseMessage");
                Util.showToast(message);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request errors are ignored here, so a failed bind shows nothing beyond the earlier progress
     * toast.
     */
    @Override
    public void errorBindDate(Exception e) {

    }

    /**
     * Plain holder for the five values sent by the bind button. It is an inner, non-static class,
     * so each instance keeps a reference to this activity.
     */
    class BindCard {
        //用户id
        String UserID;
        //身份号
        String IDCardNo;
        //姓名
        String Name;
        //绑定手机
        String RegistePhone;
        //验证码
        String VerificationCode;

        public BindCard() {
        }

        public String getUserID() {
            return UserID;
        }

        public String getIDCardNo() {
            return IDCardNo;
        }

        public String getName() {
            return Name;
        }

        public String getRegistePhone() {
            return RegistePhone;
        }

        public String getVerificationCode() {
            return VerificationCode;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setIDCardNo(String IDCardNo) {
            this.IDCardNo = IDCardNo;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setRegistePhone(String registePhone) {
            RegistePhone = registePhone;
        }

        public void setVerificationCode(String verificationCode) {
            VerificationCode = verificationCode;
        }
    }
}
