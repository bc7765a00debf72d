/*
 * Shows the user's pregnancy weight records in a list. The list is fetched with a request built
 * from the stored pregnancy book ID and user ID and sent through the shared
 * RequestUtilsMotherhHood instance, which calls back into this activity through the WeightAll
 * methods. updaWeightSearch parses each reply into six-string rows in dataJsonString, which the
 * adapter reads by reference, and reattaches a footer whose button opens AddWeight. Tapping a row
 * opens DetailAddWeight, and returning from either screen repeats the list request. A long press
 * asks for confirmation, queues the row in removeRows and sends a delete request, whose reply
 * deleteWeight pairs with the oldest queued row.
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MotherSelfAdapter;
import com.health.gw.healthhandbook.bean.WeightSearch;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 孕妇体重自测
 */
public class WeightSelfTest extends AppCompatActivity implements RequestUtilsMotherhHood.WeightAll {
    /**
     * Footer inflated once here; every list reply removes and re-adds it, so the list carries a
     * single footer after each refresh.
     */
    View bootomView;

    ListView listview;

    /**
     * Parsed rows, shared by reference with the adapter. Each row holds the weight, record ID,
     * check date, week and weight gain, then the record ID again at index 5, which the click
     * handlers read.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    /**
     * Scratch reference, pointed at a fresh row for each element while parsing.
     */
    ArrayList<String> data;
    LinearLayout layout_2;
    private MotherSelfAdapter motherSelfAdapter;

    /**
     * Request code shared by AddWeight and DetailAddWeight, so a return from either screen reloads
     * the list.
     */
    public static final int ADDWEIGHTCODE = 10;
    /**
     * Rows chosen in the delete dialog, oldest first. Each deleteWeight reply removes the oldest.
     */
    ArrayList<ArrayList<String>> removeRows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight__self__test);
        Util.immerSive(this);
        SharedPreferences.getData(this, "", "");
//请求体重信息列表
        WeightSearch selfsearch = new WeightSearch();

        // Book ID comes from preferences under the key pregnacy_book_id, with an empty string when
        // it is absent.
        selfsearch.setPregnancyBookID((String) SharedPreferences.getData(this, "pregnacy_book_id", ""));
        selfsearch.setUserID(SharedPreferences.getUserId());
        try {
            // The reply is tagged WEIGHTSEARCH and handled by updaWeightSearch. The listener is
            // registered further down in onCreate. If building the JSON body throws, no request is
            // sent and the list stays empty.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300006", Util.createJsonString(selfsearch), RequestUtilsMotherhHood.WEIGHTSEARCH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
//按钮返回
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Inflated without a parent; the ListView supplies its layout parameters once it is added
        // as a footer.
        bootomView = LayoutInflater.from(this).inflate(R.layout.mother_foot_view, null);
        bootomView.findViewById(R.id.add_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeightSelfTest.this, AddWeight.class);
                startActivityForResult(intent, ADDWEIGHTCODE);
            }
        });


        listview = (ListView) findViewById(R.id.self_test_list);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer sits at position dataJsonString.size(), so a tap on it or past it is
                // ignored.
                if (position >= dataJsonString.size()) {
                    return;
                }
                Intent intent = new Intent(WeightSelfTest.this, DetailAddWeight.class);
                // Index 5 is the second copy of PregnancyWeightID.
                intent.putExtra("PregnancyWeightID", dataJsonString.get(position).get(5));
                startActivityForResult(intent, ADDWEIGHTCODE);
            }
        });

       //结果监听
        RequestUtilsMotherhHood.ruquestUtil.setWeightAllListener(this);
//        请求删除某条数据

        //long click
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Returning false for the footer leaves the long press unhandled.
                if (i >= dataJsonString.size()) {
                    return false;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(WeightSelfTest.this);
                builder.setTitle("提示：");
                builder.setMessage("您确认删除该条数据");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A delete is sent only after a list reply has built an adapter. The row
                        // is queued before the request goes out so that deleteWeight can match the
                        // replies in order. For example, confirming rows A then B gives removeRows
                        // [A, B], and the first reply removes A.
                        if (motherSelfAdapter != null) {
                            removeRows.add(dataJsonString.get(i));
                            WeightSearch selfsearch = new WeightSearch();
                            selfsearch.setPregnancyWeightID(dataJsonString.get(i).get(5));
                            Log.e("responseweightId", dataJsonString.get(i).get(5)+"---");
                            try {
                                // The reply is tagged WEIGHTDELETE and handled by deleteWeight.
                                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300023", Util.createJsonString(selfsearch), RequestUtilsMotherhHood.WEIGHTDELETE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                    }
                });
                builder.create().show();
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void submit() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code, including a cancel, triggers the reload.
        if (requestCode == ADDWEIGHTCODE) {
            try {
                RequestUtilsMotherhHood.ruquestUtil.setWeightAllListener(this);
                //设置监听结果
                //请求体重信息列表
                WeightSearch selfsearch = new WeightSearch();
                selfsearch.setPregnancyBookID((String) SharedPreferences.getData(this, "pregnacy_book_id", ""));
                selfsearch.setUserID(SharedPreferences.getUserId());
                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300006", Util.createJsonString(selfsearch), RequestUtilsMotherhHood.WEIGHTSEARCH);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the list from a search reply: each element of ResponseData becomes a six-string
     * row. The first sample element, for instance, gives [130.00, 379, its CheckDate, 13, 5.00,
     * 379].
     */
    @Override
    public void updaWeightSearch(String weightSearch) {
        // {"ResponseData":[{"PregnancyWeight":"130.00","PregnancyWeightAdd":"5.00","CheckDate":"2016-02-10","PregnancyWeek":13,"PregnancyWeightID":379},
        // {"PregnancyWeight":"125.00","PregnancyWeightAdd":"4.50","CheckDate":"2016-02-05","PregnancyWeek":12,"PregnancyWeightID":378},
        // {"PregnancyWeight":"123.00","PregnancyWeightAdd":"4.50","CheckDate":"2016-01-26","PregnancyWeek":10,"PregnancyWeightID":377},
        // {"PregnancyWeight":"120.00","PregnancyWeightAdd":"4.10","CheckDate":"2016-01-21","PregnancyWeek":9,"PregnancyWeightID":376},
        // {"PregnancyWeight":"117.00","PregnancyWeightAdd":"4.00","CheckDate":"2016-01-16","PregnancyWeek":8,"PregnancyWeightID":375},
        // {"PregnancyWeight":"112.00","PregnancyWeightAdd":"3.00","CheckDate":"2016-01-05","PregnancyWeek":6,"PregnancyWeightID":374}],"ResponseCode":200}

        if (dataJsonString.size() > 0) {
            // Cleared in place so the adapter's list object stays the same.
            dataJsonString.clear();
        }
        // Removing the footer before adding it again keeps only one footer across repeated
        // replies.
        listview.removeFooterView(bootomView);
        JSONObject jsonobject;
        JSONArray jsonarrary;
        try {
            jsonobject = new JSONObject(weightSearch);
            jsonarrary = jsonobject.getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {
                data = new ArrayList<>();
                jsonobject = (JSONObject) jsonarrary.get(i);
                // A missing key becomes an empty string, so every row has exactly six entries.
                // getString turns a number into text, so PregnancyWeek 13 becomes "13".
                data.add(jsonobject.has("PregnancyWeight") ? jsonobject.getString("PregnancyWeight") : "");
                data.add(jsonobject.has("PregnancyWeightID") ? jsonobject.getString("PregnancyWeightID") : "");
                data.add(jsonobject.has("CheckDate") ? jsonobject.getString("CheckDate") : "");
                data.add(jsonobject.has("PregnancyWeek") ? jsonobject.getString("PregnancyWeek") : "");
                data.add(jsonobject.has("PregnancyWeightAdd") ? jsonobject.getString("PregnancyWeightAdd") : "");
                data.add(jsonobject.has("PregnancyWeightID") ? jsonobject.getString("PregnancyWeightID") : "");
                dataJsonString.add(data);
            }

        } catch (JSONException e) {
            // If parsing fails partway, the rows read so far are kept and the adapter is still
            // rebuilt.
            e.printStackTrace();
        }

        // Each reply builds a new adapter over the same list; deleteWeight notifies whichever
        // adapter is current.
        motherSelfAdapter = new MotherSelfAdapter(dataJsonString, this);

        // The footer is added before setAdapter, an order older Android versions require for
        // ListView footers.
        listview.addFooterView(bootomView);
        listview.setAdapter(motherSelfAdapter);
    }

    @Override
    public void upWeightDetail(String weightDetail) {

    }

    @Override
    public void deleteWeight(String responseData) {
        // Takes the oldest queued row, or null when nothing is queued.
        ArrayList<String> row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            JSONObject jsonobject = new JSONObject(responseData);
            // ResponseCode is read as a string, so a numeric 200 also matches. A reply without the
            // key throws, and no toast is shown.
            if (jsonobject.getString("ResponseCode").equals("200")) {
                // remove(Object) compares rows with ArrayList equality, so it drops the first row
                // with the same contents even if the list was reloaded after the row was queued.
                dataJsonString.remove(row);
                motherSelfAdapter.notifyDataSetChanged();
                Util.showToast("删除成功");
            } else {
                Util.showToast("操作失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
