/*
 * Shows a paged list of health reading articles and opens a tapped article in a web view. onCreate
 * builds a request for rows 1 to 6 and sends it through the shared
 * RequestUtilAfterMarryCheck.ruquestUtil, then registers this activity as its listener. readHealth
 * turns each ResponseData entry into a six-string row appended to dataJsonString, then either
 * attaches a new adapter on the first page or refreshes the existing one on later pages, as
 * flagged by isRefresh. onLoad, the LoadListView paging callback, asks for the next page after a
 * delay, and readError hides the progress bar and ends the loading state.
 */
package com.health.gw.healthhandbook.parturition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.SearchActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParturHealthKnowledgeActivity extends BaseActivity
        implements RequestUtilAfterMarryCheck.HealthRead, LoadListView.IloadListener {
    private TextView et_search;
    private LoadListView listview;
    /**
     * Each inner list holds six strings in a fixed order: ReadID, ReadTile, LinkAddress,
     * MainPicMin, ReadOrderBy, ReadAbstract. The click handler reads index 0 and index 2 by
     * position. The adapter is given this same list object, so rows appended later appear after
     * notifyDataSetChanged.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private HealthReadAdapter adapter;
    /**
     * This stays false until onLoad first runs. It decides whether readHealth creates a new
     * adapter or refreshes the existing one.
     */
    private boolean isRefresh = false;
    private ProgressBar progressbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partur_health_knowledge);
        Util.immerSive(this);

        listview = (LoadListView) findViewById(R.id.read_list);
        et_search = (TextView) findViewById(R.id.et_search);
        listview.setInterface(this);

        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setReadClassCode("1");
        // StartRow is 1-based, so this first page covers rows 1 to 6.
        read.setStartRow("1");
        read.setTakeRowCount("6");
        read.setUserID(SharedPreferences.getUserId());

        try {
            // The code string and the HEALTHREAD constant are passed as they stand. The reply
            // comes back through readHealth or readError.
            RequestUtilAfterMarryCheck.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilAfterMarryCheck.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestUtilAfterMarryCheck.ruquestUtil.setHealthListener(this);


        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ParturHealthKnowledgeActivity.this,SearchActivity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    public void readHealth(String healthjson) {
        try {
            JSONObject object1 = new JSONObject(healthjson);
            JSONArray jsonarrary = object1.getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                // A missing key adds an empty string instead of skipping the slot. This keeps
                // every row at six entries, so the index-based reads at 0 and 2 stay aligned.
                if(object.has("ReadID")){
                    data.add(Util.field(object, "ReadID"));
                }else{
                    data.add("");
                }
                if(object.has("ReadTile")){
                    data.add(Util.field(object, "ReadTile"));
                }else{
                    data.add("");
                }
                if(object.has("LinkAddress")){
                    data.add(Util.field(object, "LinkAddress"));
                }else{
                    data.add("");
                }
                if(object.has("MainPicMin")){
                    data.add(Util.field(object, "MainPicMin"));
                }else{
                    data.add("");
                }
                if(object.has("ReadOrderBy")){
                    data.add(Util.field(object, "ReadOrderBy"));
                }else{
                    data.add("");
                }
                if(object.has("ReadAbstract")){
                    data.add(Util.field(object, "ReadAbstract"));
                }else{
                    data.add("");
                }

                // Rows are only ever appended and never cleared, so each new page is added after
                // the rows already loaded.
                dataJsonString.add(data);
            }
            Log.i("data", "----->" + dataJsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even after a JSON error, so the spinner is hidden and any rows parsed before
        // the error are still shown.
        progressbar.setVisibility(View.GONE);
        if (isRefresh != true) {
            adapter = new HealthReadAdapter(dataJsonString, ParturHealthKnowledgeActivity.this);
            listview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
            listview.loadComplete();
        }
        // The listener is set again on every response. position indexes dataJsonString directly,
        // so tapping position 3 sends the fourth row's entry 2 (the link) and entry 0 (the
        // ReadID).
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    Intent intent = new Intent(ParturHealthKnowledgeActivity.this, HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LinkAddress", dataJsonString.get(position).get(2).toString());
                    intent.putExtra("module", 1);
                    intent.putExtra("ReadID", dataJsonString.get(position).get(0));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        Log.e("response",dataJsonString.size()+"------------size-one");
    }

    /**
     * Waits 2000 ms before requesting the next page. StartRow is the current row count plus one,
     * so 6 loaded rows gives "7".
     */
    @Override
    public void onLoad() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is set before the request goes out, so the reply refreshes the current
                // adapter instead of replacing it.
                isRefresh= true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("1");
                read.setStartRow(dataJsonString.size()+1+"");
                Log.e("response",dataJsonString.size()+"------------size");
                // The page size of six matches the first request in onCreate.
                read.setTakeRowCount("6");
                try {
                    RequestUtilAfterMarryCheck.ruquestUtil.requestResultsMaternal("600002",Util.createJsonString(read),RequestUtilAfterMarryCheck.HEALTHREAD);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the request body cannot be built, the footer's loading state is ended
                    // here, because no readError callback will follow.
                    listview.loadComplete();
                }
            }
        },2000);
    }

    @Override
    public void readError(Exception e) {
        // Both the first-load spinner and the paging footer are cleared, so an error at either
        // stage leaves the screen idle. A toast then shows the no-network message.
        progressbar.setVisibility(View.GONE);
        listview.loadComplete();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }
}
