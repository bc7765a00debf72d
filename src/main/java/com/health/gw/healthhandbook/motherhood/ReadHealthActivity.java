/*
 * Shows a paged list of health reading articles that loads more as the user scrolls. onCreate asks
 * for the first page (start row 1, six rows) with request "600002" and registers this activity as
 * the HealthRead listener. Each reply appends rows to dataJsonString in readHealth. When the list
 * asks for more, onLoad waits two seconds and then requests the next six rows, starting after the
 * rows already held. isLoadingPage keeps page requests from overlapping. isRefresh tells
 * readHealth whether to create the adapter or refresh the existing one. Tapping a row opens
 * HealthWebView, and the search field opens SearchActivity.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.commui.SearchActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadHealthActivity extends AppCompatActivity implements RequestUtilsMotherhHood.HealthRead, LoadListView.IloadListener {

    private LoadListView listview;
    HealthReadAdapter adapter;
    /**
     * One row of six strings per article. The click handler reads index 0 (ReadID) and index 2
     * (LinkAddress).
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private ProgressBar progressbar;
    private TextView et_search;
    /**
     * Stays false until the first onLoad. After that, replies only notify the existing adapter
     * instead of replacing it.
     */
    private boolean isRefresh = false;
    /**
     * Set when onLoad sends a page request. It is cleared by the reply, by readError or by a
     * failure to build the request body.
     */
    private boolean isLoadingPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_health);
        Util.immerSive(ReadHealthActivity.this);

        listview = (LoadListView) findViewById(R.id.read_list);
        et_search = (TextView) findViewById(R.id.et_search);

        listview.setInterface(this);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);

        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setReadClassCode("2");
        read.setStartRow("1");
        read.setTakeRowCount("6");

        try {
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReadHealthActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The guard is cleared before parsing, so a malformed reply still allows the next page load.
     * If parsing fails part way, the rows already appended are kept.
     */
    @Override
    public void readHealth(String healthjson) {
        isLoadingPage = false;
        try {
            JSONArray jsonarrary = new JSONObject(healthjson).getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {

                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                // A missing or null field is stored as an empty string.
                data.add(Util.field(object, "ReadID"));
                data.add(Util.field(object, "ReadTile"));
                data.add(Util.field(object, "LinkAddress"));
                data.add(Util.field(object, "MainPicMin"));
                data.add(Util.field(object, "ReadOrderBy"));
                data.add(Util.field(object, "ReadAbstract"));

                dataJsonString.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressbar.setVisibility(View.GONE);


        // The first reply builds the adapter, because isRefresh only becomes true in onLoad. Later
        // replies reuse that adapter over the same growing list.
        if (!isRefresh) {
            adapter = new HealthReadAdapter(dataJsonString, ReadHealthActivity.this);
            listview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // The listener is replaced on every reply. It reads dataJsonString at click time, so rows
        // appended later open correctly, and any failure while starting the page is caught.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Intent intent = new Intent(ReadHealthActivity.this, HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra("LinkAddress", dataJsonString.get(i).get(2).toString());
                    intent.putExtra("ReadID", dataJsonString.get(i).get(0));

                    startActivity(intent);
                }catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        Log.e("response", dataJsonString.size() + "------------size-one");
    }

    /**
     * Clearing the guard lets a later scroll retry the page that failed.
     */
    @Override
    public void readError(Exception e) {
        isLoadingPage = false;
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }


    @Override
    public void onLoad() {

        Handler handler = new Handler();
        // After 2000 ms: if a page request is still pending, the list's loading state just ends.
        // Otherwise the next page is requested. loadComplete runs right after the request is sent,
        // not when its reply arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoadingPage) {
                    listview.loadComplete();
                    return;
                }
                isLoadingPage = true;
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("2");
                // The start row is the current count plus one. For example, with 6 rows loaded,
                // the next request starts at row 7 and takes six rows.
                read.setStartRow("" + (dataJsonString.size() + 1));

                Log.e("response", dataJsonString.size() + "------------size");

                read.setTakeRowCount("6");

                try {
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    // The request was never sent, so the guard is released here to let the next
                    // scroll try again.
                    isLoadingPage = false;
                    e.printStackTrace();
                }

                listview.loadComplete();
            }
        }, 2000);

    }
}
