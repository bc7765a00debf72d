/*
 * Lets a user bind an ID card number and name to their account and then start identity
 * verification. On creation it reads the user id from preferences, registers itself as the
 * bind-card listener, shows a loading dialog and asks the server for any existing binding, which
 * searchBindDate copies into the form. Saving sends the number and name, and upDateBindCard
 * handles the reply: it stores flags in preferences, updates the verification badge and then sends
 * a score request whose reply upScoreData shows. The field isSave gates the verification screen
 * and becomes true only after a binding is loaded or saved. The bindType chosen from a bottom
 * popup decides whether the number is checked locally before saving.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gw.IdentityRecongtion;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BindCard;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefectInformationActivity extends BaseActivity implements View.OnClickListener
        , RequestUtilBaseModule.upDateBindCardListener
        , RequestUtilBaseModule.Score {

    private FrameLayout ivBindState;
    private LinearLayout iv_back;
    private Button btn_save_next;
    private EditText IdCard;
    private EditText name;
    private String userId;
    /**
     * Binding type picked in the popup: 1, the default, runs Util.IDCardValidate before saving,
     * and 2 sends the number without that check.
     */
    int bindType = 1;
    /**
     * False until searchBindDate or upDateBindCard sees a "200" reply; while false, the identify
     * row refuses to open the verification screen.
     */
    boolean isSave = false;
    private RelativeLayout relativeLayoutPhone;
    private Dialog progressDialog;
    private EditText phone;
    private LinearLayout ll_top;
    String cityname;
    LinearLayout ll_iDentify;
    ImageView imAuthenIcon;
    TextView tvAuthenDes;
    /**
     * Serves both as the stored authentication flag that means verified and as the request code
     * for the verification activity, which onActivityResult matches.
     */
    public static final int AUTHEN = 1;
    /**
     * Score request body, built at the end of onCreate with code "9" and sent only after a
     * successful save.
     */
    private Person person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perfect_information);
        Util.immerSive(this);

        getIntent().getIntExtra("FragmentStatus", 0);

        cityname = SharedPreferencesUtils.getCityName();

        ivBindState = (FrameLayout) findViewById(R.id.iv_show_bind);
        imAuthenIcon = (ImageView) findViewById(R.id.iv_authen_icon);
        tvAuthenDes = (TextView) findViewById(R.id.tv_authen_des);
        ivBindState.setOnClickListener(this);
        // Passes "" as the default, and the same value goes into both the search body and the save
        // body.
        userId = (String) SharedPreferences.getData(this, "user_Id_", "");
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        btn_save_next = (Button) findViewById(R.id.btn_save_next);
        relativeLayoutPhone = (RelativeLayout) findViewById(R.id.rel_phone);
        phone = (EditText) findViewById(R.id.et_phone);
        iv_back.setOnClickListener(this);
        btn_save_next.setOnClickListener(this);
        IdCard = (EditText) findViewById(R.id.et_ID_number);
        name = (EditText) findViewById(R.id.et_name);

        ll_iDentify = (LinearLayout) findViewById(R.id.ll_identify);

        // Sets the badge from the stored flag at start. Later only upDateBindCard (switching it to
        // unverified when the server returns 0) and onActivityResult (switching it to verified)
        // change it.
        if (SharedPreferences.getAuthentication() == AUTHEN) {
            imAuthenIcon.setImageResource(R.mipmap.bind_authentication);
            tvAuthenDes.setText("已认证");

        } else {
            imAuthenIcon.setImageResource(R.mipmap.bind_authentication_fail);
            tvAuthenDes.setText("未认证");

        }

        // An already verified user gets a warning toast. Otherwise only a saved binding may start
        // IdentityRecongtion, which receives the current name text, the ID text and the stored
        // user id, with AUTHEN as the request code so onActivityResult can match the result.
        ll_iDentify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPreferences.getAuthentication() == AUTHEN) {
                    Toast.makeText(PrefectInformationActivity.this, "请不要重复认证", Toast.LENGTH_LONG).show();
                } else {
                    if (isSave) {
                        Intent intent = new Intent(PrefectInformationActivity.this, IdentityRecongtion.class);
                        intent.putExtra("name", name.getText().toString());
                        intent.putExtra("idcard", IdCard.getText().toString());
                        intent.putExtra("userid", SharedPreferences.getUserId());
                        startActivityForResult(intent, AUTHEN);
                    } else {
                        Toast.makeText(PrefectInformationActivity.this, "请先保存绑定信息再进行认证", Toast.LENGTH_LONG).show();

                    }

                }
            }
        });

        Util.setToolBacColor(ll_top, this, btn_save_next);

        // Registers this activity before the search is sent, so the reply can come back through
        // searchBindDate or errorBindDate.
        RequestUtilBaseModule.ruquestUtil.setDateBindCardListener(PrefectInformationActivity.this);
        // searchBindDate or errorBindDate dismisses this loading dialog.
        showDialog();
        // The search body carries only the user id.
        BindCard bindCard = new BindCard();
        bindCard.setUserID(userId);
        try {
            RequestUtilBaseModule.ruquestUtil.bindingCard("100005", Util.createJsonString(bindCard), RequestUtilBaseModule.BASEMODULE_BINDEDATESEARCH);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Prepared here but sent only from the "200" branch of upDateBindCard.
        person = new Person();
        person.setCode("9");
        person.setUserID(SharedPreferences.getUserId());
    }

    /**
     * Builds a progress dialog that the back key can cancel but an outside tap cannot, and keeps
     * it in progressDialog for the search callbacks to dismiss.
     */
    private void showDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        progressDialog.show();
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.iv_back) {
            PrefectInformationActivity.this.finish();
        } else if (viewID == R.id.btn_save_next) {
            // Both fields need at least one character; a single empty field shows the
            // incomplete-information toast instead.
            if (IdCard.getText().length() >= 1 && name.getText().length() >= 1) {
                try {
                    // Type 2 skips validation. Type 1 sends only when IDCardValidate returns true,
                    // so an invalid number shows a toast and no request is made.
                    if (bindType == 2) {
                        showMyDialog();
                        BindCard bindCard = new BindCard();
                        bindCard.setUserID(userId);
                        bindCard.setIDCardNo(IdCard.getText().toString());
                        bindCard.setName(name.getText().toString());
                        Gson gson = new Gson();
                        String datajson = gson.toJson(bindCard);
                        RequestUtilBaseModule.ruquestUtil.bindingCard("100004", datajson, RequestUtilBaseModule.BASEMODULE_BINDEDATEUPDATE);
                    } else {
                        boolean isUser = Util.IDCardValidate(IdCard.getText().toString());
                        if (!isUser) {
                            Toast.makeText(ApplicationContext.getContext(), "身份证号码不合法，请重新输入", Toast.LENGTH_LONG).show();
                        } else {
                            showMyDialog();
                            BindCard bindCard = new BindCard();
                            bindCard.setUserID(userId);
                            bindCard.setIDCardNo(IdCard.getText().toString());
                            bindCard.setName(name.getText().toString());
                            Gson gson = new Gson();
                            String datajson = gson.toJson(bindCard);
                            RequestUtilBaseModule.ruquestUtil.bindingCard("100004", datajson, RequestUtilBaseModule.BASEMODULE_BINDEDATEUPDATE);
                        }
                    }
                } catch (ParseException e) {
                    // A ParseException from the validator is treated the same as an invalid number
                    // and shows the same toast.
                    e.printStackTrace();
                    Toast.makeText(ApplicationContext.getContext(), "身份证号码不合法，请重新输入", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(ApplicationContext.getContext(), "请输入完整信息", Toast.LENGTH_LONG).show();

            }
        } else if (viewID == R.id.iv_show_bind) {
            try {
                // Hides the keyboard before the popup opens; any exception is only logged, so the
                // popup still appears.
                Util.closeInputMethod(PrefectInformationActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final View view = LayoutInflater.from(this).inflate(R.layout.show_bind_state, null);
            TextView idCard = (TextView) view.findViewById(R.id.tv_id_card);
            TextView idother = (TextView) view.findViewById(R.id.tv_other);
            TextView idCancle = (TextView) view.findViewById(R.id.tv_cancle);
            // Bottom sheet with three choices: ID card, other and cancel.
            final PopupWindow popupWindow = new PopupWindow(view, AbsListView.LayoutParams.MATCH_PARENT
                    , AbsListView.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.BootomSelectAnimationSHow);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
            // A background drawable together with outside touchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            // Dims the window to half alpha while the popup shows. Every way of closing the popup
            // (an option, cancel or an outside tap) goes through the dismiss listener, which
            // restores alpha 1.0.
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().setAttributes(params);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                }
            });
            idCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing ID card resets the type to 1, so a user can switch back after
                    // choosing other.
                    bindType = 1;
                    popupWindow.dismiss();
                }
            });
            idother.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindType = 2;
                    popupWindow.dismiss();
                }
            });
            idCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the popup and leaves bindType unchanged.
                    popupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void upDateBindCard(String responseDate) {
        try {
            Log.e("bindsussful", "" + responseDate);
            JSONObject jsonObject = new JSONObject(responseDate);
            cancleMyDialog();
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("100")) {
                String message = (String) jsonObject.get("ResponseMessage");
                Util.showToast(message);
            } else if (code.equals("200")) {
                isSave = true;
                String message = (String) jsonObject.get("ResponseMessage");
                SharedPreferences.saveData(PrefectInformationActivity.this, "bing_ok", true);
                SharedPreferences.saveData(PrefectInformationActivity.this, "bind_app_sunful", true);
                Util.showToast(message);
                JSONObject object = jsonObject.getJSONObject("ResponseData");
                int authen = (int) object.opt("Authentication");

                SharedPreferences.saveData(ApplicationContext.getContext(), "authen_tication_s", authen);

                // Only 0 changes the badge. Any other value leaves it as onCreate or
                // onActivityResult set it.
                if (authen == 0) {
                    imAuthenIcon.setImageResource(R.mipmap.bind_authentication_fail);
                    tvAuthenDes.setText("未认证");

                }
                try {
                    // The score request goes out only after a successful save, and upScoreData,
                    // this class's Score callback, shows the result.
                    RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(person), RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void searchBindDate(String dataJson) {
        try {
            if (!PrefectInformationActivity.this.isDestroyed()) {
                progressDialog.dismiss();
            }

            JSONObject jsonObject = new JSONObject(dataJson);
            if (jsonObject.optString("ResponseCode").equals("200")) {
                JSONObject info = (JSONObject) jsonObject.get("ResponseData");
                IdCard.setText(info.get("IDCardNo").toString());
                name.setText(info.get("Name").toString());
                SharedPreferences.saveData(this, "bind_app_sunful", true);


                SharedPreferences.saveData(this, "id_card_number", info.get("IDCardNo").toString());
                isSave = true;
            } else {
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorBindDate(Exception e) {
        // Network failure for either bind request: it closes the loading dialog and shows the
        // no-network string resource.
        progressDialog.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void upScoreData(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("ResponseCode").equals("200")) {
                JSONObject getResponseData = json.getJSONObject("ResponseData");
                String getName = getResponseData.getString("Name");
                String getScore = getResponseData.getString("Score");
                Util.showToast(getName + "增加" + getScore + "积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the AUTHEN request with RESULT_OK. It writes AUTHEN under
        // "authen_tication_s", the same key upDateBindCard writes, and switches the badge to
        // verified. A cancelled result changes nothing.
        if (requestCode == AUTHEN && resultCode == RESULT_OK) {
            Util.showToast("认证成功");
            SharedPreferences.saveData(PrefectInformationActivity.this, "authen_tication_s", AUTHEN);
            imAuthenIcon.setImageResource(R.mipmap.bind_authentication);
            tvAuthenDes.setText("已认证");
        }
    }
}
