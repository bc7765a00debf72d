/*
 * Shows one background's full image, name and required points, all taken from Intent extras, with
 * either a buy or a use button chosen by the Flag extra. Either button opens a progress dialog and
 * sends request "100034" with the user ID and BgID through the shared
 * RequestUtilPargnacyRecord.requestRecordUtil, which reports back to this activity. newRequestInfo
 * closes the dialog. On ResponseCode 200 it finishes this screen and any live BackgroundNewMall
 * and SingleThemeBgActivity instances; other codes show the server's message. On destroy it asks
 * headBackground to refresh.
 */
package com.health.gw.healthhandbook.friends.circlebgmall;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundDetail extends BaseActivity implements View.OnClickListener ,RequestUtilPargnacyRecord.DataListener {
    private SimpleDraweeView bg_detail;
    private Button btn_use,btn_buy;
    private String url;
    private ImageView img_back;
    /**
     * Copied from the launching Intent's extras in onCreate; BgID goes into each request body, and
     * Flag picks which button is visible.
     */
    private String BgName,NeedIntegral,Flag,BgID;
    private TextView tv_bg_name,tv_score;
    /**
     * Progress dialog from the latest showsDialog call; newRequestInfo and requesImgInfoError
     * dismiss it, so it has to exist before any request is sent.
     */
    private Dialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg_detail);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(this
                    .findViewById(android.R.id.content));
        }
        url = getIntent().getStringExtra("url");
        BgName = getIntent().getStringExtra("BgName");
        NeedIntegral = getIntent().getStringExtra("NeedIntegral");
        BgID = getIntent().getStringExtra("BgID");
        Flag = getIntent().getStringExtra("Flag");
        // Views have to be looked up here before the visibility and text calls below use them.
        bgDetailGetID();
        // Example: Flag "1" hides btn_buy and shows btn_use, while "0" or "" shows btn_buy and
        // hides btn_use.
        if(!Flag.equals("1")){
            btn_buy.setVisibility(View.VISIBLE);
            btn_use.setVisibility(View.GONE);
        }else {
            btn_buy.setVisibility(View.GONE);
            btn_use.setVisibility(View.VISIBLE);
        }
        bg_detail.setImageURI(url);
        tv_bg_name.setText(BgName);
        tv_score.setText(NeedIntegral);
        // Registers this activity on the shared helper so the responses to requests sent from
        // onClick reach newRequestInfo or requesImgInfoError.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);


    }

    private void bgDetailGetID() {
        img_back = (ImageView) findViewById(R.id.iv_back_mall);
        bg_detail = (SimpleDraweeView) findViewById(R.id.bg_image_detail);
        tv_bg_name = (TextView) findViewById(R.id.tv_bg_name);
        tv_score = (TextView) findViewById(R.id.tv_score);
        btn_use = (Button) findViewById(R.id.btn_use);
        btn_buy = (Button) findViewById(R.id.btn_buy);
        img_back.setOnClickListener(this);
        btn_use.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each id check is separate, and one click matches at most one of them.
        if(v.getId()==R.id.iv_back_mall){
            finish();
        }
        if(v.getId()==R.id.btn_buy){
            //购买
            showsDialog(1);
            // The body is built by concatenation with unquoted keys, for example
            // {UserID:42,BgID:7}.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("100034","{" +
                    "UserID:"+ SharedPreferences.getUserId()+"," +
                    "BgID:"+BgID+
                    "}",1);
        }
        if(v.getId()==R.id.btn_use){
            //使用
            showsDialog(2);
            // Same request and body as the buy path; only the dialog text differs.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("100034","{" +
                    "UserID:"+ SharedPreferences.getUserId()+"," +
                    "BgID:"+BgID+
                    "}",1);
        }
    }

    /**
     * Required by the listener interface but empty; this screen's results come through
     * newRequestInfo.
     */
    @Override
    public void updateData(String result) {

    }

    @Override
    public void newRequestInfo(String result) {
        //这个接口统一处理成功与失败
        try {
            // Dismissed before parsing, so the dialog closes even when the JSON below throws.
            pd.dismiss();
            JSONObject json=new JSONObject(result);
            if(json.getString("ResponseCode").equals("200")){
                Util.showToastCenter("使用成功");
                // Uses the other screens' static instance fields to close them too, so finishing
                // this one returns past the mall and theme lists.
                if(BackgroundNewMall.instance!=null){
                        BackgroundNewMall.instance.finish();
                }
                if(SingleThemeBgActivity.instance!=null){
                    SingleThemeBgActivity.instance.finish();
                }
                finish();
            }else {
                Util.showToastCenter(json.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        // Closes the dialog opened by showsDialog before the error toast is shown.
        pd.dismiss();
        Util.showToastCenter("网络在打盹，请稍候再试");
    }
    private void showsDialog(int I){
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        // The Back key can cancel the dialog, but a touch outside it cannot.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // 提示message
        TextView  msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        if(I==1){
            msg.setText("购买中");
        }else if(I==2){
            msg.setText("使用中");
        }
        pd.show();
    }

    @Override
    protected void onDestroy() {
        try {
            // Wrapped in try/catch so a failure in the refresh call cannot keep super.onDestroy
            // from running.
            headBackground.updateHeadBacGround();
        } catch (Exception e) {
            e.printStackTrace();
        }
     super.onDestroy();
    }
}
