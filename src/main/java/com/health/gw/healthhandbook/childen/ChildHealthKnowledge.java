/*
 * Shows a paged list of health-reading articles for the current user and opens a tapped article in
 * a web view. onCreate sends the first request, for six rows starting at row 1, and registers this
 * activity as the health listener on the shared RequestUtilChildCheck instance. readHealth parses
 * each reply into rows of six strings and appends them to dataJsonString, the list the adapter
 * displays. When the list reaches its end, onLoad waits two seconds and asks for the next six
 * rows, and readHealth then refreshes the existing adapter instead of building one. readError
 * hides the progress bar, closes the loading footer and shows a no-network message.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//儿童个人健康知识页面
public class ChildHealthKnowledge extends AppCompatActivity implements RequestUtilChildCheck.HealthRead, LoadListView.IloadListener {

    private TextView et_search;
    private LoadListView listview;

    /**
     * Created by the first readHealth call and reused for every later page, so it must exist
     * before isRefresh becomes true.
     */
    HealthReadAdapter adapter;

    private ProgressBar progressbar;
    /**
     * 数据中接受数据的list
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();

    /**
     * Stays false until the first onLoad; readHealth uses it to choose between building a new
     * adapter and notifying the existing one.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_health_knowledge);
        Util.immerSive(this);
        listview = (LoadListView) findViewById(R.id.read_list);
        et_search = (TextView) findViewById(R.id.et_search);
        listview.setInterface(this);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);

        //发送报文
        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setReadClassCode("3");
        // Row numbering starts at 1, and onLoad continues from the current row count plus one.
        read.setStartRow("1");
        // Each request, this one and the ones from onLoad, asks for six rows.
        read.setTakeRowCount("6");
        read.setUserID(SharedPreferences.getUserId());
        try {
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilChildCheck.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilChildCheck.ruquestUtil.setHealthListener(this);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildHealthKnowledge.this.finish();
            }
        });
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildHealthKnowledge.this, SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void readHealth(String healthjson) {
        try {
            // The reply must be an object holding a "ResponseData" array; malformed text or a
            // missing key throws JSONException, which is only logged, and any rows parsed before
            // the failure stay in the list.
            JSONArray jsonarrary = new JSONObject(healthjson).getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                // Field order fixes the row layout: index 0 is ReadID and index 2 is LinkAddress,
                // which the click handler reads by position.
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
        // Runs whether or not parsing succeeded, so the spinner is hidden after any reply.
        progressbar.setVisibility(View.GONE);
        if (!isRefresh) {
            // The adapter wraps the same list object, so later pages only need to append to it and
            // notify.
            adapter = new HealthReadAdapter(dataJsonString, this);
            listview.setAdapter(adapter);
        } else {
            // Rows were already appended above; notifying redraws them, and loadComplete clears
            // the loading footer.
            adapter.notifyDataSetChanged();
            listview.loadComplete();
        }
        // Set again on every reply; the position indexes straight into dataJsonString, whose order
        // matches the list rows.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(ChildHealthKnowledge.this, HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LinkAddress", dataJsonString.get(position).get(2).toString());
                    intent.putExtra("module", 2);
                    intent.putExtra("ReadID", dataJsonString.get(position).get(0));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onLoad() {
        // A Handler created with no argument uses the looper of the calling thread, and the
        // request starts 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before the request so the reply is appended to the shown list rather than
                // given a new adapter.
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("3");
                // The start row is the current row count plus one. For example, 6 rows loaded
                // gives "7".
                read.setStartRow(dataJsonString.size() + 1 + "");
                Log.e("response", dataJsonString.size() + "------------size");
                read.setTakeRowCount("6");
                try {
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilChildCheck.HEALTHREAD);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Closing the footer here keeps it from spinning when no request was sent.
                    listview.loadComplete();
                }
            }
        }, 2000);

    }

    @Override
    public void readError(Exception e) {
        // Both the initial spinner and a paging footer are cleared, so either kind of failed
        // request leaves the screen usable.
        progressbar.setVisibility(View.GONE);
        listview.loadComplete();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }
}
