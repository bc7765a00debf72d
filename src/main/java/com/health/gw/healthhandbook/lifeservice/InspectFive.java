/*
 * Shows a list of check records for the current user. onCreateView registers this fragment as the
 * listener of the shared ruquestUtilFive object and requests records with CheckKindCode "4".
 * updateFive is the only callback that does any work: it turns each returned record into four
 * strings, binds them to the list, and shows an empty-state view when there are none. Tapping a
 * row opens ChildCheckRecordDetail with that record's CheckMainId.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.BeforemarryCheckAdapter;
import com.health.gw.healthhandbook.bean.MaternalRecordDocter;
import com.health.gw.healthhandbook.childen.ChildCheckRecordDetail;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 婚前检查记录
 */

public class InspectFive extends Fragment implements SelfServiceInterface {

    private ListView listView;
    /**
     * Intent extra key under which the selected record's id is passed to the detail screen.
     */
    public static final String CHECKMAINID      = "CheckMainId";
    private BeforemarryCheckAdapter acadapter;
    private LinearLayout inspectDate;

    /**
     * Each inner list holds exactly four strings, in the order id, date, hospital and doctor. The
     * click handler reads index 0.
     */
    private ArrayList<ArrayList<String>> dataJsonString;
    private ProgressBar progressbar;
    private FrameLayout iv_back;
    private TextView message_back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The listener is registered before the request is sent, so the reply can reach updateFive
        // on this fragment.
        RequestSelfServiceUtils.ruquestUtilFive.setselfServiceListen(this);
        View view = inflater.inflate(R.layout. inspect_five_check, container, false);
        listView = (ListView) view.findViewById(R.id.result_recycle);
        inspectDate= (LinearLayout) view.findViewById(R.id.inspect_data);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        MaternalRecordDocter result = new MaternalRecordDocter();
        result.setCheckKindCode("4");
        result.setUserID(SharedPreferences.getUserId());
        try {
            RequestSelfServiceUtils.ruquestUtilFive.requestSelfServiceDate("300015", Util.createJsonString(result), RequestSelfServiceUtils.INPSECTFIVE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void updateOne(String jsonData, boolean sussfull) {

    }

    @Override
    public boolean updateTwo(String jsonData) {
        return false;
    }

    @Override
    public void updateThree(String stateJson) {

    }

    @Override
    public void updateFour(String bindDate) {

    }

    @Override
    public void updateFive(String jsonData) {
        // Rebuilt on each reply, so the rows of an earlier reply are replaced rather than added
        // to.
        dataJsonString= new ArrayList<>();

        try {
            JSONArray   jsonArray = new JSONObject(jsonData).getJSONArray("ResponseData");

            Log.e("response" , Util.createJsonString(jsonArray)+"----");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);   //获取第 i 个数据

                ArrayList<String > arrayList = new ArrayList<>();
                // A missing key becomes an empty string so the positions stay fixed. For example,
                // a record without DoctorName gives [id, date, hospital, ""].
                if(jsonObject.has("CheckMainId")){
                    arrayList.add(""+jsonObject.get("CheckMainId"));
                }else {
                    arrayList.add("");
                }

                if(jsonObject.has("CheckDate")){
                    arrayList.add(""+jsonObject.get("CheckDate"));
                }else {
                    arrayList.add("");
                }

                if(jsonObject.has("CheckHospName")){
                    arrayList.add(""+jsonObject.get("CheckHospName"));
                }else {
                    arrayList.add("");
                }

                if(jsonObject.has("DoctorName")){
                    arrayList.add(""+jsonObject.get("DoctorName"));
                }else {
                    arrayList.add("");
                }

                dataJsonString.add(arrayList);
                
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        acadapter = new BeforemarryCheckAdapter(dataJsonString,ApplicationContext.getContext());
        listView.setAdapter(acadapter);
        progressbar.setVisibility(View.GONE);
        // Hides the progress bar in either case and shows the placeholder view only when no rows
        // were read.
        if (dataJsonString.size() == 0){
            inspectDate.setVisibility(View.VISIBLE);      //无数据时显示提示界面
        }else {
            inspectDate.setVisibility(View.GONE);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent startChildCheckDetail = new Intent(ApplicationContext.getContext(), ChildCheckRecordDetail.class);
                startChildCheckDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes element 0 of the tapped row, the CheckMainId or an empty string, under
                // CHECKMAINID.
                startChildCheckDetail.putExtra(CHECKMAINID,dataJsonString.get(i).get(0));
                startActivity(startChildCheckDetail);

            }
        });

        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
