/*
 * Shows the detail items of one check record, identified by the intent extra "CheckMainId", as a
 * list grouped by category name. onCreate sends request "300016` with that id and the stored user
 * id, then registers this activity as the module listener. The reply reaches upProducedetai, which
 * parses each entry into a DetailBean in detailJson. getValue then regroups those beans by
 * category into detailData, and a NormalDetailAdapter displays detailData. upDateDetail does
 * nothing here.
 */
package com.health.gw.healthhandbook.motherhood;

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
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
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

public class ProductionInspecDetail extends AppCompatActivity implements ModeuleThreeInterface {

    String checkMainId;
    private ListView detailListview;
    private ProgressBar progressBar;

    /**
     * detailJson keeps the beans in reply order. detailData holds the same beans regrouped by
     * category, and only detailData reaches the adapter.
     */
    ArrayList<DetailBean> detailJson = new ArrayList<>();
    ArrayList<DetailBean> detailData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.activity_production_inspec_detail);
        detailListview = (ListView) findViewById(R.id.detail_listview);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        checkMainId = getIntent().getStringExtra("CheckMainId");

        try {
            DetailBean detailBean = new DetailBean();
            // String concatenation turns a null extra into the text "null" rather than passing
            // null.
            detailBean.setCheckMainId("" + checkMainId);
            detailBean.setUserID(SharedPreferences.getUserId());
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300016", Util.createJsonString(detailBean), RequestUtilsMotherhHood.RESULTMATERNALDETAIL);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public String upDateDetail(String jsonData) {

        return null;
    }

    /**
     * Each field is copied as a string, and a missing key becomes "". A key present with JSON null
     * passes has(), so its value becomes the text "null". If parsing fails part way, the beans
     * already added are kept. The adapter is still built and the progress bar hidden, so a failed
     * reply shows an empty or partial list. The method always returns null.
     */
    @Override
    public String upProducedetai(String jsondate) {
        try {
            JSONArray jsonArray = new JSONObject(jsondate).getJSONArray("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                DetailBean bean = new DetailBean();

                if (jsonObject1.has("CheckDetailID")) {
                    bean.setCheckDetailID("" + jsonObject1.get("CheckDetailID"));
                } else {
                    bean.setCheckDetailID("");
                }

                if (jsonObject1.has("CheckMainId")) {
                    bean.setCheckMainId("" +jsonObject1.get("CheckMainId"));
                } else {
                    bean.setCheckMainId("");
                }

                if (jsonObject1.has("ItemName")) {
                    bean.setItemName("" + jsonObject1.get("ItemName"));
                } else {
                    bean.setItemName("");
                }

                if (jsonObject1.has("ItemNameAs")) {
                    bean.setItemNameAs("" + jsonObject1.get("ItemNameAs"));
                } else {
                    bean.setItemNameAs("");
                }

                if (jsonObject1.has("ItemVaue")) {
                    bean.setItemVaue("" + jsonObject1.get("ItemVaue"));
                } else {
                    bean.setItemVaue("");
                }

                if (jsonObject1.has("CheckCategoryName")) {
                    bean.setCheckCategoryName("" + jsonObject1.get("CheckCategoryName"));
                } else {
                    bean.setCheckCategoryName("");
                }

                detailJson.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no parsed rows, getValue is skipped and the adapter receives an empty detailData.
        if (detailJson.size() > 0) {
            getValue(detailJson);
        }

        NormalDetailAdapter adapter = new NormalDetailAdapter(detailData, ProductionInspecDetail.this);
        detailListview.setAdapter(adapter);

        progressBar.setVisibility(View.GONE);


        return null;
    }

    /**
     * Groups beans by category name. A bean whose name is null or "" goes under the key "数据信息".
     * The groups are then flattened into detailData, which is appended to and never cleared.
     * Within a group, reply order is kept. The order of the groups follows HashMap iteration and
     * is not defined. For example, rows A (category X), B (empty) and C (X) give X: [A, C] and
     * "数据信息": [B]. detailData then ends as A, C, B or as B, A, C.
     */
    public Map<String, List<DetailBean>> getValue(ArrayList<DetailBean> list) {
        Log.e("mapvalue", "数据进入---------------");
        Map<String, List<DetailBean>> resultMap = new HashMap<>();
        for (DetailBean shopResource : list) {
            String categoryKey = StringUtils.isEmpty(shopResource.getCheckCategoryName()) ? "数据信息" : shopResource.getCheckCategoryName();
            if (resultMap.containsKey(categoryKey)) {
                resultMap.get(categoryKey).add(shopResource);
            } else {

                List<DetailBean> tmpList = new ArrayList<>();

                // Both branches store under the same key that categoryKey already computed.
                if (StringUtils.isEmpty(shopResource.getCheckCategoryName())) {

                    tmpList.add(shopResource);
                    resultMap.put("数据信息", tmpList);
                } else {
                    tmpList.add(shopResource);
                    resultMap.put(shopResource.getCheckCategoryName(), tmpList);
                }

            }
        }
        System.out.println("通过Map.keySet遍历key和value：");
        for (String key : resultMap.keySet()) {
            // The cast holds because every list put into resultMap is an ArrayList.
            ArrayList<DetailBean> bean = (ArrayList<DetailBean>) resultMap.get(key);
            for (int i = 0; i < bean.size(); i++) {
                detailData.add(bean.get(i));
            }
        }
        return resultMap;
    }
}
