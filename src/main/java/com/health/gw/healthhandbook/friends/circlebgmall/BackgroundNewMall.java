/*
 * Shows backgrounds grouped by type. Each onResume sends request "100033" with the user ID.
 * newRequestInfo parses ResponseData into BgBean objects, gets the set of type strings from Util,
 * and builds one BgNewBean per type that holds copies of the matching beans. The grouped list is
 * bound to a BgMallNewAdapter. The static instance field lets BackgroundDetail finish this screen
 * after a successful request and is cleared in onDestroy.
 */
package com.health.gw.healthhandbook.friends.circlebgmall;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BgBean;
import com.health.gw.healthhandbook.bean.BgNewBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.friends.circlebgmall.adapter.BgMallNewAdapter;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
新版商城
 */

public class BackgroundNewMall extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener {
    private ImageView iv_back_mall;
    private ListView mall_list;
    /**
     * Set in onCreate; onDestroy clears it only if it still refers to this activity.
     */
    public static BackgroundNewMall instance = null;
    /**
     * Grouped rows for the adapter, cleared at the start of every response.
     */
    private List<BgNewBean> list=new ArrayList<>();
    /**
     * Type strings from the latest response; each entry produces one group in list.
     */
    private Set<String> setList;
    private Dialog pd;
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
        // The dialog opens once here, while onResume sends the request each time, so later reloads
        // run without it.
        showDialog();
        Util.setToolBacColor((RelativeLayout) findViewById(R.id.rl_top),this,null);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail or theme screen fetches the groups
        // again.
        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100033","{" +
                "UserID:"+ SharedPreferences.getUserId()+
                "}");
    }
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

    @Override
    public void newRequestInfo(String result) {
        try {
            list.clear();
            // The loading dialog is closed before parsing, so it goes away even when the JSON is
            // malformed.
            if(pd.isShowing()&&pd!=null){
                pd.dismiss();
            }
            JSONObject json=new JSONObject(result);
            if(json.getString("ResponseCode").equals("200")) {
                JSONArray ja = json.getJSONArray("ResponseData");
                // Flat list of every background; the loop further down splits it by BgType.
                List<BgBean> allLists = new ArrayList<BgBean>();
                if (ja.length() > 0) {
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jj = (JSONObject) ja.get(i);
                        BgBean bean = new BgBean();
                        bean.setBgID(jj.has("BgID") ? jj.getString("BgID") : "");
                        bean.setBgName(jj.has("BgName") ? jj.getString("BgName") : "");
                        bean.setNeedIntegral(jj.has("NeedIntegral") ? jj.getString("NeedIntegral") : "");
                        bean.setBackGroundImageURL(jj.has("BackgroundImageURL") ? jj.getString("BackgroundImageURL") : "");
                        // Unlike the flat mall, this also reads BgType.
                        // The grouping below needs BgType, and missing keys become "".
                        bean.setMinBackgroundImageURL(jj.has("MinBackgroundImageURL")?jj.getString("MinBackgroundImageURL"):"");
                        bean.setBgType(jj.has("BgType") ? jj.getString("BgType") : "");
                        bean.setFlag(jj.has("Flag") ? jj.getString("Flag") : "");
                        allLists.add(bean);
                    }
                }
                // setList is a Set of type strings built by Util from allLists, and groups are
                // created in that set's iteration order.
                List<String> listSet = Util.getStringList(allLists);
                setList = Util.getBgType(listSet);
                Log.i("setList","---分类个数------------> "+setList.size());
                for (String setString : setList) {
                    Log.i("setList","---单个------------> "+setString);
                    BgNewBean dd=new BgNewBean();
                    List<BgBean> itemLists=new ArrayList<BgBean>();
                    // Scans every bean for each type, so the work is types times beans; for
                    // example, 3 types and 20 beans make 60 comparisons.
                    for (int j = 0; j <allLists.size() ; j++) {
                        if(allLists.get(j).getBgType().equals(setString)){
                            // Each match is copied field by field; the copy does not get BgType,
                            // and the group keeps the type as its topic name instead.
                            BgBean dds=new BgBean();
                            // The topic name is set only when a match is found, so a type with no
                            // matching bean leaves its group unnamed.
                            dd.setTopicName(allLists.get(j).getBgType());
                            dds.setBgID(allLists.get(j).getBgID());
                            dds.setBgName(allLists.get(j).getBgName());
                            dds.setMinBackgroundImageURL(allLists.get(j).getMinBackgroundImageURL());
                            dds.setBackGroundImageURL(allLists.get(j).getBackGroundImageURL());
                            dds.setNeedIntegral(allLists.get(j).getNeedIntegral());
                            dds.setFlag(allLists.get(j).getFlag());
                            itemLists.add(dds);
                        }
                    }
                    dd.setBgBeans(itemLists);
                    list.add(dd);
                }
                Log.i("setList","---新的集合长度------------> "+list.size());
                // The adapter is set only for ResponseCode 200, and no message is shown for other
                // codes.
                BgMallNewAdapter aap=new BgMallNewAdapter(this,list);
                mall_list.setAdapter(aap);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if(pd.isShowing()&&pd!=null){
            pd.dismiss();
        }
        // Shown after the loading dialog, if still visible, has been closed.
        Util.showToastCenter("网络连接异常，请稍后再试");
    }
}
