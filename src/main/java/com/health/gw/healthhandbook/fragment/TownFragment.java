/*
 * Shows the towns under one parent region as a lazily loaded list page. The parent code must be
 * passed to setTownCode before lazyLoad runs, because a code of 0 only produces a toast. lazyLoad
 * opens a progress dialog, registers this fragment with both request utilities and sends service
 * "100016" with the code. updateFour parses the region reply into rows, binds them to the list and
 * closes the dialog, and requestError closes it after a toast. Tapping a row hands the town's name
 * and code to changeViewPage for page 4.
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

/**
 * 类：TownFragment (乡镇)
 */
@SuppressLint("ValidFragment")
public class TownFragment extends LazyLoadFragment implements RequestUtilPargnacyRecord.UpdataListener, SelfServiceInterface {
    /**
     * Assigned only in lazyLoad, so initListCity and updateFour need lazyLoad to have run first or
     * they dereference null.
     */
    ListView listProCity;   //地址listview
    /**
     * Each inner list holds RegionCode, Reg_RegionCode and RegionName at indexes 0, 1 and 2, in
     * the order updateFour adds them. Item clicks read indexes 2 and 0.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();    //全部地址
    View mainView;
    private AddressBean addressBean;
    private SelectCityAdapter addressAdapter;
    private Gson gson = new Gson();
    private String localAdress;
    Activity activity;
    Dialog progressDialog;
    /**
     * lazyLoad does its work only while this is false.
     */
    private boolean isLoadSuccessful = false;
    /**
     * 0 means no parent region is chosen yet. With 0, lazyLoad shows a toast and sends no request.
     */
    public int townCode = 0;

    /**
     * The Activity is kept because the dialog and the adapter are built from it. The lint
     * suppression is needed because a fragment with a non-default constructor triggers the
     * ValidFragment warning.
     */
    @SuppressLint("ValidFragment")
    public TownFragment(Activity context) {
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 传递代码
     */
    public void setTownCode(int mytown) {
        this.townCode = mytown;
    }

    /**
     * 设置fragment显示布局
     */
    @Override
    protected int setContentView() {
        // Reuses the province layout. lazyLoad looks up list_province and city_button in it.
        return R.layout.fragment_province;
    }

    /**
     * 加载
     */
    @Override
    protected void lazyLoad() {
        if (!isLoadSuccessful) {
            if (townCode == 0) {
                Util.showToast("请先选择");
            } else {
                // Opened before the request is sent. Only updateFour or requestError close it.
                showDialog(activity, true);
                mainView = getContentView();
                listProCity = (ListView) mainView.findViewById(R.id.list_province);
                TextView textView = (TextView) mainView.findViewById(R.id.city_button);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast needs the host activity to implement CitySelectDetailInf, or
                        // the click throws ClassCastException.
                        CitySelectDetailInf tt = (CitySelectDetailInf) getActivity();
                        tt.GoIntent();
                    }
                });
                // The button is hidden on the town level, so its listener is not reachable from
                // this page.
                textView.setVisibility(View.GONE);
                RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
                addressBean = new AddressBean();
                // The numeric code is sent as text, so 3201 becomes "3201".
                addressBean.setReg_RegionCode(townCode + "");
                try {
                    RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(this);
                    RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("100016", Util.createJsonString(addressBean), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * 刷新回调接口
     */
    @Override
    public void upRequestData(String responseData) {
    }

    /**
     * 绑定list监听
     */
    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Passes page 4, the town name and the parsed RegionCode. For the row
                // ["320101","3201","X"] this calls changePage(4, "X", 320101). A non-numeric code
                // throws NumberFormatException.
                changeViewPage.changePage(4, list.get(position).get(2), (Integer.parseInt(list.get(position).get(0))));
            }
        });
    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    /**
     * 请求失败
     */
    @Override
    public void requestError(Exception errorData) {
        Util.showToast(getResources().getString(R.string.no_net_inf));
        showDialog(activity, false);
    }

    @Override
    public void updateOne(String responseData, boolean isOne) {

    }

    @Override
    public boolean updateTwo(String responseData) {
        return false;
    }

    @Override
    public void updateThree(String responseData) {

    }

    @Override
    public void updateFour(String responseData) {
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // The cast throws ClassCastException if ResponseCode arrives as a number rather than a
            // string. That exception is not caught below.
            String code = (String) jsonObject.get("ResponseCode");
            if (code.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                // An empty array leaves the rows from an earlier reply in place.
                if (jsonArray.length() != 0) {
                    // Clearing first keeps a repeated reply from appending duplicate rows.
                    list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ArrayList<String> listdata = new ArrayList<String>();
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        listdata.add(jsonObject1.getString("RegionCode"));
                        listdata.add(jsonObject1.getString("Reg_RegionCode"));
                        listdata.add(jsonObject1.getString("RegionName"));
                        list.add(listdata);
                    }
                } else {
                    if (localAdress != null) {
                        // substring(4) drops the first four characters and throws if the string is
                        // shorter than four.
                        localAdress = localAdress.substring(4);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("adress", localAdress);
                }
                // The adapter is rebuilt on every "200" reply, including one with an empty array.
                addressAdapter = new SelectCityAdapter(list,activity);
                listProCity.setAdapter(addressAdapter);
                initListCity();
            }
            // The dialog closes for any ResponseCode.
            showDialog(activity, false);
        } catch (JSONException e) {
            e.printStackTrace();
            showDialog(activity, false);
        }
    }

    @Override
    public void updateFive(String responseData) {

    }

    /**
     * 显示通信进度
     *
     * @param activity
     * @param isShow
     */
    public void showDialog(Activity activity, boolean isShow) {
        // Each show cancels the dialog still held, then creates a new one.
        if (isShow) {
            // Cancelling the dialog still held keeps a second show from stacking dialogs.
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            progressDialog = new Dialog(activity, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.customer_dialog);
            // The back key can dismiss the dialog, but touches outside it cannot.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText("加载中");
            progressDialog.show();
        } else {
            // Hiding when no dialog was ever shown does nothing.
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        }
    }

}
