/*
 * Shows the detail rows of one check record, identified by the CheckMainId intent extra. onCreate
 * sends a request with that id and the user id through the shared RequestUtilAfterMarryCheck
 * instance, then registers this activity as its listener. The reply arrives in upProducedetai,
 * which parses the rows into detailJson. getValue then groups them by category into detailData.
 * Finally the adapter is bound to detailData and the progress bar is hidden.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.NormalDetailAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.DetailBean;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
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

//结婚检查 孕产专征
public class AllInspectDetail extends AppCompatActivity implements ModeuleThreeInterface{
    private ListView detailListview;
    /**
     * detailJson holds rows in response order. detailData holds the same rows regrouped by
     * category and is what the list shows.
     */
    ArrayList<DetailBean>detailJson=new ArrayList<>();
    ArrayList<DetailBean>detailData=new ArrayList<>();
    private ProgressBar progressBar;
    String checkMainId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.all_inspect);
        progressBar=(ProgressBar)findViewById(R.id.progress_bar);
        detailListview=(ListView)findViewById(R.id.detail_Listview);
        checkMainId=getIntent().getStringExtra("CheckMainId");
        try {
            DetailBean detailBean=new DetailBean();
            // String concatenation turns a missing extra into the text "null" rather than passing
            // null.
            detailBean.setCheckMainId(""+checkMainId);
            detailBean.setUserID(SharedPreferences.getUserId());
            RequestUtilAfterMarryCheck.ruquestUtil.requestResultsMaternal("300016", Util.createJsonString(detailBean),RequestUtilAfterMarryCheck.RESULTMATERNALDETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilAfterMarryCheck.ruquestUtil.setModuelListen(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This screen only uses the upProducedetai reply, so this callback returns null and does
     * nothing.
     */
    @Override
    public String upDateDetail(String jsonData) {
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        try {
            JSONObject jsonObject=new JSONObject(jsondate);
            JSONArray jsonArray=jsonObject.getJSONArray("ResponseData");
            for (int i = 0;i <jsonArray.length(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                DetailBean bean=new DetailBean();
                // Each field is copied as text, and a missing key becomes "". A JSON null value
                // becomes the text "null" through string concatenation.
                if (object.has("CheckDetailID")) {
                    bean.setCheckDetailID(""+object.get("CheckDetailID"));
                }else {
                    bean.setCheckDetailID("");
                }
                if (object.has("CheckMainId")) {
                    bean.setCheckMainId(""+object.get("CheckMainId"));
                }else {
                    bean.setCheckMainId("");
                }
                if (object.has("ItemName")) {
                    bean.setItemName(""+object.get("ItemName"));
                }else {
                    bean.setItemName("");
                }
                if (object.has("ItemNameAs")) {
                    bean.setItemNameAs(""+object.get("ItemNameAs"));
                }else {
                    bean.setItemNameAs("");
                }
                if (object.has("ItemVaue")) {
                    bean.setItemVaue(""+object.get("ItemVaue"));
                }else {
                    bean.setItemVaue("");
                }
                if (object.has("CheckCategoryName")) {
                    bean.setCheckCategoryName(""+object.get("CheckCategoryName"));
                }else {
                    bean.setCheckCategoryName("");
                }
                detailJson.add(bean);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no rows, getValue is skipped, but the empty adapter is still set and the progress
        // bar hidden.
        if (detailJson.size() >0) {
            getValue(detailJson);
        }
        NormalDetailAdapter adapter=new NormalDetailAdapter(detailData,this);
        detailListview.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        return null;
    }
    /**
     * Groups rows by CheckCategoryName, and a null or empty category goes under "数据信息". Within a
     * group, rows keep response order. The groups themselves come out in HashMap key order, not
     * response order. For example, rows A(X), B(no category), C(X) give {X:[A,C], 数据信息:[B]}, and
     * detailData gets A,C,B or B,A,C.
     */
    public Map<String,List<DetailBean>> getValue(ArrayList<DetailBean> list){
        Map<String,List<DetailBean>> resultMap = new HashMap<>();
        for(DetailBean shopResource : list){
            String categoryKey = StringUtils.isEmpty(shopResource.getCheckCategoryName()) ? "数据信息" : shopResource.getCheckCategoryName();
            if(resultMap.containsKey(categoryKey)){
                resultMap.get(categoryKey).add(shopResource);
            }else{
                List<DetailBean> tmpList = new ArrayList<>();
                if (StringUtils.isEmpty(shopResource.getCheckCategoryName())) {
                    tmpList.add(shopResource);
                    resultMap.put("数据信息",tmpList);
                }else{
                    tmpList.add(shopResource);
                    resultMap.put(shopResource.getCheckCategoryName(), tmpList);
                }
            }
        }
        System.out.println("通过Map.keySet遍历key和value：");
        for (String key : resultMap.keySet()) {
            // The cast holds because every list put into resultMap is an ArrayList.
            ArrayList<DetailBean> bean= (ArrayList<DetailBean>) resultMap.get(key);
            for (int i=0;i<bean.size();i++) {
                detailData.add(bean.get(i));
            }
        }
        // The returned map is not used by the caller in upProducedetai; the visible result is the
        // rows appended to detailData.
        return  resultMap;
    }
}
