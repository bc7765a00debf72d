/*
 * Loads the regions under the fixed code "15" from the self-service API when the page is lazily
 * loaded and lists them in a ListView. A tap passes the region's name and numeric code on through
 * changeViewPage. The constructor keeps the host Activity, onCreate opens the loading dialog,
 * lazyLoad sends the request, and updateOne parses the reply, binds a SelectCityAdapter, closes
 * the dialog and attaches the click handler. Of the listener methods, only updateOne and
 * requestError do any work.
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
public class ProvinceFragment extends LazyLoadFragment implements RequestUtilPargnacyRecord.UpdataListener, SelfServiceInterface {

    View mainView;
    ListView listProCity;
    /**
     * Each row holds three strings in this order: RegionCode, Reg_RegionCode, RegionName. The
     * click handler relies on positions 0 and 2.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();
    private SelectCityAdapter addressAdapter;
    private Gson g = new Gson();
    private String localAdress;
    /**
     * lazyLoad sends its request only while this is false.
     */
    private boolean isLoadSuccessful = false;

    private AddressBean ab;
    Dialog progressDialog;
    /**
     * Used for the dialog and the adapter in place of getActivity().
     */
    Activity activity;

    @SuppressLint("ValidFragment")
    public ProvinceFragment(Activity context) {
        activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here so it is already up when lazyLoad sends the request; the next showDialog
        // call closes it.
        showDialog(activity, true);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_province;
    }

    @Override
    protected void lazyLoad() {
        if (!isLoadSuccessful) {
            mainView = getContentView();
            listProCity = (ListView) mainView.findViewById(R.id.list_province);
            // 请求网络数据
            RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
            ab = new AddressBean();
            ab.setRegionCode("15");
            try {
                // The self-service listener is set before the request so that the reply reaches
                // updateOne.
                RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(ProvinceFragment.this);
                RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("100016",
                        Util.createJsonString(ab), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 点击事件
    private void initListCity() {
        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes page 1, the region name and the region code. Integer.parseInt throws
                // NumberFormatException if RegionCode is not numeric.
                changeViewPage.changePage(1, list.get(position).get(2), Integer.parseInt(list.get(position).get(0)));
            }
        });
    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void upRequestData(String responseData) {
    }

    @Override
    public void requestError(Exception e) {
        // A failed request shows the no-network string and closes the loading dialog.
        Util.showToast(getResources().getString(R.string.no_net_inf));
        showDialog(activity, false);
    }

    @Override
    public void updateOne(String upDate, boolean isUpdate) {
        JSONObject jo = null;
        try {
            jo = new JSONObject(upDate);
            String code = (String) jo.get("ResponseCode");
            // For any other response code the list is left as it is and the loading dialog is
            // dismissed.
            if (code.equals("200")) {
                JSONArray jsoncode = jo.getJSONArray("ResponseData"); // 地址集合
                // An empty result does not clear list, so the adapter below is rebuilt over the
                // previous rows, or none on first load. If localAdress is set, its first four
                // characters are cut off.
                if (jsoncode.length() == 0) {
                    if (localAdress != null) {
                        localAdress = localAdress.substring(4);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("adress", localAdress);
                } else {
                    // A non-empty result replaces every row.
                    list.clear();
                    for (int i = 0; i < jsoncode.length(); i++) {
                        ArrayList<String> listdata = new ArrayList<String>();
                        JSONObject json = (JSONObject) jsoncode.get(i);
                        listdata.add(json.getString("RegionCode"));
                        listdata.add(json.getString("Reg_RegionCode"));
                        listdata.add(json.getString("RegionName"));
                        list.add(listdata);
                    }
                }
                // 适配器
                addressAdapter = new SelectCityAdapter(list, activity);
                listProCity.setAdapter(addressAdapter);
                showDialog(activity, false);
                // Attached after the adapter is bound, and again on every "200" reply.
                initListCity();
            } else {
                showDialog(activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showDialog(activity, false);
            Util.showToast(e.getMessage() + "");
        }

    }

    @Override
    public boolean updateTwo(String bindDate) {
        return false;
    }

    @Override
    public void updateThree(String bindDate) {

    }

    @Override
    public void updateFour(String name) {

    }

    @Override
    public void updateFive(String name) {

    }
    // 创建dialog
    public void showDialog(Activity context, boolean isShow) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.customer_dialog);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText("加载中");
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
}
