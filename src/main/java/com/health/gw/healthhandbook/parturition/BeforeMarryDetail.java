/*
 * Shows the items of one pre-marriage check record, grouped by category. onCreate sends the record
 * id from the "CheckMainId" extra, together with the user id, as request "300016" and registers
 * the activity as the module listener. The reply arrives in upProducedetai, which turns each entry
 * into a DetailBean in detailJson. getValue then groups those beans by category and flattens the
 * groups into detailData, which backs the list adapter; upDateDetail is not used here.
 */
package com.health.gw.healthhandbook.parturition;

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

public class BeforeMarryDetail extends AppCompatActivity implements ModeuleThreeInterface{

    /**
     * Beans in reply order, filled by upProducedetai.
     */
    ArrayList<DetailBean> detailJson=new ArrayList<>();
    /**
     * Beans regrouped by category in getValue; this is the list the adapter shows.
     */
    ArrayList<DetailBean> detailData=new ArrayList<>();
    private ListView detailListview;
    private ProgressBar progressBar;
    String checkMainId;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.aftermarry_check_list);

        detailListview= (ListView) findViewById(R.id.detail_Listview);
        progressBar= (ProgressBar) findViewById(R.id.progress_bar);

        checkMainId=getIntent().getStringExtra("CheckMainId");
        DetailBean detailBean=new DetailBean();
        // Prefixing with "" turns a missing extra into the text "null" rather than a null field.
        detailBean.setCheckMainId(""+checkMainId);
        detailBean.setUserID(SharedPreferences.getUserId());

        try {
            RequestUtilAfterMarryCheck.ruquestUtil.requestResultsMaternal("300016", Util.createJsonString(detailBean),RequestUtilAfterMarryCheck.RESULTMATERNALDETAIL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestUtilAfterMarryCheck.ruquestUtil.setModuelListen(this);

        /**
         * 返回键
         */
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public String upDateDetail(String jsonData) {
        // Returns null and does nothing; this screen only handles the detail reply.
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        JSONObject jsonObject=null;
        JSONArray jsonArray=null;
        try {
            jsonObject=new JSONObject(jsondate);
            // Only ResponseData is read. If it is missing, getJSONArray throws, and the catch
            // below leaves detailJson with whatever entries were already added.
            jsonArray=jsonObject.getJSONArray("ResponseData");
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject1=(JSONObject)jsonArray.get(i);

                DetailBean bean=new DetailBean();

                // Each of the six fields falls back to "" when its key is absent, and the ""+
                // prefix turns numbers or other JSON values into text.
                if (jsonObject1.has("CheckDetailID")){
                    bean.setCheckDetailID(""+jsonObject1.get("CheckDetailID"));
                }else {
                    bean.setCheckDetailID("");
                }

                if (jsonObject1.has("CheckMainId")){
                    bean.setCheckMainId(""+jsonObject1.get("CheckMainId"));
                }else {
                    bean.setCheckMainId("");
                }

                if (jsonObject1.has("ItemName")){
                    bean.setItemName(""+jsonObject1.get("ItemName"));
                }else {
                    bean.setItemName("");
                }

                if (jsonObject1.has("ItemNameAs")){
                    bean.setItemNameAs(""+jsonObject1.get("ItemNameAs"));
                }else {
                    bean.setItemNameAs("");
                }

                if (jsonObject1.has("ItemVaue")){
                    bean.setItemVaue(""+jsonObject1.get("ItemVaue"));
                }else {
                    bean.setItemVaue("");
                }

                if (jsonObject1.has("CheckCategoryName")){
                    bean.setCheckCategoryName(""+jsonObject1.get("CheckCategoryName"));
                }else {
                    bean.setCheckCategoryName("");
                }

                detailJson.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no entries, getValue is skipped and the adapter is built over an empty detailData;
        // the progress bar is hidden either way.
        if (detailJson.size()>0){
            getValue(detailJson);
        }
        NormalDetailAdapter adapter=new NormalDetailAdapter(detailData,this);
        detailListview.setAdapter(adapter);

        progressBar.setVisibility(View.GONE);
        return null;
    }

    /**
     * 将返回的集合分组
     * @param list
     * @return
     */
    public Map<String, List<DetailBean>> getValue(ArrayList<DetailBean> list){

        // Entries with categories X, "", X and Y give X:[1,3], 数据信息:[2] and Y:[4]; an empty or
        // null category goes under 数据信息.
        Map<String, List<DetailBean>> resultMap = new HashMap<String, List<DetailBean>>();
        for(DetailBean shopResource : list){
            String categoryKey = StringUtils.isEmpty(shopResource.getCheckCategoryName()) ? "数据信息" : shopResource.getCheckCategoryName();
            if(resultMap.containsKey(categoryKey)){
                resultMap.get(categoryKey).add(shopResource);
            }else{
                List<DetailBean> tmpList = new ArrayList<DetailBean>();
                if(StringUtils.isEmpty(shopResource.getCheckCategoryName())){
                    tmpList.add(shopResource);
                    resultMap.put("数据信息", tmpList);
                }else{
                    tmpList.add(shopResource);
                    resultMap.put(shopResource.getCheckCategoryName(), tmpList);
                }
            }
        }
        System.out.println("通过Map.keySet遍历key和value：");
        // Groups are appended in HashMap key order, which need not match reply order, while items
        // keep their reply order within a group. The cast holds because every list put into the
        // map is an ArrayList.
        for(String key : resultMap.keySet()){
            ArrayList<DetailBean> bean= (ArrayList<DetailBean>) resultMap.get(key);
            for (int i=0;i<bean.size();i++){
                detailData.add(bean.get(i));
            }
        }
        // upProducedetai ignores the returned map; only the items added to detailData reach the
        // screen.
        return resultMap;
    }
}
