/*
 * Lets the user drill down through regions one level at a time and returns the chosen path by
 * local broadcast. onCreate registers a "BirthAddress" receiver, makes itself the listener of the
 * static RequestUtilPargnacyRecord requester, and asks service "100016" for regions under code
 * "0". Each non-empty reply replaces the list. Tapping a row appends its name to the path and
 * requests that row's children. A reply with no children means a leaf was reached: the path is
 * broadcast and the screen closes.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.AddressAdapter;
import com.health.gw.healthhandbook.bean.AddressBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地区选择
 */
public class RegionalisationSelectActivity extends Activity implements View.OnClickListener,RequestUtilPargnacyRecord.UpdataListener {
    FrameLayout backHome;
    ListView listProCity;
    /**
     * Each row holds RegionCode, Reg_RegionCode and RegionName at indexes 0, 1 and 2; the click
     * handler reads indexes 0 and 2.
     */
    private  ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
    private AddressAdapter addressAdapter;
    private AddressBean ab;
    private Gson g = new Gson();
    /**
     * localAdress is the path including the last tapped row. levelAdress is the path of the level
     * currently listed, copied from localAdress only when a reply has children.
     */
    private String onterAdress;
    private String localAdress;
    private String levelAdress;
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;
    private BirthRegist.LocalReceiver localReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birth_select_regist);
        Util.immerSive(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("BirthAddress");
        // Registered here and removed in onDestroy, so the receiver only listens while this screen
        // exists.
        localReceiver = new BirthRegist.LocalReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);
      backHome = (FrameLayout)findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
              listProCity= (ListView)findViewById(R.id.list_city);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(RegionalisationSelectActivity.this);
       ab = new AddressBean();
        ab.setRegionCode("0");
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", Util.createJsonString(ab),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //处理事件
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.back_home){
            finish();
        }
    }


    @Override
    public void upRequestData(String responseData) {
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            String code = (String) jsonObject.get("ResponseCode");
            if (code.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
               // Children exist, so the tapped path becomes the prefix for the next level and the
               // rows are replaced.
               if (jsonArray.length()!=0) {
                   levelAdress = localAdress;
                   list.clear();
                   for (int i = 0; i < jsonArray.length(); i++) {
                       ArrayList<String> listdata = new ArrayList<>();
                       JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                       listdata.add(jsonObject1.getString("RegionCode"));
                       listdata.add(jsonObject1.getString("Reg_RegionCode"));
                       listdata.add(jsonObject1.getString("RegionName"));
                       list.add(listdata);
                   }
               }else {
                   // levelAdress starts as null, so the first tap builds a string beginning with
                   // "null", and the four dropped characters are that prefix. Tapping "A" and then
                   // a childless "B" gives "nullA B ", which becomes "A B ".
                   localAdress = localAdress.substring(4);
                   Log.e("localAdress", "---后-----" + localAdress);
                   Intent intent = new Intent("BirthAddress");
                   intent.putExtra("Birth", localAdress);
                   localBroadcastManager.sendBroadcast(intent);
                   finish();
               }
                Log.e("添加列表", "-------------》" + list);
                // A new adapter is built over the same list for each reply.
                addressAdapter = new AddressAdapter(list,RegionalisationSelectActivity.this);
                listProCity.setAdapter(addressAdapter);

                // Reattaches the row click handler after each reply, so taps always read the
                // current list.
                initListCity();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void sendRequestData(String dataJson) {
    }
    @Override
    public void requestError(Exception errorData) {
        // Any request failure only shows the no-network toast, and the current list stays as it
        // is.
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    /**
     * 点击事件
     */
    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appends the tapped name and a space to the level's prefix; this path is kept
                // only if the reply has children or is broadcast if it is a leaf.
                localAdress = levelAdress + list.get(position).get(2) +" ";
                ab = new AddressBean();
                // The child query uses the tapped row's RegionCode as the parent code.
                ab.setReg_RegionCode(list.get(position).get(0));
                String jsondata = g.toJson(ab);
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016",jsondata,RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            }
        });
    }

    /**
     * 广播
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        localBroadcastManager.unregisterReceiver(localReceiver);
    }
}
