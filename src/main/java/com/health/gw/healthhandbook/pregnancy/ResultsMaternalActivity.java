/*
 * Shows a user's list of lab results and opens the detail screen for the record that is tapped.
 * onCreate sends request "300015" through the RequestUtilsMotherhHood singleton, with a check kind
 * of "3" and the stored user id. It then registers itself as the module listener. The reply comes
 * back through upDateDetail. That method turns each element of "ResponseData" into a row of four
 * strings, binds the rows to a ResultMasternalAdapter, hides the progress bar, and shows a
 * placeholder when there are no rows. Tapping a row passes its CheckMainId to
 * ProductionInspecDetail. The evaluate text opens CheckEvalute with kind "3".
 */
package com.health.gw.healthhandbook.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.ResultMasternalAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.MaternalRecordDocter;
import com.health.gw.healthhandbook.childen.CheckEvalute;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.motherhood.ProductionInspecDetail;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 化验结果
 */

public class ResultsMaternalActivity extends BaseActivity implements ModeuleThreeInterface,View.OnClickListener {
private ListView recyclerView;
    private FrameLayout iv_back;
    private TextView tv_evaluate;
    /**
     * Each inner list is one record: index 0 CheckMainId, 1 CheckDate, 2 CheckHospName, 3
     * DoctorName; the list is never cleared, so each upDateDetail call appends to earlier rows.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private String userId;
    /**
     * Used both as the field name in the response JSON and as the extra key for the detail screen.
     */
    public static final String CHECKMAINID = "CheckMainId";
    private ResultMasternalAdapter mResAdapter;
    private ProgressBar progressbar;
    private LinearLayout inspectData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        userId=SharedPreferences.getUserId();
        setContentView(R.layout.results_pregnancy_list);
        recyclerView= (ListView) findViewById(R.id.result_recycle);
        progressbar= (ProgressBar) findViewById(R.id.progressbar);
        inspectData= (LinearLayout) findViewById(R.id.inspect_data);
        tv_evaluate= (TextView) findViewById(R.id.tv_evaluate);
        tv_evaluate.setOnClickListener(this);
        MaternalRecordDocter maternalRecordDocter=new MaternalRecordDocter();
        maternalRecordDocter.setCheckKindCode("3");
        maternalRecordDocter.setUserID(userId);
        try {
            // If serializing the request bean throws, the request is not sent and the list is
            // never filled.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300015",Util.createJsonString(maternalRecordDocter),RequestUtilsMotherhHood.RESULTMATERNAL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        iv_back= (FrameLayout) findViewById(R.id.back_home);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callbacks for this module now arrive in upDateDetail and upProducedetai below.
        RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
    }

    @Override
    public String upDateDetail(String jsonData) {
        // A parse error part way through keeps the rows already added; the adapter code after the
        // catch still runs.
        try {
            JSONObject json = new JSONObject(jsonData);
            JSONArray resultPregnancy = json.getJSONArray("ResponseData");
            Log.e("response",Util.createJsonString(resultPregnancy)+"----");
            for (int i = 0; i < resultPregnancy.length(); i++) {
                JSONObject geneTestInfodata = (JSONObject) resultPregnancy.get(i);
                ArrayList<String>  data=new ArrayList<>();
                // A missing field becomes an empty string so every row keeps four entries at fixed
                // positions, e.g. a record without DoctorName gives [id, date, hospital, ""].
                if (geneTestInfodata.has(CHECKMAINID)) {
                    // Appending "" turns any JSON value into text, e.g. a number 123 becomes
                    // "123".
                    data.add(geneTestInfodata.get(CHECKMAINID) + "");
                }else
                    data.add("");
                if (geneTestInfodata.has("CheckDate")) {
                    data.add(geneTestInfodata.get("CheckDate") + "");
                }else
                    data.add("");
                if (geneTestInfodata.has("CheckHospName")) {
                    data.add(geneTestInfodata.get("CheckHospName") + "");
                }else
                    data.add("");
                if (geneTestInfodata.has("DoctorName")) {
                    data.add(geneTestInfodata.get("DoctorName") + "");
                }else
                    data.add("");
                dataJsonString.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new adapter is built over the whole accumulated list on every response.
        mResAdapter = new ResultMasternalAdapter(dataJsonString, ApplicationContext.getContext());
        recyclerView.setAdapter(mResAdapter);
        progressbar.setVisibility(View.GONE);
        // The placeholder is shown only when no record was parsed, including when "ResponseData"
        // was missing or failed to parse.
        if (dataJsonString.size()==0){
            inspectData.setVisibility(View.VISIBLE);
        }else {
            inspectData.setVisibility(View.GONE);
        }
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ApplicationContext.getContext(), ProductionInspecDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The row's index 0 is its CheckMainId, which may be an empty string when the
                // record had none.
                intent.putExtra(CHECKMAINID,dataJsonString.get(position).get(0));
                startActivity(intent);
            }
        });
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        // This callback is not used by this screen and does nothing.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Opens the evaluation screen with the same kind code, "3", that the results request uses.
        Intent intent = new Intent(this, CheckEvalute.class);
        intent.putExtra("kind","3");
        startActivity(intent);
    }
}
