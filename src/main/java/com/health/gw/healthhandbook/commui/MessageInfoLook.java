/*
 * Shows the detail of one message. onCreate reads the message id and a status number from the
 * intent, tints the header for status 1 to 5, then shows a progress dialog and requests the
 * message under code 130003 through the shared RequestUtilPargnacyRecord instance. The reply comes
 * back in newRequestInfo, which fills the title, time and body, or in requesImgInfoError on
 * failure; both hide the progress dialog first.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MessageInfoBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoLook extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.DataInfoListener {
    private String mesgId = "";
    private Dialog progressDialog;
    private MessageInfoBean mib;
    private int ActivityStatus = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_infolook);
        Util.immerSive(MessageInfoLook.this);
        mesgId = getIntent().getStringExtra("MsgID");
        // ActivityStatus defaults to 0 when the extra is missing; 0, or any value outside 1 to 5,
        // keeps the header color from the layout.
        ActivityStatus = getIntent().getIntExtra("ActivityStatus", ActivityStatus);
        // Views must be bound here, before the header color is set on ll_top_color.
        initGetID();
        if (ActivityStatus == 1) {
            ll_top_color.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
        } else if (ActivityStatus == 2) {
            ll_top_color.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
        } else if (ActivityStatus == 3) {
            ll_top_color.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
        } else if (ActivityStatus == 4) {
            ll_top_color.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
        } else if (ActivityStatus == 5) {
            ll_top_color.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
        }
        // The progress dialog is created and the listener registered before the request goes out,
        // because the reply handlers dismiss that dialog.
        showDialog();
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        mib = new MessageInfoBean();
        mib.setMsgID(mesgId);
        try {
            // If building the JSON throws, no request is sent and the progress dialog stays open
            // until the user cancels it with back.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("130003", Util.createJsonString(mib));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_content;
    private LinearLayout ll_top_color;

    private void initGetID() {
        iv_back = (ImageView) findViewById(R.id.iv_message_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_message_conetnt);
        ll_top_color = (LinearLayout) findViewById(R.id.ll_top_color);
        iv_back.setOnClickListener(this);
    }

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
        // Only the back icon is registered with this listener, so any click here closes the
        // screen.
        this.finish();
    }

    @Override
    public void newRequestInfo(String result) {
        progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            String responseCode = json.getString("ResponseCode");
            if (responseCode.equals("200")) {
                JSONObject newsData = json.getJSONObject("ResponseData");
                // Each field is set only if it is present, so missing ones keep the layout's text;
                // the body gets three leading tabs as an indent.
                if (newsData.has("MsgTitle")) {
                    tv_title.setText(newsData.getString("MsgTitle"));
                }
                if (newsData.has("PlanPushTime")) {
                    tv_time.setText(newsData.getString("PlanPushTime"));
                }
                if (newsData.has("MsgAbstract")) {
                    tv_content.setText("\t\t\t"+newsData.getString("MsgAbstract"));
                }
            } else {
                // Replies other than 200 show the server's ResponseMessage; a reply that cannot be
                // parsed shows the network toast instead.
                Util.showToast(json.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Util.showToast("网络不佳，请稍候重试");
        }
    }

    @Override
    public void requesImgInfoError(Exception e) {
        progressDialog.dismiss();
        Util.showToast("网络不佳，请稍候重试");
    }
}
