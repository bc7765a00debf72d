/*
 * Shows a child's growth records as a list. onCreate registers this activity as the listener of
 * the shared RequestUtilVaccinate object, sends a request carrying the child ID from the intent,
 * and shows a dialog until readHealth receives the JSON reply. readHealth rebuilds the
 * BabyInformation list, binds it to a BabyGrowthAdapter and toggles the empty-state text. It also
 * stores year and month from the last numeric ChildMonth, and the add button passes these to
 * ChildenGrowthEdit. Returning from that screen repeats the same request so the list refreshes,
 * and a header button opens BrokenLine for the same child.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.BabyGrowthAdapter;
import com.health.gw.healthhandbook.bean.BabyInformation;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenGrowthrecord extends BaseActivity implements RequestUtilVaccinate.HealthRead{

    private LinearLayout backColor;
    private FrameLayout backHome;
    private TextView messagetTtile;
    private ListView listView;
    /**
     * Filled only by readHealth, which clears it first, so a repeated reply replaces the list
     * rather than appending to it.
     */
    ArrayList<BabyInformation> babyInformationArrayList =new ArrayList<BabyInformation>();
    String ChildenId;
    private TextView growthCurve;
    /**
     * Request code for the edit screen; onActivityResult reloads the list only for this code.
     */
    public static final int ADDGROWTH=393;
    private TextView noInf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_growthrecord);
        // Passed unchanged to the request and to both child screens, so all of them work on the
        // same child.
        ChildenId=getIntent().getStringExtra("childenid");
        listView=(ListView)findViewById(R.id.lv_baby);
        noInf=(TextView)findViewById(R.id.no_inf);
        // The listener is set before the request is sent so that the reply reaches readHealth on
        // this activity.
        RequestUtilVaccinate.ruquestUtil.setHealthListener(this);
        BabyInformation babyInformation=new BabyInformation();
        babyInformation.setChildID(ChildenId);
        try {
            RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("400021",Util.createJsonString(babyInformation),3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // readHealth closes this dialog when the reply arrives.
        showMyDialog();
        messagetTtile=(TextView)findViewById(R.id.message_title);
        messagetTtile.setText("生长记录");

        backColor=(LinearLayout)findViewById(R.id.tool_bac);
        backColor.setBackgroundColor(getResources().getColor(R.color.main_three));
        backHome=(FrameLayout)findViewById(R.id.back_home);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        growthCurve=(TextView)findViewById(R.id.identify_upload);
        growthCurve.setVisibility(View.VISIBLE);
        growthCurve.setText("曲线图");
        growthCurve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChildenGrowthrecord.this,BrokenLine.class);
                intent.putExtra("childenid",ChildenId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        findViewById(R.id.add_grow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChildenGrowthrecord.this,ChildenGrowthEdit.class);
                intent.putExtra("childenid",ChildenId);
                // These hold the values from the latest reply; before any reply with a numeric
                // ChildMonth both are 0.
                intent.putExtra("year",year);
                intent.putExtra("month",month);
                startActivityForResult(intent,ADDGROWTH);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload runs for any result code the edit screen returns, including a cancel.
        switch(requestCode){
            case ADDGROWTH:
                // Registering again before the reload makes this activity the receiver of the new
                // reply, whatever listener was set while the edit screen was open.
                RequestUtilVaccinate.ruquestUtil.setHealthListener(this);
                BabyInformation babyInformation=new BabyInformation();
                babyInformation.setChildID(ChildenId);
                try {
                    RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("400021",Util.createJsonString(babyInformation),3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    int year=0;
    int month=0;
    @Override
    public void readHealth(String healthjson) {
        babyInformationArrayList.clear();
        Log.e("myrespinsevalue", healthjson);
        // The dialog is closed before parsing, so it also goes away when the JSON below fails to
        // parse.
        cancleMyDialog();
        try {
            JSONObject jsonObject=new JSONObject(healthjson);
            // If ResponseData is missing or is not an array, this throws and the catch below
            // leaves the list and the empty-state text unchanged.
            JSONArray jsonarray=jsonObject.getJSONArray("ResponseData");
            for(int i=0;i<jsonarray.length();i++){
                BabyInformation babyInformation = new BabyInformation();
                JSONObject jsonObject1=jsonarray.getJSONObject(i);
                String jstring="";

                // A missing field becomes an empty string, so one absent key does not drop the
                // whole entry.
                jstring=jsonObject1.has("ChildMonth")?jsonObject1.getString("ChildMonth"):"";
                babyInformation.setChildMonth(jstring);

                jstring=jsonObject1.has("Height")?jsonObject1.getString("Height"):"";
                babyInformation.setHeight(jstring);

                jstring=jsonObject1.has("Weight")?jsonObject1.getString("Weight"):"";
                babyInformation.setWeight(jstring);

                jstring=jsonObject1.has("MaxHeight")?jsonObject1.getString("MaxHeight"):"";
                babyInformation.setMaxHeight(jstring);

                jstring=jsonObject1.has("MaxWeight")?jsonObject1.getString("MaxWeight"):"";
                babyInformation.setMaxWeight(jstring);

                jstring=jsonObject1.has("MinHeight")?jsonObject1.getString("MinHeight"):"";
                babyInformation.setMinHeight(jstring);

                jstring=jsonObject1.has("MinWeight")?jsonObject1.getString("MinWeight"):"";
                babyInformation.setMinWeight(jstring);

                // The entry is added before the month is parsed, so a record whose ChildMonth is
                // empty or non-numeric still shows in the list.
                babyInformationArrayList.add(babyInformation);
                int month;
                jstring=jsonObject1.has("ChildMonth")?jsonObject1.getString("ChildMonth"):""   ;
                try {
                    month= Integer.parseInt(jstring);
                } catch (NumberFormatException e) {
                    // A non-numeric ChildMonth skips only the year and month update for this
                    // entry; for example "" throws here and leaves the earlier values in place.
                    continue;
                }
                // The month count is split into years and months, for example 27 gives year 2 and
                // month 3. Each pass overwrites the values, so the last entry with a valid month wins.
                this.month=month%12;
                this.year=month/12;
            }
           // A new adapter is built for each reply, so the list always shows exactly the entries
           // parsed from that reply.
           listView.setAdapter(new BabyGrowthAdapter(ChildenGrowthrecord.this,babyInformationArrayList));
            if(jsonarray.length()==0){
                noInf.setVisibility(View.VISIBLE);
            }else{
                noInf.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
