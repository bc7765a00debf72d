/*
 * Lists all backgrounds as a flat list. Each onResume sends request "100033" with the user ID, and
 * newRequestInfo rebuilds beanList from ResponseData and binds it to a SingleThemeAdapter. Tapping
 * a row opens BackgroundDetail with that row's image URL, name, points, ID and Flag as extras. The
 * static instance field points to the live screen and is cleared in onDestroy, which also calls
 * upDateBackInterface.updatePersonCenter when that is set.
 */
package com.health.gw.healthhandbook.friends.circlebgmall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BgBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.friends.circlebgmall.adapter.SingleThemeAdapter;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundMall extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener {
    private ImageView iv_back_mall;
    private SingleThemeAdapter adapter;
    private ListView mall_list;
    /**
     * Rows behind the adapter. They are rebuilt on every response and read by position in the item
     * click handler, so they must stay in step with the adapter.
     */
    private List<BgBean> beanList = new ArrayList<BgBean>();
    private String url = "http://app.example:8091/MZjksc/static/upload/custom.png";
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static BackgroundMall instance = null;
    /**
     * Loading dialog created in onCreate; both callbacks null-check it before dismissing it.
     */
    Dialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bg_macll);
        Util.immerSive(this);
        instance = this;
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(this
                    .findViewById(android.R.id.content));
        }
        iv_back_mall = (ImageView) findViewById(R.id.iv_back_mall);
        mall_list = (ListView) findViewById(R.id.mall_list);
        // Makes this activity the receiver of newRequestInfo and requesImgInfoError on the shared
        // helper.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        iv_back_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The dialog opens only here, while the request is sent from onResume, so later resumes
        // reload the list without showing it.
        showDialog();
        Util.setToolBacColor((RelativeLayout) findViewById(R.id.rl_top),this,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from BackgroundDetail fetches the list again; the
        // body looks like {UserID:42}.
        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100033","{" +
            "UserID:"+ SharedPreferences.getUserId()+
            "}");
    }

    @Override
    public void newRequestInfo(String result) {
        try {
            // Cleared before parsing, so a non-200 or empty response ends with an empty list
            // instead of stale or duplicated rows.
            beanList.clear();
            if(pd!=null){
                pd.dismiss();
            }
            JSONObject json=new JSONObject(result);
            if(json.getString("ResponseCode").equals("200")){
                JSONArray ja=json.getJSONArray("ResponseData");
                if(ja.length()>0){
                    for (int i = 0; i <ja.length() ; i++) {
                        JSONObject jj= (JSONObject) ja.get(i);
                        BgBean bean=new BgBean();
                        // A missing key becomes an empty string instead of making getString throw.
                        bean.setBgID(jj.has("BgID")?jj.getString("BgID"):"");
                        bean.setBgName(jj.has("BgName")?jj.getString("BgName"):"");
                        bean.setNeedIntegral(jj.has("NeedIntegral")?jj.getString("NeedIntegral"):"");
                        bean.setBackGroundImageURL(jj.has("BackgroundImageURL")?jj.getString("BackgroundImageURL"):"");
                        bean.setMinBackgroundImageURL(jj.has("MinBackgroundImageURL")?jj.getString("MinBackgroundImageURL"):"");
                        bean.setFlag(jj.has("Flag")?jj.getString("Flag"):"");
                        beanList.add(bean);
                    }
                }
            }
            // A new adapter and click listener are attached on every parsed response, including
            // non-200 ones, which then show an empty list.
            adapter=new SingleThemeAdapter(this,beanList);
            mall_list.setAdapter(adapter);
            mall_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // These extra keys match the ones BackgroundDetail reads in onCreate.
                    Intent intent=new Intent(BackgroundMall.this,BackgroundDetail.class);
                    intent.putExtra("url",beanList.get(position).getBackGroundImageURL());
                    intent.putExtra("BgName",beanList.get(position).getBgName());
                    intent.putExtra("NeedIntegral",beanList.get(position).getNeedIntegral());
                    intent.putExtra("BgID",beanList.get(position).getBgID());
                    intent.putExtra("Flag",beanList.get(position).getFlag());
                    startActivity(intent);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if(pd!=null){
            pd.dismiss();
        }
        Util.showToastCenter("网络连接异常，请稍后再试");
    }

    @Override
    protected void onDestroy() {
        // updatePersonCenter runs only when upDateBackInterface has been set.
        if(upDateBackInterface!=null){
            upDateBackInterface.updatePersonCenter();
        }
        // Clears the static reference only while it still points at this activity, so a newer
        // instance registered in its own onCreate is kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    /**
     * Builds a transparent loading dialog with the text 加载中 that the Back key can cancel, and
     * shows it at once.
     */
    private void showDialog() {
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // 提示message
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        pd.show();
    }
}
