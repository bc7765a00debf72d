/*
 * Shows the item results of one check record, grouped by category. onCreate reads the CheckMainId
 * extra, sends a detail request with it and the stored user id, and registers this activity as the
 * listener on the shared request util. upProducedetai turns each "ResponseData" element into a
 * DetailBean, and getValue regroups the beans by category into detailData, which is the list bound
 * to the adapter.
 */
package com.health.gw.healthhandbook.parturition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.NormalDetailAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.DetailBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgrestationBestDetail extends AppCompatActivity implements ModeuleThreeInterface {

    ProgressBar progressBar;
    private ListView detailListview;
    String checkMainId;
    /**
     * detailJson holds beans in response order. detailData holds the same beans regrouped by
     * category, and only detailData is shown.
     */
    ArrayList<DetailBean> detailJson=new ArrayList<DetailBean>();
    ArrayList<DetailBean> detailData = new ArrayList<DetailBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progresstation_best_list);
        Util.immerSive(this);
        Util.showToast("数据加载");
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        detailListview = (ListView) findViewById(R.id.detail_listview);
        Intent data=getIntent();
        // If the extra is absent this is null, and the concatenation below then sends the
        // four-letter string "null".
        checkMainId = data.getStringExtra(ProgrestationBest.CHECKMAINID);
        try {
        DetailBean requrse=new DetailBean();
            requrse.setCheckMainId(""+checkMainId);
            requrse.setUserID(SharedPreferences.getUserId());
            // Detail request code "300016". The result is expected in upProducedetai, not
            // upDateDetail.
            PregnancyBestHood.ruquestUtil.requestResultsMaternal("300016",Util.createJsonString(requrse),PregnancyBestHood.RESULTMATERNALDETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PregnancyBestHood.ruquestUtil.setModuelListen(this);

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String upDateDetail(String jsonString) {
        // List responses are ignored on this screen.
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {

        try {
            JSONObject jsonObject=new JSONObject(jsondate);
            JSONArray jsonArray=jsonObject.getJSONArray("ResponseData");
            // Each key that is missing becomes "", and a present value is stringified with ""+. A
            // numeric 12, for example, becomes "12".
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject1=(JSONObject)jsonArray.get(i);
                DetailBean detail=new DetailBean();
                if (!jsonObject1.has("CheckDetailID")){
                    detail.setCheckDetailID("");
                }else {
                    detail.setCheckDetailID(""+jsonObject1.get("CheckDetailID"));
                }
                if (!jsonObject1.has("CheckMainId")){
                    detail.setCheckMainId("");
                }else {
                    detail.setCheckMainId(""+jsonObject1.get("CheckMainId"));
                }
                if (!jsonObject1.has("ItemName")){
                    detail.setItemName("");
                }else {
                    detail.setItemName(""+jsonObject1.get("ItemName"));
                }
                if (!jsonObject1.has("ItemNameAs")){
                    detail.setItemNameAs("");
                }else {
                    detail.setItemNameAs(""+jsonObject1.get("ItemNameAs"));
                }
                if (!jsonObject1.has("ItemVaue")){
                    detail.setItemVaue("");
                }else {
                    detail.setItemVaue(""+jsonObject1.get("ItemVaue"));
                }
                if (!jsonObject1.has("CheckCategoryName")){
                    detail.setCheckCategoryName("");
                }else {
                    detail.setCheckCategoryName(""+jsonObject1.get("CheckCategoryName"));
                }
                detailJson.add(detail);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Util.showToast("数据加载失败");
            progressBar.setVisibility(View.GONE);
            return null;
        }

        // The returned map is discarded; only its side effect of filling detailData matters here.
        getValue(detailJson);
        NormalDetailAdapter productAdapter = new NormalDetailAdapter(detailData,this);
        detailListview.setAdapter(productAdapter);
        progressBar.setVisibility(View.GONE);
        return null;
    }
    /**
     * Groups beans by category name, keeping input order inside each group, and puts beans with a
     * null or empty name under "数据信息". The groups are then appended to detailData in HashMap key
     * order, not response order. For example, categories A, "", B, A give A:[1,4], 数据信息:[2],
     * B:[3], and the three groups are flattened in whatever order the map iterates.
     */
    public Map<String,List<DetailBean>> getValue(ArrayList<DetailBean> list){
        Log.e("mapvalue","数据进入---------------");

        //定义一个Map
        Map<String,List<DetailBean>> resultMap = new HashMap<String, List<DetailBean>>();
        //遍历
        for (DetailBean shopResource : list) {
            // An empty name is never used as a key, so an empty-category bean falls through to the
            // else branch and is routed to "数据信息" there.
            if(resultMap.containsKey(shopResource.getCheckCategoryName())){
                //如果已经包含有该分类名的key,则将原先的值取出,在其后面加上,
                // 然后重新放入(put())该列表(相应于更新该key对应的value值).
                resultMap.get(shopResource.getCheckCategoryName()).add(shopResource);
            }else{

                List<DetailBean> tmpList = new ArrayList<DetailBean>();
                // StringUtils.isEmpty is true for both null and "".
                if (StringUtils.isEmpty(shopResource.getCheckCategoryName())){
                    //无分类的条目统一归入同一分组
                    if (resultMap.containsKey("数据信息")) {
                        resultMap.get("数据信息").add(shopResource);
                    } else {
                        tmpList.add(shopResource);
                        resultMap.put("数据信息",tmpList);
                    }
                }else {
                    tmpList.add(shopResource);
                    resultMap.put(shopResource.getCheckCategoryName(),tmpList);
                }
            }
        }

        System.out.println("通过Map.keySet遍历key和value：");
        //把map按分类把相同分类的结果信息赋给detailData，可直接显示
        for (String key : resultMap.keySet()) {
            // The cast holds because every value put into resultMap is created as an ArrayList.
            ArrayList<DetailBean> bean=(ArrayList<DetailBean>)resultMap.get(key);
                for (int i=0;i<bean.size();i++){
                    // detailData is only appended to, so each call adds to what earlier calls
                    // left.
                    detailData.add(bean.get(i));
                }
        }
        return resultMap;
    }



}
