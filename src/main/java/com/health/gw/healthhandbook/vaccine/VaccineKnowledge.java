/*
 * Shows a paged list of vaccine reading items fetched through RequestUtilVaccinate. onCreate
 * requests the first page of six rows and registers this activity as the HealthRead listener.
 * readHealth parses each response into rows of six strings appended to dataJsonString, which backs
 * the adapter. When the list view asks for more, onLoad waits two seconds, sets isRefresh and
 * requests the rows after those already held, so the next readHealth call takes the notify path.
 * readError hides the spinner, ends the load state and shows a toast.
 */
package com.health.gw.healthhandbook.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 疫苗知识列表界面
 */
public class VaccineKnowledge  extends AppCompatActivity implements RequestUtilVaccinate.HealthRead,LoadListView.IloadListener{


    private LoadListView listview;
    /**
     * Holds one inner list per item, in the order written in readHealth; this list is handed to
     * the adapter and is only ever appended to.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    HealthReadAdapter adapter;
    /**
     * Stays false until onLoad first runs; after that, every response goes to the notify branch
     * instead of building a new adapter.
     */
    private boolean isRefresh=false;
    private ProgressBar progressbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vaccine_knowledge);
        Util.immerSive(this);
        listview  = (LoadListView)findViewById(R.id.read_list);
        // Registers this activity so the list view calls onLoad when it wants more rows.
        listview.setInterface(this);
        progressbar=(ProgressBar)findViewById(R.id.progressbar);
        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setReadClassCode("4");
        read.setStartRow("1");
        // First page asks for 6 rows from row 1; onLoad sends the same fields with only StartRow
        // changed.
        read.setTakeRowCount("6");
        try {
            RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read),RequestUtilVaccinate.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilVaccinate.ruquestUtil.setHealthListener(this);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void readHealth(String healthjson) {
        try {
            // A response without a ResponseData array throws JSONException here and adds no rows,
            // yet the spinner is still hidden and the adapter branch below still runs. An
            // exception partway through the array keeps the rows already added.
            JSONArray jsonarrary = new JSONObject(healthjson).getJSONArray("ResponseData");
            for(int i=0;i<jsonarrary.length();i++){
                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject)jsonarrary.get(i);
                // Field order is fixed: the click handler below reads index 2 as LinkAddress. A
                // missing or null field is stored as an empty string.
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
        // The first response creates the adapter over dataJsonString. Later pages are appended to
        // that same list, so notifying the adapter and ending the load state is enough.
        if(!isRefresh) {
            adapter = new HealthReadAdapter(dataJsonString, this);
            listview.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
            listview.loadComplete();
        }
        // The click listener is set again on every response. position indexes dataJsonString
        // directly, so row i opens the LinkAddress of item i.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(VaccineKnowledge.this,HealthWebView.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LinkAddress",dataJsonString.get(position).get(2).toString());
                intent.putExtra("module", 4);
                startActivity(intent);
            }
        });
    }


    @Override
    public void readError(Exception e) {
        progressbar.setVisibility(View.GONE);
        // loadComplete also runs when the first page fails, so the list view leaves its loading
        // state either way.
        listview.loadComplete();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void onLoad() {
        // The Handler attaches to the looper of the thread calling onLoad, and the request goes
        // out 2000 ms later, not at once.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before the request so the response that follows appends through
                // notifyDataSetChanged rather than replacing the adapter.
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("4");
                // The next page starts at the current row count plus one. After a first page of 6
                // rows, this sends StartRow 7.
                read.setStartRow(""+(dataJsonString.size()+1));
                Log.e("response", dataJsonString.size() + "------------size");
                read.setTakeRowCount("6");
                try {
                    RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilVaccinate.HEALTHREAD);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If building the request JSON fails, the request is never sent, so the load
                    // state is ended here.
                    listview.loadComplete();
                }
            }
            }, 2000);
    }
}
