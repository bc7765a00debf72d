/*
 * Lets the user pick an address one region level at a time and hands the assembled text back to
 * the screen that opened it. The Type extra (birth, child or dynamic) decides which broadcast
 * action and receiver are registered on the LocalBroadcastManager. Request 100016 with parent code
 * 0 loads the top level. Each tapped row stages its name and requests the children of its
 * RegionCode, and upRequestData appends the staged name when the reply arrives. A reply with no
 * children ends the walk: the address is broadcast or saved, and the activity finishes.
 */
package com.health.gw.healthhandbook.childen;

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
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.dynamic.InDynamicActivity;
import com.health.gw.healthhandbook.lifeservice.BirthRegist;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市地址选择
 */
public class RegistAddressSelect extends BaseActivity implements RequestUtilPargnacyRecord.UpdataListener, View.OnClickListener {
    FrameLayout backHome;
    ListView listProCity;
    /**
     * Rows of the level now shown, each as [RegionCode, Reg_RegionCode, RegionName]. The click
     * handler reads index 0 as the next parent code and index 2 as the name.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();
    private AddressBean ab;
    /**
     * Accumulates the tapped names in tap order and starts out null.
     */
    private String localAdress;
    /**
     * Name of the last tapped row. It is held until that row's request succeeds, so a failed
     * request adds nothing to the address.
     */
    private String pendingName;
    private String onterAdress;
    private AddressAdapter addressAdapter;
    private Gson g = new Gson();
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;
    private BirthRegist.LocalReceiver localReceiver;
    private ChildenInformation.LocaldReceiver receiver;
    private InDynamicActivity.LocaldReceiver dynamicReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.province_place);
        //监听本地广播
        onterAdress = getIntent().getStringExtra("Type");
        intentFilter = new IntentFilter();
        if (onterAdress.equals("birth")) {
            intentFilter.addAction("BirthAddress");
            localReceiver = new BirthRegist.LocalReceiver();
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(localReceiver, intentFilter);
        }
        if (onterAdress.equals("child")) {
            intentFilter.addAction("ChildAddress");
            receiver = new ChildenInformation.LocaldReceiver();
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(receiver, intentFilter);
        }
        if (onterAdress.equals("dynamic")) {
            intentFilter.addAction("DynamicAdress");
            dynamicReceiver = new InDynamicActivity.LocaldReceiver();
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(dynamicReceiver, intentFilter);
        }


        backHome = (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
        listProCity = (ListView) findViewById(R.id.list_city);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        //查询城市列表
        ab = new AddressBean();
        ab.setReg_RegionCode("0");
        try {
            // Parent code 0 asks for the top level. The reply comes back through upRequestData
            // because this activity was just set as data listener.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", Util.createJsonString(ab), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upRequestData(String data) {
        JSONObject jsonObject;
        String code;
        try {
            jsonObject = new JSONObject(data);
            code = (String) jsonObject.get("ResponseCode");
            // A reply with any other code changes nothing, leaving the current list and any staged
            // name in place.
            if (code.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                // The tapped name joins the address only once its reply arrives.
                if (pendingName != null) {
                    // Example: tapping names A then B makes localAdress "nullA" and then "nullAB".
                    // The final step drops the first four characters, leaving "AB".
                    localAdress = localAdress + pendingName;
                    pendingName = null;
                }
                if (jsonArray.length() != 0) {
                    // The list is cleared and refilled in place, so positions in the click handler
                    // always refer to the level now shown.
                    list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ArrayList<String> listdata = new ArrayList<>();
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        listdata.add(jsonObject1.getString("RegionCode"));
                        listdata.add(jsonObject1.getString("Reg_RegionCode"));
                        listdata.add(jsonObject1.getString("RegionName"));
                        list.add(listdata);
                    }
                } else {
                    // 没有下一级时，去掉拼接时开头的 "null"
                    localAdress = localAdress.substring(4);
                    // Child and birth results go back by broadcast to the receiver registered in
                    // onCreate; dynamic results are stored under regist_adress instead.
                    if (onterAdress.equals("child")) {
                        Intent intent = new Intent("ChildAddress");
                        intent.putExtra("Child", localAdress);
                        localBroadcastManager.sendBroadcast(intent);
                    }
                    if (onterAdress.equals("birth")) {
                        Intent intent = new Intent("BirthAddress");
                        intent.putExtra("Birth", localAdress);
                        localBroadcastManager.sendBroadcast(intent);
                    }
                    if (onterAdress.equals("dynamic")) {
                        SharedPreferencesUtils.saveData(this, "regist_adress", localAdress);

                    }
                    finish();
                }
                Log.e("添加列表", "-------------》" + list);
                // A new adapter is set and the click listener is attached again on every
                // successful reply.
                addressAdapter = new AddressAdapter(list, this);
                listProCity.setAdapter(addressAdapter);

                initListCity();
            }

        } catch (Exception e) {
            // Any failure while handling the reply, including a missing key or a ResponseCode that
            // is not a string, ends up here and shows the no-network message.
            Log.e("exceptionadress", String.valueOf(e.getMessage()));
            Util.showToast(getResources().getString(R.string.no_net_inf));
            e.printStackTrace();
        }


    }

    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is only staged here; it joins the address in upRequestData.
                pendingName = list.get(position).get(2);
                ab = new AddressBean();
                ab.setReg_RegionCode(list.get(position).get(0));
                // Here the bean is serialized with Gson, while onCreate uses
                // Util.createJsonString.
                String jsondata = g.toJson(ab);
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", jsondata, RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            }
        });
    }

    @Override
    public void sendRequestData(String data) {

    }

    @Override
    public void requestError(Exception data) {
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_home:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver set up in onCreate, so it stops getting broadcasts after this
        // screen closes.
        localBroadcastManager.unregisterReceiver(localReceiver);
        localBroadcastManager.unregisterReceiver(receiver);
        localBroadcastManager.unregisterReceiver(dynamicReceiver);
    }
}
