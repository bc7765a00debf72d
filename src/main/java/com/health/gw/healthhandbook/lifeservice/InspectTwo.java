/*
 * Lists the stored user's check records of kind code "1" and opens a detail screen when one is
 * tapped. onCreateView sends request "300015" through
 * RequestSelfServiceUtils.ruquestUtilTwo.requestSelfServiceTwo and then registers this fragment as
 * that helper's listener. The reply arrives in updateTwo. It turns the ResponseData array into
 * rows of four strings, sets up the list, hides the progress bar and toggles the empty-state
 * layout. The other SelfServiceInterface callbacks do nothing here.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.BeforemarryCheckAdapter;
import com.health.gw.healthhandbook.bean.MaternalRecordDocter;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.parturition.BeforeMarryDetail;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectTwo extends Fragment implements SelfServiceInterface {
    private LinearLayout inspectDate;
    private ProgressBar progressbar;
    private FrameLayout iv_back;
    private TextView message_back;
    private ListView listView;
    private BeforemarryCheckAdapter acadapter;
    /**
     * Intent extra key for the tapped row's CheckMainId; it is the same text as the JSON field
     * read in updateTwo.
     */
    public static final String CHECKMAINID="CheckMainId";
    /**
     * One four-string row per record in the order CheckMainId, CheckDate, CheckHospName,
     * DoctorName; null until updateTwo first runs.
     */
    private ArrayList<ArrayList<String>> dataJsonString;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspect_two_check, container, false);
        listView = (ListView) view.findViewById(R.id.result_recycle);
        progressbar= (ProgressBar) view.findViewById(R.id.progressbar);
        inspectDate= (LinearLayout) view.findViewById(R.id.inspect_data);
        MaternalRecordDocter maternalRecordDocter=new MaternalRecordDocter();
        // The request body holds check kind "1" and the stored user id, serialized to JSON.
        maternalRecordDocter.setCheckKindCode("1");
        maternalRecordDocter.setUserID(SharedPreferences.getUserId());
        try {
            // A serialization error is only printed, so the request is skipped and the view is
            // returned with its progress bar still showing.
            RequestSelfServiceUtils.ruquestUtilTwo.requestSelfServiceTwo("300015",Util.createJsonString(maternalRecordDocter),RequestSelfServiceUtils.INPSECTTWO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener is set after the request call here, and the reply is handled in updateTwo.
        RequestSelfServiceUtils.ruquestUtilTwo.setselfServiceListen(InspectTwo.this);
        return view;
    }

    @Override
    public void updateOne(String bindDate, boolean state) {

    }

    @Override
    public boolean updateTwo(String bindDate) {
        try {
            // The new list is created before any parsing, so it exists even if the JSON fails.
            // Each reply replaces the rows rather than adding to them.
            dataJsonString = new ArrayList<ArrayList<String>>();
            JSONObject jsonObject = new JSONObject(bindDate);
            JSONArray ArrayJson=jsonObject.getJSONArray("ResponseData");
            Log.e("response", Util.createJsonString(ArrayJson)+"----");
            // Each element gives exactly four strings, with "" for a missing field so column
            // positions hold. For {"CheckMainId":5,"CheckDate":"d","DoctorName":"x"} the row is
            // ["5", "d", "", "x"], each value made text by appending "".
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
            // Rows parsed before the error remain. If bindDate is not JSON or has no ResponseData
            // array, nothing is listed and the empty-state layout appears.
            e.printStackTrace();
        }
        // A new adapter over the fresh rows replaces any earlier one on each reply.
        acadapter =new BeforemarryCheckAdapter(
                dataJsonString,
                ApplicationContext.getContext());
        listView.setAdapter(acadapter);
        progressbar.setVisibility(View.GONE);
        // The empty-state layout shows only when no row was parsed.
        if(dataJsonString.size()==0){
            inspectDate.setVisibility(View.VISIBLE);
        }else {
            inspectDate.setVisibility(View.GONE);
        }
        // The dataJsonString field is read at click time, so position i must match the row order
        // handed to the adapter.
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent (ApplicationContext.getContext(), BeforeMarryDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Row index 0 is the CheckMainId, which may be "". The intent is built on the
                // application context and carries the new-task flag.
                intent.putExtra(CHECKMAINID,dataJsonString.get(i).get(0));
                startActivity(intent);
            }
        });
        // The result is always false, whatever was parsed.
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
