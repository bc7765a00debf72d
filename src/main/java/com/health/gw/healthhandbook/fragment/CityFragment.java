/*
 * Lists the child regions of one parent region, so the user can drill down through a region
 * picker. The parent code must be set with setCityCode before the lazy load runs. lazyLoad then
 * shows a loading dialog, registers this fragment on two shared request helpers and sends query
 * 100016 with that code. updateTwo parses the reply into rows of region code, parent code and
 * name, shows them through a SelectCityAdapter, and a tap passes the chosen name and code to
 * changeViewPage.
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
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class CityFragment extends LazyLoadFragment implements RequestUtilPargnacyRecord.UpdataListener, SelfServiceInterface {
    ListView listProCity;
    Activity activity;
    /**
     * Each inner list is [RegionCode, Reg_RegionCode, RegionName], the order the click handler
     * relies on.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();
    private SelectCityAdapter addressAdapter;
    private AddressBean addressBean;
    private Gson gson = new Gson();
    private boolean isLoadSuccessful = false;
    View mainView;
    private String localAdress;
    /**
     * 0 means no parent region is chosen; lazyLoad then only shows a toast.
     */
    public int cityCode = 0; //定义城市的code
    Dialog progressDialog;

    /**
     * The non-default constructor keeps the host Activity for the dialog and adapter, which is why
     * lint's ValidFragment check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public CityFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    //布局文件
    @Override
    protected int setContentView() {
        return R.layout.fragment_province;
    }

    @Override
    protected void lazyLoad() {
        if (!isLoadSuccessful) {
            // Without a parent code there is nothing to query, so a toast asks for a choice first.
            if (cityCode == 0) {
                Util.showToast("请先选择");
            } else {
                showDialog(activity, true);
                mainView = getContentView();
                listProCity = (ListView) mainView.findViewById(R.id.list_province);
                // Both helpers are pointed at this fragment before the request goes out.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
                addressBean = new AddressBean();
                addressBean.setReg_RegionCode(cityCode + "");
                try {
                    RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(this);
                    // Sends query 100016 with the parent code as Reg_RegionCode; for a cityCode of
                    // 44, the body carries "44".
                    RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("100016", Util.createJsonString(addressBean),2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void upRequestData(String date) {

    }

    //添加监听事件
    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes page index 2, the name from slot 2, and the region code from slot 0
                // parsed as an int.
                changeViewPage.changePage(2, list.get(position).get(2), Integer.parseInt(list.get(position).get(0)));
            }
        });
    }

    @Override
    public void sendRequestData(String sendData) {

    }

    @Override
    public void requestError(Exception error) {
        // Network errors show the no-network string and close the loading dialog.
        Util.showToast(getResources().getString(R.string.no_net_inf));
        showDialog(activity, false);
    }

    @Override
    public void updateOne(String one, boolean isFriendHead) {

    }

    @Override
    public boolean updateTwo(String two) {
        // Only ResponseCode "200" changes the list; any other code leaves it as is but still
        // closes the dialog.
        try {
            JSONObject jsonObject = new JSONObject(two);
            String ResponseCode = (String) jsonObject.get("ResponseCode");
            if (ResponseCode.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                // An empty array keeps the previous rows, which the rebuilt adapter below shows
                // again; localAdress loses its first four characters when it is set.
                if (jsonArray.length() == 0) {
                    if (localAdress != null) {
                        localAdress = localAdress.substring(4);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("adress", localAdress);
                } else {
                    // Clearing first means each reply replaces the list instead of adding to it.
                    list.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ArrayList<String> listdata = new ArrayList<>();
                        JSONObject sp = (JSONObject) jsonArray.get(i);
                        listdata.add(sp.getString("RegionCode"));
                        listdata.add(sp.getString("Reg_RegionCode"));
                        listdata.add(sp.getString("RegionName"));
                        list.add(listdata);
                    }
                }
                addressAdapter = new SelectCityAdapter(list, activity);
                listProCity.setAdapter(addressAdapter);
                // The click listener is set again on each reply; it reads list at tap time, so it
                // sees the newest rows.
                initListCity();
            }
            showDialog(activity,false);
        } catch (JSONException e) {
            e.printStackTrace();
            showDialog(activity,false);
        }

        // Always returns false.
        return false;
    }

    @Override
    public void updateThree(String three) {

    }

    @Override
    public void updateFour(String four) {

    }

    @Override
    public void updateFive(String five) {

    }

    /**
     * Passing true replaces any open dialog with a new one, so at most one is tracked; passing
     * false only cancels the tracked dialog and does nothing if none was made.
     */
    public void showDialog(Activity activity, boolean message) {
        if (message) {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            progressDialog = new Dialog(activity, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.customer_dialog);
            progressDialog.setCancelable(true);
            // The back key can dismiss it, but an outside touch cannot.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText("加载中");
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        }
    }
}
