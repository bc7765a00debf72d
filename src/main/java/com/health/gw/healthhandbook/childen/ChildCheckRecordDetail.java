/*
 * Shows the items of one child checkup record, grouped by category. onCreate reads the CheckMainId
 * extra and sends request "300016" with that id and the user id. The reply arrives in
 * upProducedetai, which parses each item into a DetailBean. getValue then groups the items by
 * CheckCategoryName and flattens the groups into detailData, which NormalDetailAdapter displays. A
 * separate text button opens ACSI_Activity.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.NormalDetailAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.DetailBean;
import com.health.gw.healthhandbook.commui.ACSI_Activity;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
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

public class ChildCheckRecordDetail extends AppCompatActivity implements ModeuleThreeInterface {


    String checkMainId;

    private ListView detailListview;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.child_check_record_detail);
        detailListview = (ListView) findViewById(R.id.detail_listview);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        tv_ACSI = (TextView) findViewById(R.id.tv_ACSI);
        // Same key string as ChildCheckRecord.CHECKMAINID; the value is null when the extra is
        // absent.
        checkMainId = getIntent().getStringExtra("CheckMainId");
        try {
            DetailBean detailBean = new DetailBean();
            // Concatenating with "" turns a null id into the text "null" rather than leaving the
            // field null.
            detailBean.setCheckMainId(checkMainId + "");
            detailBean.setUserID(SharedPreferences.getUserId());
            // RESULTMATERNALDETAIL is the delivery type this class handles in upProducedetai.
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("300016", Util.createJsonString(detailBean), RequestUtilChildCheck.RESULTMATERNALDETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilChildCheck.ruquestUtil.setModuelListen(this);

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_ACSI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(ChildCheckRecordDetail.this, ACSI_Activity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            }
        });
    }

    @Override
    public String upDateDetail(String jsonData) {
        return null;
    }

    /**
     * Parsed items in reply order; getValue reads this list to fill detailData.
     */
    ArrayList<DetailBean> detailJson = new ArrayList<DetailBean>();
    private TextView tv_ACSI;

    @Override
    public String upProducedetai(String jsondate) {


        Log.e("responseerror", jsondate);

        try {
            JSONObject jsonObject = new JSONObject(jsondate);
            // Items are parsed only for a 200 code. Otherwise the server's message is shown as a
            // toast, and the adapter below is still set with whatever detailData holds.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    DetailBean bean = new DetailBean();
                    // A key that is absent becomes an empty string; an empty CheckCategoryName
                    // later places the item in the default group.
                    if (jsonObject1.has("CheckDetailID")) {
                        bean.setCheckDetailID(jsonObject1.get("CheckDetailID") + "");
                    } else {
                        bean.setCheckDetailID("");
                    }
                    if (jsonObject1.has("CheckMainId")) {
                        bean.setCheckMainId(jsonObject1.get("CheckMainId") + "");
                    } else {
                        bean.setCheckMainId("");
                    }
                    if (jsonObject1.has("ItemName")) {
                        bean.setItemName(jsonObject1.get("ItemName") + "");
                    } else {
                        bean.setItemName("");
                    }
                    if (jsonObject1.has("ItemNameAs")) {
                        bean.setItemNameAs(jsonObject1.get("ItemNameAs") + "");
                    } else {
                        bean.setItemNameAs("");
                    }
                    if (jsonObject1.has("ItemVaue")) {
                        bean.setItemVaue(jsonObject1.get("ItemVaue") + "");
                    }else {
                        bean.setItemVaue("");
                    }
                    if (jsonObject1.has("CheckCategoryName")) {
                        bean.setCheckCategoryName(jsonObject1.get("CheckCategoryName") + "");
                    }else {
                        bean.setCheckCategoryName("");
                    }
                    detailJson.add(bean);
                }

            } else {
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
       // The returned map is not kept. What matters is that getValue appends to detailData, which
       // the adapter on the next line reads.
       getValue(detailJson);
        NormalDetailAdapter adapter = new NormalDetailAdapter(detailData, ChildCheckRecordDetail.this);
        detailListview.setAdapter(adapter);
        // Hidden once the adapter is set, whether or not parsing succeeded.
        progressBar.setVisibility(View.GONE);

        return null;
    }
    /**
     * Groups items by category name, putting null or empty names (StringUtils.isEmpty covers both)
     * under "数据信息". It then appends every group's items to detailData, so items of one category
     * are adjacent. Group order follows HashMap key iteration, not the order of the reply, while
     * items within a group keep reply order. Example: categories X, "", X for items 1, 2, 3 give
     * X:[1,3] and 数据信息:[2], so detailData becomes 1,3,2 or 2,1,3.
     */
    public Map<String, List<DetailBean>> getValue(ArrayList<DetailBean> list) {
        Log.e("mapvalue", "数据进入---------------");
        Map<String, List<DetailBean>> resultMap = new HashMap<String, List<DetailBean>>();
        for (DetailBean shopResource : list) {
            String categoryKey = StringUtils.isEmpty(shopResource.getCheckCategoryName()) ? "数据信息" : shopResource.getCheckCategoryName();
            if (resultMap.containsKey(categoryKey)) {  //使用containsKey(key)来判断是否存在key
                resultMap.get(categoryKey).add(shopResource);   //存在就在原来的基础上添加
            } else {
                List<DetailBean> tmpList = new ArrayList<DetailBean>();//不存在，新建，然后添加
                // Both branches store the list under the same key already computed as categoryKey.
                if (StringUtils.isEmpty(shopResource.getCheckCategoryName())){
                    tmpList.add(shopResource);
                    resultMap.put("数据信息",tmpList);    //注意 这里是put,而不是add
                }else {
                    tmpList.add(shopResource);
                    resultMap.put(shopResource.getCheckCategoryName(),tmpList);    //注意 这里是put,而不是add
                }

            }
        }
        System.out.println("通过Map.keySet遍历key和value：");
        for (String key : resultMap.keySet()) {
            // The cast holds because every list put into the map above is an ArrayList.
            ArrayList<DetailBean> bean= (ArrayList<DetailBean>) resultMap.get(key);
            for (int i = 0; i <bean.size() ; i++) {
                detailData.add(bean.get(i));
            }
        }


        return resultMap;
    }

    /**
     * Flattened, category-grouped items that are passed to NormalDetailAdapter.
     */
    ArrayList<DetailBean> detailData = new ArrayList<DetailBean>();

}
