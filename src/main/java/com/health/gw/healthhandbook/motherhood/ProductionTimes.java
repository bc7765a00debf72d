/*
 * Shows the current user's check-time schedule and opens a tapped entry's Url in HealthWebView.
 * onCreate registers this activity as the module listener, sends request "500001" with the stored
 * user id and shows the base activity's dialog. The reply reaches upDateDetail, which parses it
 * into productionData, attaches a ProductionTimeAdapter and closes the dialog. upProducedetai does
 * nothing here.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.ProductionTimeAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductionTimes extends BaseActivity implements ModeuleThreeInterface {

    ListView productionListView;
    TextView title;
    /**
     * Filled by upDateDetail in reply order. The click handler looks up its Url by list position,
     * so list positions and indexes here must match.
     */
    ArrayList<ModuleTimesBean> productionData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_times);

        productionListView = (ListView) findViewById(R.id.production_times);
        title = (TextView) findViewById(R.id.message_title);

        title.setText("产检时间表");

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ModuleTimesBean result = new ModuleTimesBean();
        result.setUserID(SharedPreferences.getUserId());
        try {
            RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("500001", Util.createJsonString(result), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog opened here is closed in upDateDetail, whether parsing succeeds or fails.
        showMyDialog();


        productionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(ProductionTimes.this, HealthWebView.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LinkAddress", productionData.get(i).getUrl());
                intent.putExtra("module", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * optString gives "" and optBoolean gives false for a missing field, so a partial entry still
     * produces a row. A reply without ResponseData throws JSONException, which leaves the list
     * without an adapter, though the dialog is still closed. Always returns null.
     */
    @Override
    public String upDateDetail(String jsonData) {
        try {
            JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {

                ModuleTimesBean moduleTimesBean = new ModuleTimesBean();
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);

                moduleTimesBean.setTitle(jsonObject1.optString("Title"));
                moduleTimesBean.setItems(jsonObject1.optString("Items"));
                moduleTimesBean.setTime(jsonObject1.optString("Time"));
                moduleTimesBean.setIndex(jsonObject1.optBoolean("Index"));
                moduleTimesBean.setNext(jsonObject1.optBoolean("IsNext"));
                moduleTimesBean.setUrl(jsonObject1.optString("Url"));

                productionData.add(moduleTimesBean);
            }

            ProductionTimeAdapter productionTimeAdapter = new ProductionTimeAdapter(productionData, this);
            productionListView.setAdapter(productionTimeAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        cancleMyDialog();

        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }
}
