/*
 * Runs the screen where a user writes and publishes a sign-in post for one label, optionally as a
 * "#label#" topic. onCreate starts a one-shot location lookup and requests the label data, and it
 * registers this activity as the listener on two shared request singletons. The label reply fills
 * inBean and prefills the editor with the coloured "#label#" prefix. The EditCgange watcher and
 * the topic toggle keep CLICK_STATUS and isSelect in step with the text, and the publish button
 * uses CLICK_STATUS to choose a topic request (800032) or a plain sign-in request (800001).
 * Location results reach tv_click_address through a worker thread and the main-thread handler.
 */
package com.health.gw.healthhandbook.dynamic.signin;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.SignInTopicBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

 public class SignInDynamicActivity extends AppCompatActivity implements View.OnClickListener, RequestUtilPargnacyRecord.UpdataListener, RequestUtils.DataInfoListener {
    /**
     * 签到的实体
     */
    private com.health.gw.healthhandbook.bean.SignInBean inBean;
    /**
     * 头像
     */
    private SimpleDraweeView my_sign_img;
    /**
     * 名称
     */
    private TextView tv_sign_name;
    /**
     * 输入框
     */
    private EditText et_signin_content;

    /**
     * Address from the last location fix, already trimmed by the location listener; the handler
     * reads it when showing the address.
     */
    private String strAdress;
    /**
     * Message code sent by WorkThread; the handler updates the address view only when msg.what
     * equals this value.
     */
    private static final int COMPLETED = 0;
    private TextView tv_click_address;
    /**
     * Label ID taken from the launching intent; it is sent in the label request and in plain
     * sign-in posts.
     */
    private String SignInLabelID;
    private TextView tv_froum;
    /**
     * Length of the label name, set in upDataUi; "#" + name + "#" is testLenth + 2 characters
     * long, so before the label loads that threshold is 2.
     */
    private int testLenth;
    private TextView tv_sign_dynamic;
    private ImageView img_sign_dunamic_before;
    private ImageView img_bg;
    /**
     * 1 makes the publish button post a topic (800032); any other value posts a plain sign-in
     * (800001). It starts at 0 and is recomputed by the watcher whenever the text changes.
     */
    private int CLICK_STATUS;
    /**
     * Static, so LocaldReceiver can write it without a reference to an activity instance.
     */
    public static String localAdress;

    /**
     * 签到改变的的地点
     */
    private TextView tv_show_address;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_dynamic);
        Util.immerSive(this);
        //处理底部虚拟导航栏
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {

            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        SignInLabelID = getIntent().getStringExtra("SignInLabelID");
        // setCompoundDrawables draws nothing without bounds; the ok icon gets the same bounds as
        // the no icon so both fill one box when tv_froum swaps them.
        drawable_no.setBounds(0, 0, drawable_no.getMinimumWidth(), drawable_no.getMinimumHeight()); //设置边界
        drawable_ok.setBounds(0, 0, drawable_no.getMinimumWidth(), drawable_no.getMinimumHeight()); //设置边界
        // Listener registration and options must be in place before start(); requestLocation then
        // asks for the first fix.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(bdLocationListenerSign);
        initLocation();
        locationClient.start();
        locationClient.requestLocation();
        //初始化控件
        initSignInDynamicGetID();
        // Both request helpers are shared singletons, so each new instance of this screen takes
        // over their callbacks from whoever registered before.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        showWaittingDialog("请稍候");

        // The body is built by concatenation, with the label ID spliced in unquoted, and is tagged
        // RESQUEST_UPDATA as opposed to RESQUEST_SENDDATA used for plain sign-ins.
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("800011", "{SignInLabelID:" + SignInLabelID + "}", RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        //发表话题的回调
        RequestUtils.ruquestUtil.setInfoListener(this);
    }

     /**
      * Field initializers run when the activity is constructed, before onCreate, so
      * ApplicationContext must already hold a context at that point.
      */
     Drawable drawable_no = ApplicationContext.getContext().getResources().getDrawable(R.mipmap.forum);
     Drawable drawable_ok = ApplicationContext.getContext().getResources().getDrawable(R.mipmap.forum_ok);
    private String tempcoor = "gcj02";
    /**
     * Configures the client for one high-accuracy fix with a street address in gcj02 coordinates;
     * it must run after locationClient is created.
     */
    public void initLocation() {

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式为高精度
        option.setCoorType(tempcoor); //设置返回的定位结果坐标系
        // A span of 0 asks for a single fix rather than periodic updates, so the address is filled
        // once per screen.
        int span = 0;
        option.setScanSpan(span); //设置发起定位请求的间隔
        option.setIsNeedAddress(true); //需要地址信息
        option.setOpenGps(true); //使用gps
        option.setLocationNotify(true); //gps有效时输出GPS结果
        option.setIgnoreKillProcess(true); //stop时不杀死定位进程
        locationClient.setLocOption(option);
    }

    /**
     * 初始化view
     */
    private void initSignInDynamicGetID() {
        img_sign_dunamic_before = (ImageView) findViewById(R.id.img_sign_dunamic_before);
        tv_sign_dynamic = (TextView) findViewById(R.id.tv_sign_dynamic);
        et_signin_content = (EditText) findViewById(R.id.et_signin_content);
        my_sign_img = (SimpleDraweeView) findViewById(R.id.my_sign_img);
        tv_sign_name = (TextView) findViewById(R.id.tv_sign_name);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        tv_froum = (TextView) findViewById(R.id.tv_froum);
        tv_click_address = (TextView) findViewById(R.id.tv_click_address);
        EditCgange textChange = new EditCgange();
        et_signin_content.addTextChangedListener(textChange);
        img_sign_dunamic_before.setOnClickListener(this);
        tv_sign_dynamic.setOnClickListener(this);
        tv_froum.setOnClickListener(this);
        tv_click_address.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_sign_dunamic_before) {
            finish();
        }
        //发表
        if (v.getId() == R.id.tv_sign_dynamic) {

            // Topic mode: the title is the text between the first and last '#', and the content is
            // what follows the label prefix; the full text is sent as well.
            if (CLICK_STATUS == 1) {
                //                发布话题
                String strTitle = getStrTitle(et_signin_content.getText().toString().trim());
                Log.e("tv_click_address", "-------话题的标题------------>" + strTitle);
                String s = clipStringContent(et_signin_content.getText().toString().trim());
                SignInTopicBean signInTopicBean = new SignInTopicBean();
                signInTopicBean.setUserID(com.health.gw.healthhandbook.util.SharedPreferences.getUserId());
                signInTopicBean.setSignInLabelID(inBean.getSignInLabelID());
                signInTopicBean.setTitle(strTitle);
                signInTopicBean.setContent(s);
                signInTopicBean.setEntireContent(et_signin_content.getText().toString().trim());
                signInTopicBean.setAddressDetail(tv_click_address.getText().toString());
                showWaittingDialog("发表中");
                try {
                    RequestUtils.ruquestUtil.requestInfo("800032", Util.createJsonString(signInTopicBean));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            } else {
                // Plain sign-in uses the intent's label ID rather than inBean, so it works even if
                // the label request failed.
                com.health.gw.healthhandbook.bean.SignInBean bean = new com.health.gw.healthhandbook.bean.SignInBean();
                bean.setUserID(com.health.gw.healthhandbook.util.SharedPreferences.getUserId());
                bean.setSignInLabelID(SignInLabelID);
                if (!et_signin_content.getText().equals("")) {
                    bean.setContent(et_signin_content.getText().toString().trim());
                }
                bean.setAdressDetails(tv_click_address.getText().toString());
                showWaittingDialog("发表中");
                try {
                    //发表动态
                    RequestUtilPargnacyRecord.requestRecordUtil.getInfo("800001", Util.createJsonString(bean), RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (v.getId() == R.id.tv_click_address) {

        }
        // The topic toggle does nothing until the label data has loaded. Each setText below fires
        // EditCgange.afterTextChanged, which re-derives CLICK_STATUS and isSelect from the new
        // text, so the values set here may be overwritten.
        if (v.getId() == R.id.tv_froum && inBean != null) {
            //            添加话题是否选中
            if (!isSelect) {
                isSelect = true;
                CLICK_STATUS = 1;
                // Compares the raw length, untrimmed, with the length of "#label#".
                if ((et_signin_content.getText().length() >= testLenth + 2)) {
                    String strContent = et_signin_content.getText().toString().trim();
                    String standardStr = "#" + inBean.getLabelName() + "#";
                    // Prepends the blue "#label#" unless the text already starts with it; for
                    // example "hello" becomes "#跑步#hello" in two colours.
                    if (!strContent.startsWith(standardStr)) {
                        String str_content = "<font color='#15599b'>" + standardStr + "</font>" +
                                "<font color='#131313'>" + strContent + "</font>";
                        et_signin_content.setText(Html.fromHtml(str_content));
                    }
                } else {
                    String strContent = et_signin_content.getText().toString().trim();
                    String standardStr = "#" + inBean.getLabelName() + "#";
                    // For short text the prefix is added unless the text is exactly "#label#", so
                    // an empty editor becomes just "#label#".
                    if (!strContent.equals(standardStr)) {
                        String str_content = "<font color='#15599b'>" + standardStr + "</font>" +
                                "<font color='#131313'>" + strContent + "</font>";
                        et_signin_content.setText(Html.fromHtml(str_content));
                    }
                }
            } else {
                // Turning the topic off clears the whole text; an editor that is empty after
                // trimming only flips isSelect and keeps CLICK_STATUS.
                isSelect = false;
                if (et_signin_content.getText().toString().trim().length() != 0) {
                    CLICK_STATUS = 0;
                    et_signin_content.setText("");
                }
            }

            // setText leaves the cursor at the start, so it is moved to the end of the new text.
            et_signin_content.setSelection(et_signin_content.getText().toString().length());

        }

    }

    /**
     * 获取换话题的标题
     *
     * @param trim
     * @return
     */
    private String getStrTitle(String trim) {
        //                创建标题
        int StrNumUse = getStrNum(trim, 0);
        // Expects at least two '#' characters; with none, both indexes are 0 and substring(1, 0)
        // throws. Example: "#跑步#今天" gives first 0 and last 3, so the title is "跑步".
        int endNumUse = getStrNum(trim, 1);
        String get_title = trim.substring(StrNumUse + 1, endNumUse);
        return get_title;
    }

    /**
     * 选择话题后的内容
     *
     * @param content
     * @return
     */
    private String clipStringContent(String content) {
        // Gives "" if content is shorter than testLenth + 2. Example: label "跑步" (testLenth 2) and
        // text "#跑步#今天" give "今天".
        String getContent = content.substring(Math.min(testLenth + 2, content.length()), content.length());
        return getContent;
    }
    /*****************************************************
     * 发送成功数据回调
     *******************************************************/

    @Override
    public void signInOk(String response) {
        try {
            disMissDialog();
            JSONObject jsonObject = new JSONObject(response);
            String getDataSuccess = jsonObject.getString("ResponseCode");
            // Only code "200" shows the toast and closes the screen; other codes just leave the
            // dialog dismissed.
            if (getDataSuccess.equals("200")) {
                sendRequestCallBack("发表成功");
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*****************************************************
     * 网络失败
     *******************************************************/
    @Override
    public void requesIError(Exception errorData) {
        disMissDialog();
        sendRequestCallBack("网络不佳，请稍候再试");
    }

    /**
     * Whether the topic toggle is on; the label reply sets it true, and tv_froum clicks and the
     * watcher change it.
     */
    private boolean isSelect = false;

    /**
     * @param strContent 字符串
     * @param start      0：第一个#的位置，1：最后一个#的位置，其他：#的个数
     * @return
     */
    private int getStrNum(String strContent, int start) {
        // strNum holds the index of the first '#', endNum the index of the last '#' after the
        // first, and k the count of '#'.
        int strNum = 0;
        int k = 0;
        int endNum = 0;
        for (int i = 0; i < strContent.length(); i++) {

            if (String.valueOf(strContent.charAt(i)).equals("#")) {
                if (k == 0) {
                    strNum = i;
                } else {
                    // endNum changes only from the second '#' on, so with a single '#' at index 4
                    // the results are first 4 and last 0. With no '#' both are 0. Example:
                    // "a#b#c#" gives 1, 5 and count 3.
                    endNum = i;
                }
                k++;
            }
        }

        if (start == 0) {
            return strNum;
        } else if (start == 1) {
            return endNum;
        } else {
            return k;
        }
    }
    /*****************************************************
     * 获取签到标签回调
     *******************************************************/

    @Override
    public void upRequestData(String responseData) {
        try {
            disMissDialog();
            JSONObject jsonObject = new JSONObject(responseData);
            String type = jsonObject.getString("ResponseCode");
            // On success inBean is rebuilt; missing fields inside ResponseData become "".
            if (type.equals("200")) {
                inBean = new com.health.gw.healthhandbook.bean.SignInBean();
                // Without ResponseData, inBean keeps the bean's default field values.
                if (jsonObject.has("ResponseData")) {
                    JSONObject object = jsonObject.getJSONObject("ResponseData");
                    inBean.setLabelName(object.has("LabelName") ? object.getString("LabelName") : "");
                    inBean.setUserID(object.has("UserID") ? object.getString("UserID") : "");
                    inBean.setLabelImage(object.has("LabelImage") ? object.getString("LabelImage") : "");
                    inBean.setSignInLabelID(object.has("SignInLabelID") ? object.getString("SignInLabelID") : "");
                }
                isSelect = true;
                upDataUi();
            } else {
                // On a non-200 reply the background image is hidden and no label is shown.
                img_bg.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the label and prefills the editor on the main thread, whichever thread delivered the
     * reply.
     */
    private void upDataUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CLICK_STATUS = 1;
                my_sign_img.setImageURI(inBean.getLabelImage());
                tv_sign_name.setText(inBean.getLabelName());
                // testLenth must be set before setText, because setText fires the watcher, which
                // compares the text length with testLenth + 2.
                testLenth = inBean.getLabelName().length();
                String headStr;
                headStr = "<font color='#15599b'>" +
                        "#" + inBean.getLabelName() + "#" +
                        "</font>";
                // With "#label#" as the whole text, the watcher sees the exact standard length and
                // distinct first and last '#', so it sets CLICK_STATUS 1 and shows the selected
                // icon.
                et_signin_content.setText(Html.fromHtml(headStr));
                et_signin_content.setSelection(et_signin_content.getText().toString().trim().length());
            }
        });
    }

    /*****************************************************
     * 发送数据回调
     *******************************************************/
    @Override
    public void sendRequestData(String dataJson) {
        try {
            disMissDialog();
            JSONObject jsonObject = new JSONObject(dataJson);
            String getDataSuccess = jsonObject.getString("ResponseCode");
            // Same rule as signInOk: only "200" toasts and finishes.
            if (getDataSuccess.equals("200")) {
                sendRequestCallBack("发表成功");
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*****************************************************
     * 网络失败
     *******************************************************/
    @Override
    public void requestError(Exception errorData) {
        disMissDialog();
        // Unlike requesIError, this failure path also hides the background image.
        img_bg.setVisibility(View.GONE);
        sendRequestCallBack("网络不佳，请稍候再试");
    }

    /**
     * The single progress dialog; showDialog replaces it and disMissDialog closes it.
     */
    private Dialog pd;

    /*****************************************************
     * 显示加载进度条
     * *****************************************************/
    private void showWaittingDialog(final String showStr) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // showDialog overwrites pd, so an open dialog is closed first; otherwise it would
                // stay on screen with no reference left to dismiss it.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showDialog(showStr);
            }
        });
    }

    /*****************************************************
     * 取消进度条
     *******************************************************/
    private void disMissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Must run on the main thread; the callers reach it through runOnUiThread.
     */
    private void showDialog(String str) {
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        // Back can cancel the dialog but touches outside it cannot.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(str);
        pd.show();
    }

    /*****************************************************
     * 反馈信息
     *********************************************/
    private void sendRequestCallBack(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showToastCenter(str);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping the client keeps location callbacks from reaching this
        // activity after it is destroyed.
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(bdLocationListenerSign);
            locationClient.stop();
            locationClient = null;
        }
    }

    /**
     * Carries a location result to the handler, so the address view is updated from the main
     * thread.
     */
    private class WorkThread extends Thread {

        @Override
        public void run() {
            Message msg = new Message();
            msg.what = COMPLETED;
            handler.sendMessage(msg);
        }
    }

    /**
     * Created during construction on the main thread, so the no-argument Handler is bound to the
     * main looper and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == COMPLETED) {
                // A leading space is added before the address text.
                tv_click_address.setText(" " + strAdress);
            }
        }
    };

    private LocationClient locationClient = null;
    /**
     * Trims each address fix to the part after the province and shows it; fixes without an address
     * string are ignored.
     */
    BDLocationListener bdLocationListenerSign = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null && bdLocation.getAddrStr() != null) {
                String stressStr = bdLocation.getAddrStr();
                // Drops the first two characters; StringBuffer.delete clamps the end, so a shorter
                // string becomes empty instead of throwing.
                stressStr = new StringBuffer(stressStr).delete(0, 2).toString();
                //去掉省及之前的部分
                int provincesLenth = stressStr.indexOf("省");
                // If "省" is absent, indexOf gives -1, deStr is "", and replacing "" with "" leaves
                // the text unchanged. Example: "广东省深圳市" gives deStr "广东省" and then "深圳市".
                String deStr = stressStr.substring(0, provincesLenth + 1);
                // replace removes every occurrence of deStr, not only the prefix.
                strAdress = stressStr.replace(deStr, "");
                Log.e("sstrAdress", "------Ding------------->" + strAdress);
                // strAdress is written before the thread starts, so the handler reads the new
                // value.
                new WorkThread().start();
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }

    };

     //选择地址的地址广播
     public static class LocaldReceiver extends BroadcastReceiver {
         @Override
         public void onReceive(Context context, Intent intent) {

             // Strips everything up to and including the first "省" from the "SignIn" extra, in the
             // same way as the location listener, and stores the rest in the static localAdress.
             String getAddress = intent.getStringExtra("SignIn");
             int provincesLenth = getAddress.indexOf("省");
             String deStr = getAddress.substring(0, provincesLenth + 1);
             localAdress = getAddress.replace(deStr, "");
             Log.e("localAdress", "-选择返回的地址：-------> " + localAdress);
         }
     }


     /**
      * Inner class, so it reads and updates the activity's flags and views. It runs on every
      * change, including the activity's own setText calls.
      */
     class EditCgange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Decides topic state from the text. At exactly "#label#" length, and whenever inBean is
         * missing or the text is shorter, the text counts as a topic when the first and last '#'
         * indexes differ. When the text is longer and is not "#label#" after trimming, it needs at
         * least two '#'.
         */
        @Override
        public void afterTextChanged(Editable s) {
            //增加话题输入框的监听，更加动态的显示文字的状态，执行发表动态的操作
            if (inBean != null && et_signin_content.getText().length() >= (testLenth + 2)) {
                String strContent = et_signin_content.getText().toString().trim();

                String standardStr = "#" + inBean.getLabelName() + "#";

                // At this exact length both branches below apply the same index test, so matching
                // the standard string does not change the outcome.
                if ((et_signin_content.getText().length() == (testLenth + 2))) {
                    Log.e("Change", "--->0 ");

                    // Example: label "跑步" and text "#跑#步#" have length 5 but are not the standard;
                    // the first '#' is at 0 and the last at 4, so topic mode is on.
                    if (!strContent.equals(standardStr)) {
                        int StrNumUse = getStrNum(strContent, 0);
                        int endNumUse = getStrNum(strContent, 1);
                        if (StrNumUse != endNumUse) {
                            CLICK_STATUS = 1;
                            isSelect = true;
                            tv_froum.setCompoundDrawables(drawable_ok, null, null, null);
                            tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.forum_sign));
                        } else {
                            CLICK_STATUS = 0;
                            isSelect = false;
                            et_signin_content.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.black_color));
                            tv_froum.setCompoundDrawables(drawable_no, null, null, null);
                            tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.text_change));
                        }
                    } else {
                        int StrNumUse = getStrNum(strContent, 0);
                        int endNumUse = getStrNum(strContent, 1);
                        if (StrNumUse != endNumUse) {
                            CLICK_STATUS = 1;
                            isSelect = true;
                            tv_froum.setCompoundDrawables(drawable_ok, null, null, null);
                            tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.forum_sign));
                        } else {
                            CLICK_STATUS = 0;
                            isSelect = false;
                            et_signin_content.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.black_color));

                            tv_froum.setCompoundDrawables(drawable_no, null, null, null);
                            tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.text_change));
                        }
                    }
                } else {

                    // Longer text counts by the number of '#'; "#跑步# hi" has 2, so it is a topic,
                    // while "hello#" has 1, so it is not.
                    if (!strContent.equals(standardStr)) {
                        int lengthStr = getStrNum(strContent, 2);
                        if (lengthStr >= 2) {
                            CLICK_STATUS = 1;
                            isSelect = true;
                            tv_froum.setCompoundDrawables(drawable_ok, null, null, null);
                            tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.forum_sign));
                        } else {
                            CLICK_STATUS = 0;
                            isSelect = false;
                            et_signin_content.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.black_color));

                            tv_froum.setCompoundDrawables(drawable_no, null, null, null);
                            tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.text_change));
                        }
                    } else {
                        // Reached when trimming spaces leaves exactly "#label#", for example "#跑步#
                        // ".
                        CLICK_STATUS = 1;
                        isSelect = true;
                        tv_froum.setCompoundDrawables(drawable_ok, null, null, null);
                        tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.forum_sign));
                    }
                }

            } else {
                // Also runs before the label loads; then inBean is null and testLenth is 0.
                String strContent = et_signin_content.getText().toString().trim();
                Log.e("strContent", "-----2-------------1------>  长度小于标准长度");
                int StrNumUse = getStrNum(strContent, 0);
                int endNumUse = getStrNum(strContent, 1);
                Log.e("strContent", "-----2------------2------->  长度小于标准长度" + StrNumUse + "  " + endNumUse);
                if (StrNumUse != endNumUse) {
                    CLICK_STATUS = 1;
                    isSelect = true;
                    tv_froum.setCompoundDrawables(drawable_ok, null, null, null);


                    tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.forum_sign));
                } else {
                    CLICK_STATUS = 0;
                    isSelect = false;
                    et_signin_content.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.black_color));
                    tv_froum.setCompoundDrawables(drawable_no, null, null, null);
                    // In this short-text branch the unselected label uses text_color, while the
                    // other branches use text_change.
                    tv_froum.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.text_color));
                }
            }
        }
    }
}
