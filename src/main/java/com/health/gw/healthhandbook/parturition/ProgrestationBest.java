/*
 * Loads and lists one user's delivery check records, and opens the detail screen for whichever
 * record is tapped. onCreate reads the user id, sends a list request through the shared
 * PregnancyBestHood.ruquestUtil and registers this activity as its listener. upDateDetail then
 * parses the "ResponseData" array into four-string rows, binds them to the list and hides the
 * progress bar. The evaluate label opens CheckEvalute with the same kind code that the list
 * request uses.
 */
package com.health.gw.healthhandbook.parturition;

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
import com.health.gw.healthhandbook.adapter.ProgrestationBestAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.MaternalRecordDocter;
import com.health.gw.healthhandbook.childen.CheckEvalute;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:分娩 检查记录界面
 */
public class ProgrestationBest extends BaseActivity implements ModeuleThreeInterface, View.OnClickListener {
    private FrameLayout iv_back;
    private ListView listView;
    private ProgrestationBestAdapter pbadapter;
    private String userId;
    /**
     * Each inner list holds exactly four strings in fixed order: CheckMainId, CheckDate,
     * CheckHospName, DoctorName. The item click handler relies on index 0 being the id.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<ArrayList<String>>();
    private ProgressBar progressbar;
    /**
     * Empty-state view, shown only when parsing produced no rows.
     */
    LinearLayout inspectData;
    private TextView message_back;
    private TextView tv_evaluate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progrestation_best);

        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        userId = SharedPreferences.getUserId();
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        listView = (ListView) findViewById(R.id.result_recycle);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        inspectData = (LinearLayout) findViewById(R.id.inspect_data);
        tv_evaluate = (TextView) findViewById(R.id.tv_evaluate);
        tv_evaluate.setOnClickListener(this);
        final MaternalRecordDocter result = new MaternalRecordDocter();
        // The same "2" is passed as "kind" to CheckEvalute in onClick.
        result.setCheckKindCode("2");
        result.setUserID(userId);
        // A JSONException here can only come from building the request body, and it is only
        // printed.
        try {
            PregnancyBestHood.ruquestUtil.requestResultsMaternal("300015", Util.createJsonString(result), PregnancyBestHood.RESULTMATERNAL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Makes this activity the listener on the shared request util, so the parsed list reaches
        // upDateDetail.
        PregnancyBestHood.ruquestUtil.setModuelListen(this);
    }

    /**
     * Intent extra key that ProgrestationBestDetail reads with this same constant.
     */
    public static final String CHECKMAINID = "CheckMainId";

    @Override
    public String upDateDetail(String jsonData) {
        // If the body is malformed or lacks "ResponseData", the exception is caught. Rows parsed
        // before the failure stay, and the adapter and empty-state code below still run.
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            //这里获取的是全部集合 数据头id 时间  医院 医生
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            Log.e("response", Util.createJsonString(jsonArray) + "----");
            // A missing key becomes "" rather than being skipped, so every row keeps four entries
            // and index 0 is always the id slot.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                ArrayList<String> datajson = new ArrayList<String>();
                //检查头表ID
                if (jsonObject1.has("CheckMainId")) {
                    datajson.add(jsonObject1.get("CheckMainId") + "");
                } else {
                    datajson.add("");
                }
                //检查时间
                if (jsonObject1.has("CheckDate")) {
                    datajson.add(jsonObject1.get("CheckDate") + "");
                } else {
                    datajson.add("");
                }
                //检查医院
                if (jsonObject1.has("CheckHospName")) {
                    datajson.add(jsonObject1.get("CheckHospName") + "");
                } else {
                    datajson.add("");
                }
                //检查医生
                if (jsonObject1.has("DoctorName")) {
                    datajson.add(jsonObject1.get("DoctorName") + "");
                } else {
                    datajson.add("");
                }
                // Rows are appended to the field list, which this class never clears.
                dataJsonString.add(datajson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pbadapter = new ProgrestationBestAdapter(dataJsonString, ApplicationContext.getContext());
        listView.setAdapter(pbadapter);
        progressbar.setVisibility(View.GONE);
        // With zero rows the empty-state view shows, for example when "ResponseData" is [] or
        // parsing failed on the first element.
        if (dataJsonString.size()==0){
            inspectData.setVisibility(View.VISIBLE);
        }else {
            inspectData.setVisibility(View.GONE);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//条目的点击监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ApplicationContext.getContext(), ProgrestationBestDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The adapter is built over dataJsonString, so the list position indexes it
                // directly. The id passed on may be "" if the record lacked CheckMainId.
                intent.putExtra(CHECKMAINID, dataJsonString.get(position).get(0));
                startActivity(intent);
            }
        });
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        // Detail responses are not used by this screen.
        return null;
    }

    //跳转检查评价
    @Override
    public void onClick(View v) {
        // This click listener is only set on tv_evaluate.
        Intent intent = new Intent(this,CheckEvalute.class);
        intent.putExtra("kind","2");
        startActivity(intent);
    }
}
