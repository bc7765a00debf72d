/*
 * Shows the list of check items for one record category, chosen by the "CheckCategoryCode" intent
 * extra. onCreate sets the title from the code, with codes starting at 2000 also recoloring the
 * toolbar. It then registers this activity on the shared RequestUtilsMotherhHood instance and
 * requests the items for that code. updateOne turns each returned item into a list of strings and
 * gives the lists to OneThreeNoteAdapter in a vertical RecyclerView. The progress bar is hidden on
 * both success and failure.
 */
package com.health.gw.healthhandbook.motherhood;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.OneThreeNoteAdapter;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenMonthNote extends AppCompatActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface, View.OnClickListener {
    RecyclerView idRecyclerview;
    ProgressBar progressBar;
    FrameLayout backHome;
    LinearLayout toolBac;
    TextView message_back;
    String checkCategoryCode;
    ArrayList<ArrayList<String>> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_three_note);
        Util.immerSive(this);
        idRecyclerview = (RecyclerView) findViewById(R.id.id_recyclerview);
        message_back = (TextView) findViewById(R.id.message_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        backHome = (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        // The extra must be present, because equals is called on it directly. A code not in the
        // chain below leaves the layout's default title and color.
        checkCategoryCode = getIntent().getStringExtra("CheckCategoryCode");

        if (checkCategoryCode.equals("1000")) {
            message_back.setText("孕1-3个月记录");
        } else if (checkCategoryCode.equals("1001")) {
            message_back.setText("孕4-7个月记录");
        } else if (checkCategoryCode.equals("1002")) {
            message_back.setText("孕8-10个月记录");
        } else if (checkCategoryCode.equals("1003")) {
            message_back.setText("孕妇学校听课记录");
        } else if (checkCategoryCode.equals("1004")) {
            message_back.setText("分娩情况记录");
        } else if (checkCategoryCode.equals("1005")) {
            message_back.setText("产褥情况自我记录");
        }
        else if (checkCategoryCode.equals("2000")) {
            // The 2000 to 2004 codes are the child records, so they switch the toolbar to the
            // main_three color. The 1000 to 1005 codes keep the default color.
            message_back.setText("添加新生儿早期记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        }
        else if (checkCategoryCode.equals("2001")) {
            message_back.setText("一个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        }
        else if (checkCategoryCode.equals("2002")) {
            message_back.setText("三个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        }
        else if (checkCategoryCode.equals("2003")) {
            message_back.setText("六个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        }
        else if (checkCategoryCode.equals("2004")) {
            message_back.setText("八个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        idRecyclerview.setLayoutManager(layoutManager);
        // The listener is registered before the request so updateOne receives the response.
        RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
        // The body is built by string concatenation. For example, code "1001" gives
        // {CheckCategoryCode:1001}, with the key unquoted and the value as a bare token.
        RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300011", "{CheckCategoryCode:" + checkCategoryCode + "}", 8);
    }

    @Override
    public void updateOne(String jsonDate) {
        try {
            JSONObject jsonObject = new JSONObject(jsonDate);
            JSONArray arrary = jsonObject.getJSONArray("ResponseData");
            Log.e("response", arrary.length() + "----lenght");
            for (int i = 0; i < arrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();

                // The element is re-parsed from its string form rather than cast, which yields the
                // same object content.
                JSONObject object = new JSONObject(arrary.get(i).toString());
                data.add(object.get("ChenkItemSN").toString());
                data.add(object.get("ItemCode").toString());
                data.add(object.get("ItemName").toString());
                data.add(object.get("ItemNameAs").toString());
                data.add(object.get("MCCheckType").toString());
                data.add(object.get("ItemOrderBy").toString());
                if (!object.isNull("PhysicalExaRang")) {
                    data.add(object.get("PhysicalExaRang").toString());
                }
                list.add(data);
            }
            // The category code is passed along so the adapter can vary its behavior per record
            // type.
            OneThreeNoteAdapter adapter = new OneThreeNoteAdapter(list, this,checkCategoryCode);
            idRecyclerview.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteData(String response) {

    }

    /**
     * The passed view must be an EditText, or the cast throws ClassCastException.
     */
    public void showMsg(View view) {
        Toast.makeText(this, ((EditText) view).getText().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_home) {
            finish();
        }
    }
}
