/*
 * Shows the child checkup schedule as a list. onCreate registers this activity as the module
 * listener on the shared RequestUtilsMotherhHood instance, then sends a request carrying only the
 * user id and shows a waiting dialog. When the response arrives, upDateDetail parses the
 * "ResponseData" array into ModuleTimesBean items, binds them to the list and closes the dialog.
 * Tapping a row opens HealthWebView with that row's URL.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.ChildenCheckupTimeAdapter;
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

public class ChildCheckupTimes extends BaseActivity implements ModeuleThreeInterface {
    ListView productionListView;
    ArrayList<ModuleTimesBean> productionData=new ArrayList<>();
    FrameLayout back ;
    TextView title;
    LinearLayout tool_bac;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_times);
        productionListView=(ListView) findViewById(R.id.production_times);
        title=findViewById(R.id.message_title);
        tool_bac=findViewById(R.id.tool_bac);
        tool_bac.setBackgroundColor(getResources().getColor(R.color.main_three));
        title.setText("儿检时间表");
        // The request body is this bean serialized to JSON; only the user id is set.
        ModuleTimesBean moduleTimesBeanResult=new ModuleTimesBean();
        moduleTimesBeanResult.setUserID(SharedPreferences.getUserId());
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            // The listener is registered before the request is sent so the response reaches
            // upDateDetail.
            RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("500002", Util.createJsonString(moduleTimesBeanResult),1);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Dismissed in upDateDetail, which calls cancleMyDialog after the try/catch so it closes
        // even when parsing fails.
        showMyDialog();
        productionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the row position as an index into productionData, so the adapter must show
                // rows in the list's order. Module 3 is passed so the next screen can use this
                // section's color scheme.
                Intent intent = new Intent(ChildCheckupTimes.this, HealthWebView.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LinkAddress", productionData.get(i).getUrl());
                intent.putExtra("module", 3);
                startActivity(intent);

            }
        });
    }

    @Override
    public String upDateDetail(String jsonData) {
        try {
            JSONObject jsonObject=new JSONObject(jsonData);

            JSONArray jsonArray=jsonObject.getJSONArray("ResponseData");

            for (int i=0;i<jsonArray.length();i++){
                ModuleTimesBean moduleTimesBean=new ModuleTimesBean();
                JSONObject jsonObjectA= (JSONObject) jsonArray.get(i);
                moduleTimesBean.setTitle(jsonObjectA.optString("Title"));
                moduleTimesBean.setItems(jsonObjectA.optString("Items"));
                moduleTimesBean.setTime(jsonObjectA.optString("Time"));
                moduleTimesBean.setIndex(jsonObjectA.optBoolean("Index"));
                moduleTimesBean.setUrl(jsonObjectA.optString("Url"));
                moduleTimesBean.setNext(jsonObjectA.optBoolean("IsNext"));
                productionData.add(moduleTimesBean);
            }
            // The adapter is built over the whole productionData list, including items appended by
            // this call.
            ChildenCheckupTimeAdapter productionTimeAdapter=new ChildenCheckupTimeAdapter(productionData,ChildCheckupTimes.this);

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
