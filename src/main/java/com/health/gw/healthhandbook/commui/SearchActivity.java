/*
 * Runs a live article search: each edit to a focused, non-empty search field builds a ReadHealth
 * request carrying the typed title and sends it through the shared RequestUtilAfterMarryCheck
 * instance. The reply comes back to readHealth because onCreate registers this activity as the
 * health listener. readHealth flattens each result into a fixed six-string row in newList and
 * shows the rows in the list, and tapping a row opens HealthWebView with that row's link and id.
 * Clearing the field, or editing it without focus, empties newList and refreshes the adapter if
 * one exists yet.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener , RequestUtilAfterMarryCheck.HealthRead{

    private ReadHealth readHealth;
    private  EditText et_search;
    private TextView tv_finish;
    private ListView search_list;
    /**
     * Rows parsed from the latest reply; this list is only cleared and refilled, never replaced,
     * so the instance handed to the adapter is the one that changes.
     */
    private ArrayList<ArrayList<String>> newList=new ArrayList<>();// 遍历后集合；
    private HealthReadAdapter adapter;
    /**
     * Chooses in readHealth between building a new adapter over newList (false) and notifying the
     * existing one (true).
     */
    private  boolean isRefresh=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // Must come before any typing, since search replies reach readHealth through this
        // registration.
        RequestUtilAfterMarryCheck.ruquestUtil.setHealthListener(this);
        initGetID();
    }

    private void initGetID() {
        et_search= (EditText) findViewById(R.id.et_search);
        search_list= (ListView) findViewById(R.id.search_list);
        tv_finish= (TextView) findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(this);

        //添加文本框监听
        TextChange textChange=new TextChange();
        et_search.addTextChangedListener(textChange);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            finish();
        }
    }

    @Override
    public void readHealth(String healthjson) {

        // Old rows are dropped first, so a reply without ResponseData, or one that fails to parse
        // at once, leaves the list empty; a parse failure part-way keeps the rows built before it.
        newList.clear();
        try {
            JSONObject jsonObject=new JSONObject(healthjson);
            if (jsonObject.has("ResponseData")) {
                JSONArray jsonarrary = jsonObject.getJSONArray("ResponseData");

                for (int i = 0; i < jsonarrary.length(); i++) {
                    // Each row holds six entries in a fixed order: ReadID, ReadTile, LinkAddress,
                    // MainPicMin, ReadOrderBy, ReadAbstract, with an empty string for any missing
                    // key so the indexes stay stable. For example an object with only ReadID "7"
                    // and LinkAddress "a" becomes ["7", "", "a", "", "", ""].
                    ArrayList<String> data = new ArrayList<>();
                    JSONObject object = (JSONObject) jsonarrary.get(i);
                    if (object.has("ReadID")) {
                        data.add(Util.field(object, "ReadID"));
                    } else {
                        data.add("");
                    }

                    if (object.has("ReadTile")) {
                        data.add(Util.field(object, "ReadTile"));
                    } else {
                        data.add("");
                    }

                    if (object.has("LinkAddress")) {
                        data.add(Util.field(object, "LinkAddress"));
                    } else {
                        data.add("");
                    }

                    if (object.has("MainPicMin")) {
                        data.add(Util.field(object, "MainPicMin"));
                    } else {
                        data.add("");
                    }

                    if (object.has("ReadOrderBy")) {
                        data.add(Util.field(object, "ReadOrderBy"));
                    } else {
                        data.add("");
                    }

                    if (object.has("ReadAbstract")) {
                        data.add(Util.field(object, "ReadAbstract"));
                    } else {
                        data.add("");
                    }
                    newList.add(data);
                }
                Log.i("data", "----->" + newList);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached even after a JSONException, so the list shows whatever newList holds at this
        // point.
        if (!isRefresh){
            adapter = new HealthReadAdapter(newList,SearchActivity.this);
            search_list.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }

        //              点击条目触发的回应；
        search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchActivity.this, HealthWebView.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LinkAddress", newList.get(position).get(2));
                intent.putExtra("module", 3);
                intent.putExtra("ReadID", newList.get(position).get(0));
                startActivity(intent);
            }
        });
    }


    class  TextChange implements TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable text) {
            // A request is sent only while the field has focus and holds text. Otherwise the
            // stored results are cleared and the adapter is told.
            if (et_search.isFocused()&&!et_search.getText().toString().equals("")){
                // A fresh request bean for each qualifying edit, carrying only the current text as
                // its title.
                readHealth=new ReadHealth();
                readHealth.setReadTitle(et_search.getText().toString());
                try {
                    RequestUtilAfterMarryCheck.ruquestUtil.requestResultsMaternal("600005", Util.createJsonString(readHealth),RequestUtilAfterMarryCheck.HEALTHREAD);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                newList.clear();
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
