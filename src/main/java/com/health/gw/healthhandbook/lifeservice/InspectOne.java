/*
 * Lists the stored user's check records and opens the all-inspection detail screen when one is
 * tapped. onCreateView registers this fragment on RequestSelfServiceUtils.ruquestUtil and then
 * sends request "300015" with a serialized MaternalRecordDocter whose check kind code is an empty
 * string. The reply arrives in updateOne. It turns the ResponseData array into rows of four
 * strings, sets up the list, hides the progress bar and toggles the empty-state layout. The other
 * SelfServiceInterface callbacks do nothing here.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectOne extends Fragment implements SelfServiceInterface {
    private LinearLayout inspectDate;
    private ProgressBar progressbar;
    private FrameLayout iv_back;
    private TextView message_back;
    private ListView listView;
    private BeforemarryCheckAdapter acadapter;
    /**
     * Intent extra key for the tapped row's CheckMainId, spelled the same as the JSON field read
     * in updateOne.
     */
    public static final String CHECKMAINID="CheckMainId";
    /**
     * One four-string row per record, in the order CheckMainId, CheckDate, CheckHospName,
     * DoctorName; null until updateOne first runs.
     */
    private ArrayList<ArrayList<String>> dataJsonString;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This fragment is registered before the request is sent; the reply is handled in
        // updateOne.
        RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(InspectOne.this);
        View view = inflater.inflate(R.layout.inspect_one_check, container, false);
        listView = (ListView) view.findViewById(R.id.result_recycle);
        inspectDate= (LinearLayout) view.findViewById(R.id.inspect_data);
        progressbar= (ProgressBar) view.findViewById(R.id.progressbar);
        MaternalRecordDocter maternalRecordDocter=new MaternalRecordDocter();
        // Unlike the sibling fragments, which send "1", "2" or "3", this one sends an empty check
        // kind code along with the stored user id.
        maternalRecordDocter.setCheckKindCode("");
        maternalRecordDocter.setUserID(SharedPreferences.getUserId());
        try {
            // A serialization error is only printed, so the request is skipped and the view is
            // still returned with its progress bar visible.
            RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("300015",Util.createJsonString(maternalRecordDocter),RequestSelfServiceUtils.INPSECTONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void updateOne(String bindDate, boolean state) {
        // Each call starts a new list, so a later reply replaces the rows rather than adding to
        // them. The state flag is not read.
        dataJsonString = new ArrayList<ArrayList<String>>();
        try {
            JSONObject jsonObject = new JSONObject(bindDate);
            JSONArray ArrayJson=jsonObject.getJSONArray("ResponseData");
            Log.e("response", Util.createJsonString(ArrayJson)+"----");
            // Each element yields exactly four strings, with "" for an absent field so positions
            // stay fixed. For {"CheckMainId":7,"CheckDate":"d"} the row is ["7", "d", "", ""],
            // since each value is made text by appending "".
            for(int i=0;i<ArrayJson.length();i++) {
                JSONObject eachJson=(JSONObject)ArrayJson.get(i);
                ArrayList<String> eachList = new ArrayList<>();
                if (eachJson.has("CheckMainId")) {
                    eachList.add(eachJson.get("CheckMainId")+"");
                } else {
                    eachList.add("");
                }
                if (eachJson.has("CheckDate")) {
                    eachList.add(eachJson.get("CheckDate")+"");
                } else {
                    eachList.add("");
                }
                if (eachJson.has("CheckHospName")) {
                    eachList.add(eachJson.get("CheckHospName")+"");
                } else {
                    eachList.add("");
                }
                if (eachJson.has("DoctorName")) {
                    eachList.add(eachJson.get("DoctorName")+"");
                } else {
                    eachList.add("");
                }
                dataJsonString.add(eachList);
            }
        } catch (JSONException e) {
            // Rows parsed before the error stay. If bindDate is not JSON or lacks ResponseData,
            // the list stays empty and the empty-state layout shows.
            e.printStackTrace();
        }
        // A new adapter is built over the new rows each time, replacing any previous one.
        acadapter =new BeforemarryCheckAdapter(
                dataJsonString,
                ApplicationContext.getContext());
        listView.setAdapter(acadapter);
        progressbar.setVisibility(View.GONE);
        // The empty-state layout is shown only when no row was parsed, and hidden otherwise.
        if(dataJsonString.size()==0){
            inspectDate.setVisibility(View.VISIBLE);
        }else {
            inspectDate.setVisibility(View.GONE);
        }
        // The click handler reads the dataJsonString field when tapped, so position i has to
        // follow the row order given to the adapter.
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent (ApplicationContext.getContext(), AllInspectDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Row index 0 holds the CheckMainId, which may be "". The intent uses the
                // application context and carries the new-task flag.
                intent.putExtra(CHECKMAINID,dataJsonString.get(i).get(0));
                startActivity(intent);
            }
        });
        ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public boolean updateTwo(String bindDate) {
        return false;
    }

    @Override
    public void updateThree(String bindDate) {

    }

    @Override
    public void updateFour(String bindDate) {

    }

    @Override
    public void updateFive(String bindDate) {

    }
}
