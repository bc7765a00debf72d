/*
 * Shows every background of one type in a grid. onCreate reads BgType from the Intent, shows a
 * loading dialog and sends request "100035" with the user ID and type through the shared helper.
 * upRequestData parses ResponseData into BgBean items, binds a SingleThemeAdapter, and opens
 * BackgroundDetail for a tapped cell. The destroyed flag makes both callbacks return early after
 * onDestroy, and the static instance field lets BackgroundDetail finish this screen after a
 * successful request.
 */
package com.health.gw.healthhandbook.friends.circlebgmall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BgBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.friends.circlebgmall.adapter.SingleThemeAdapter;
import com.health.gw.healthhandbook.offspringvideo.view.GridViewWithHeaderAndFooter;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleThemeBgActivity extends BaseActivity implements RequestUtilPargnacyRecord.UpdataListener {
    private ImageView iv_back_mall;
    private GridViewWithHeaderAndFooter gridView;
    private List<BgBean> list=new ArrayList<>();
    private SingleThemeAdapter adapter;
    /**
     * Type to list, taken from the BgType extra and sent in the request body.
     */
    private String bgType;
    public static SingleThemeBgActivity instance = null;
    private Dialog pd;
    /**
     * Set in onDestroy, so a response that arrives after the screen closes does not touch its
     * dialog or views.
     */
    private boolean destroyed = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_theme_bg);
        Util.immerSive(this);
        instance = this;
        bgType = getIntent().getStringExtra("BgType");
        iv_back_mall = (ImageView) findViewById(R.id.iv_back_mall);
        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.theme_bg_gridview);
        showDialog();
        // The listener is registered before the request so the response reaches upRequestData.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // Unlike the mall screens, the body here is quoted JSON, such as
        // {"UserID":"42","BgType":"2"}; it is sent once in onCreate and not again on resume.
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100035","{\"" +
                "UserID\":"+"\""+ SharedPreferences.getUserId()+"\"," +
                "\"BgType\":"+"\""+bgType+"\"}",RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        iv_back_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Util.setToolBacColor((RelativeLayout) findViewById(R.id.rl_top),this,null);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void upRequestData(String dada) {
        if (destroyed) {
            return;
        }
        try {
            // Cleared before parsing, so the grid holds only this response's items.
            list.clear();
            if(pd.isShowing()&&pd!=null){
                pd.dismiss();
            }
            JSONObject json=new JSONObject(dada);
            if(json.getString("ResponseCode").equals("200")){
                JSONArray ja=json.getJSONArray("ResponseData");
                for(int i=0;i<ja.length();i++){
                    JSONObject jj= (JSONObject) ja.get(i);
                    BgBean bean=new BgBean();
                    bean.setBgID(jj.has("BgID")?jj.getString("BgID"):"");
                    bean.setBgName(jj.has("BgName")?jj.getString("BgName"):"");
                    bean.setNeedIntegral(jj.has("NeedIntegral")?jj.getString("NeedIntegral"):"");
                    bean.setBackGroundImageURL(jj.has("BackgroundImageURL")?jj.getString("BackgroundImageURL"):"");
                    bean.setMinBackgroundImageURL(jj.has("MinBackgroundImageURL")?jj.getString("MinBackgroundImageURL"):"");
                    bean.setBgType(jj.has("BgType")?jj.getString("BgType"):"");
                    bean.setFlag(jj.has("Flag")?jj.getString("Flag"):"");
                    list.add(bean);
                }
                // The adapter and click listener are set only for ResponseCode 200; any other code
                // shows the server's ResponseMessage.
                adapter=new SingleThemeAdapter(this,list);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The extra keys match the ones BackgroundDetail reads, and the clicked
                        // position indexes list.
                        Intent intent=new Intent(SingleThemeBgActivity.this,BackgroundDetail.class);
                        intent.putExtra("url",list.get(position).getBackGroundImageURL());
                        intent.putExtra("BgName",list.get(position).getBgName());
                        intent.putExtra("NeedIntegral",list.get(position).getNeedIntegral());
                        intent.putExtra("BgID",list.get(position).getBgID());
                        intent.putExtra("Flag",list.get(position).getFlag());
                        startActivity(intent);
                    }
                });
            }else {
                Util.showToastCenter(json.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Required by the listener interface but empty; this screen's results arrive through
     * upRequestData.
     */
    @Override
    public void sendRequestData(String datas) {

    }

    @Override
    public void requestError(Exception errorData) {
        // Skips the dialog and toast once the activity has been destroyed.
        if (destroyed) {
            return;
        }
        if(pd.isShowing()&&pd!=null){
            pd.dismiss();
        }
        Util.showToastCenter("当前网络较差，请稍后再试");
    }
    /**
     * Builds a transparent loading dialog with the text 加载中 that the Back key can cancel, and
     * shows it at once.
     */
    private void showDialog(){
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        pd.show();
    }
}
