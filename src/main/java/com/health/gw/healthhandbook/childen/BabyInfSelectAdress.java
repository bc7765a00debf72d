/*
 * Lets the user drill down through regions one level at a time and returns the chosen path as a
 * result. onCreate asks service 100016 for the top level, and each reply in upRequestData refills
 * the list. Each click set up in initListCity appends the region name to localAdress and asks for
 * the next level. A reply with no rows means the last level was reached, so the collected path is
 * returned under the extra adress and the activity finishes.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.AddressAdapter;
import com.health.gw.healthhandbook.bean.AddressBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BabyInfSelectAdress extends BaseActivity implements RequestUtilPargnacyRecord.UpdataListener, View.OnClickListener {
    ListView listProCity;
    private AddressAdapter addressAdapter;
    /**
     * Each entry holds RegionCode, Reg_RegionCode and RegionName at indexes 0, 1 and 2.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();
    private Gson g = new Gson();
    private AddressBean ab;
    /**
     * Starts null; each click appends a region name followed by a space.
     */
    private String localAdress;
    FrameLayout backHome;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.province_place);
            backHome = (FrameLayout) findViewById(R.id.back_home);
            backHome.setOnClickListener(this);
            listProCity = (ListView) findViewById(R.id.list_city);
            RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
            //第一次请求省级地址
            ab = new AddressBean();
            // Region code 0 requests the top level.
            ab.setRegionCode("0");
            try {
                showMyDialog();
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", Util.createJsonString(ab), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            } catch (JSONException e) {
                e.printStackTrace();
            }

    }
    @Override
    public void sendRequestData(String str) {
    }

    @Override
    public void upRequestData(String responseData) {
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // The dialog is closed once the response has been handled.
            String code = (String) jsonObject.get("ResponseCode");
            if (code.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                if (jsonArray.length()!=0){
                    // A new level replaces the previous one rather than being added to it.
                    list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ArrayList<String> listdata = new ArrayList<>();
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        listdata.add(jsonObject1.getString("RegionCode"));
                        listdata.add(jsonObject1.getString("Reg_RegionCode"));
                        listdata.add(jsonObject1.getString("RegionName"));
                        list.add(listdata);
                    }
            }else{
                    // The first click concatenated onto null, which put the text null at the
                    // front, and substring(4) removes it. For example, picking A and then B builds
                    // "nullA B ", which is returned as "A B ".
                    localAdress = localAdress.substring(4);
                    Intent intent = new Intent();
                    intent.putExtra("adress",localAdress);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // This runs after both branches, so after finish() the adapter is still rebuilt
                // from the last non-empty level.
                addressAdapter = new AddressAdapter(list, BabyInfSelectAdress.this);
                listProCity.setAdapter(addressAdapter);
                initListCity();
                cancleMyDialog();
            } else {
                cancleMyDialog();
            }
        } catch (JSONException e) {
            cancleMyDialog();
            e.printStackTrace();
        }
    }

    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showMyDialog();
                // The picked name is added to the path before its children are requested, so the
                // path is complete when an empty reply arrives.
                localAdress = localAdress + list.get(i).get(2)+" ";
                //构造请求json数据
                ab = new AddressBean();
                // The picked region's RegionCode is sent as Reg_RegionCode for the next request.
                ab.setReg_RegionCode(list.get(i).get(0));
                String jsondata = g.toJson(ab);

                //请求下一级地址
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", jsondata, RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            }
        });
    }

    @Override
    public void requestError(Exception e) {
        // Closing the dialog here keeps a failed request from leaving it on screen.
        cancleMyDialog();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_home) {
            finish();
        }
    }
}
