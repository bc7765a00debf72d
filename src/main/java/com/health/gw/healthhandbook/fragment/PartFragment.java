/*
 * Lazily loads the sub-regions of the region code given to setPartCode and lets the user pick one.
 * lazyLoad shows a loading dialog, wires the city button to the host activity, registers this
 * fragment as listener and sends request "100016" with that code. updateThree parses the reply
 * into rows, fills the ListView and closes the dialog. Tapping a row passes its name and numeric
 * code to changeViewPage.changePage with page 3. Failures and unreadable JSON both go through
 * requestError, which shows a no-network toast and closes the dialog.
 */
package com.health.gw.healthhandbook.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.SelectCityAdapter;
import com.health.gw.healthhandbook.bean.AddressBean;
import com.health.gw.healthhandbook.lifeservice.SelfServiceInterface;
import com.health.gw.healthhandbook.location.CitySelectDetailInf;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class PartFragment extends LazyLoadFragment implements RequestUtilPargnacyRecord.UpdataListener, SelfServiceInterface{
    ListView listProCity;
    private SelectCityAdapter addressAdapter;
    View mainView;
    Dialog progressDialog;
    private AddressBean ab;
    private String localAdress;
    /**
     * Each row holds three strings in order: RegionCode, Reg_RegionCode, RegionName. The item
     * click reads indexes 2 and 0.
     */
    private ArrayList<ArrayList<String>> list =new ArrayList<ArrayList<String>>();
    private Gson g = new Gson();
    private boolean isLoadSuccessful=false;
    /**
     * 0 means no region has been chosen; lazyLoad then only shows a toast.
     */
    public int partCode = 0;
    Activity activity;
    @SuppressLint("ValidFragment")
    public PartFragment(Activity context) {
        // Used as the context for the loading dialog and the list adapter.
        this.activity = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
   
    public void setPartCode(int mypartcode){
        partCode=mypartcode;
    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_province;
    }
    
    @Override
    protected void lazyLoad() {
        // Loading happens only while isLoadSuccessful is false and after setPartCode has set a
        // nonzero code.
        if (!isLoadSuccessful){
            if (partCode == 0){
                Util.showToast("请先选择");
            }else {
                showDialog(activity,true);
                mainView = getContentView();
                listProCity = (ListView) mainView.findViewById(R.id.list_province);
                TextView textView = (TextView) mainView.findViewById(R.id.city_button);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The host activity must implement CitySelectDetailInf, or this cast
                        // throws ClassCastException.
                        CitySelectDetailInf citySelectDetailInf = (CitySelectDetailInf) getActivity();
                        citySelectDetailInf.GoIntent();
                    }
                });
                textView.setVisibility(View.VISIBLE);
                // Both request utilities get this fragment as their listener before the request is
                // sent.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
                ab = new AddressBean();
                // The code is sent as text, so partCode 12 becomes "12".
                ab.setReg_RegionCode(partCode+"");
                try {
                    RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(this);
                    // Request code "100016" with type 3. A JSONException while building the body
                    // is only printed.
                    RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("100016", Util.createJsonString(ab),3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    @Override
    public void upRequestData(String data) {
    
    }
    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Integer.parseInt on the row's RegionCode throws NumberFormatException if that
                // code is not a whole number.
                changeViewPage.changePage(3,list.get(position).get(2),Integer.parseInt(list.get(position).get(0)));
            }
        });
    }
    
    @Override
    public void sendRequestData(String data) {
    
    }
    
    @Override
    public void requestError(Exception error) {
        // Called by the request utility on failure and by updateThree on bad JSON. getResources
        // needs the fragment to be attached.
        Util.showToast(getResources().getString(R.string.no_net_inf));
        showDialog(activity,false);
    }
    
    @Override
    public void updateOne(String data, boolean isSuccessful) {
    
    }
    
    @Override
    public boolean updateTwo(String data) {
        return false;
    }

    @Override
    public void updateThree(String date) {
        //解析地区列表
        JSONObject jo = null;
        try {
            jo = new JSONObject(date);
            String code = (String)jo.get("ResponseCode");
            if (code.equals("200")) {
                JSONArray jsonArray =jo.getJSONArray("ResponseData");
                // An empty array leaves list unchanged, so the adapter below is built from the
                // previous rows, or none on the first load.
                if (jsonArray.length()!=0){
                    list.clear();
                    // Example: an element with RegionCode "1", Reg_RegionCode "0" and RegionName
                    // "A" becomes the row ["1", "0", "A"].
                    for (int i = 0; i <jsonArray.length(); i++) {
                        ArrayList<String> listdata =new ArrayList<String>();
                        JSONObject jsonObject =(JSONObject)jsonArray.get(i);
                        listdata.add(jsonObject.getString("RegionCode"));
                        listdata.add(jsonObject.getString("Reg_RegionCode"));
                        listdata.add(jsonObject.getString("RegionName"));
                        list.add(listdata);
                    }
                }else {
                    if (localAdress != null) {
                        localAdress = localAdress.substring(4);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("adress",localAdress);
                }
                // Every "200" reply sets a new adapter and item listener, replacing the previous
                // ones.
                addressAdapter = new SelectCityAdapter(list, activity);
                listProCity.setAdapter(addressAdapter);
                initListCity();
            }
            // Reached for any ResponseCode, but not when a JSONException is thrown earlier. In
            // that case the catch below closes the dialog and shows an error.
            showDialog(activity,false);
        } catch (JSONException e) {
            e.printStackTrace();
            requestError(e);
        }

    }
    
    @Override
    public void updateFour(String date) {
    
    }
    
    @Override
    public void updateFive(String date) {
    
    }
    
    public void showDialog(Activity context,boolean type){
        // true cancels the dialog still held, then builds and shows a new one. false cancels the
        // latest one and is a no-op before any show.
        if (type){
            if(progressDialog!=null) {
                progressDialog.cancel();
            }
            progressDialog = new Dialog(context, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.customer_dialog);
            // The back button cancels the dialog, but touching outside it does not.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // The transparent window background leaves only the customer_dialog layout visible.
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText("加载中");
            progressDialog.show();
        }else {
            if(progressDialog!=null) {
                progressDialog.cancel();
            }
        }

    }
}
