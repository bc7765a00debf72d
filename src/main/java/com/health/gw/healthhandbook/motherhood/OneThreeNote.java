/*
 * Shows the record items of one check category, whose code comes from the launching intent, and
 * sets the screen title from that code. For the 2000-series codes it also tints the toolbar.
 * onCreate registers this activity as the listener on the shared
 * RequestUtilsMotherhHood.ruquestUtil and then sends request "300011" with the code. The reply
 * reaches updateOne, which parses it into list and attaches a OneThreeNoteAdapter over that same
 * list. A delete reply reaches deleteData, which removes the row at removeposition from list when
 * the reply code is "200".
 */
package com.health.gw.healthhandbook.motherhood;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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

public class OneThreeNote extends AppCompatActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface {

    /**
     * One inner list per row, holding six fields in fixed order (ChenkItemSN, ItemCode, ItemName,
     * ItemNameAs, MCCheckType, ItemOrderBy), plus a seventh when PhysicalExaRang is present and
     * non-null. The adapter is built over this same list object, so a removal here shows once
     * notifyDataSetChanged runs.
     */
    ArrayList<ArrayList<String>> list = new ArrayList<>();
    RecyclerView idRecyclerview;
    OneThreeNoteAdapter adapter;
    TextView message_back;
    LinearLayout toolBac;
    /**
     * Read once from the intent. It picks the title and toolbar colour, goes into the request body
     * and is passed on to the adapter.
     */
    String checkCategoryCode;
    ProgressBar progressBar;
    FrameLayout backHome;
    /**
     * Position in list that deleteData removes when the server confirms a delete.
     */
    int removeposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_three_note);

        idRecyclerview = (RecyclerView) findViewById(R.id.id_recyclerview);
        message_back = (TextView) findViewById(R.id.message_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        backHome = (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        Util.immerSive(this);

        checkCategoryCode = getIntent().getStringExtra("CheckCategoryCode");

        // Codes 1000–1005 keep the layout's toolbar colour. Codes 2000–2012 also switch it to
        // main_three. Any other code leaves both the title and the colour as the layout sets them.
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
        } else if (checkCategoryCode.equals("2000")) {
            message_back.setText("添加新生儿早期记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2001")) {
            message_back.setText("一个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2002")) {
            message_back.setText("三个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2003")) {
            message_back.setText("六个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2004")) {
            message_back.setText("八个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2005")) {
            message_back.setText("1岁记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2006")) {
            message_back.setText("1岁6个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2007")) {
            message_back.setText("2岁记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2008")) {
            message_back.setText("2岁6个月记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2009")) {
            message_back.setText("3岁记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2010")) {
            message_back.setText("4岁记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2011")) {
            message_back.setText("5岁记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (checkCategoryCode.equals("2012")) {
            message_back.setText("6岁记录");
            toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        idRecyclerview.setLayoutManager(layoutManager);

        // The body is built by plain concatenation, with the value unquoted. For example, code
        // 1001 gives {CheckCategoryCode:1001}.
        RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
        RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300011", "{CheckCategoryCode:" + checkCategoryCode + "}", 8);

    }

    /**
     * Each call appends to list rather than replacing it, then builds a new adapter over the whole
     * list.
     */
    @Override
    public void updateOne(String jsonDate) {
        try {
            // A malformed reply, or one without ResponseData, throws JSONException, which is
            // logged. The progress bar is then hidden, a failure toast is shown and no adapter is set.
            JSONArray arrary = new JSONObject(jsonDate).getJSONArray("ResponseData");

            for (int i = 0; i < arrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                // Each element is re-parsed from its string form. JSONObject.get throws
                // JSONException for a missing key, so an entry lacking any of the six required
                // fields stops the loop. Rows added before that entry stay in list, but no adapter
                // is set.
                JSONObject object = new JSONObject(arrary.get(i).toString());

                data.add(object.get("ChenkItemSN").toString());
                data.add(object.get("ItemCode").toString());
                data.add(object.get("ItemName").toString());
                data.add(object.get("ItemNameAs").toString());
                data.add(object.get("MCCheckType").toString());
                data.add(object.get("ItemOrderBy").toString());

                // isNull is true both for an absent key and for a JSON null, so a row holds either
                // six or seven strings.
                if (!object.isNull("PhysicalExaRang")) {
                    data.add(object.get("PhysicalExaRang").toString());
                }
                list.add(data);
            }
            adapter = new OneThreeNoteAdapter(list, this, checkCategoryCode);
            idRecyclerview.setAdapter(adapter);

            progressBar.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Util.showToast("操作失败");
        }

    }

    /**
     * Only a ResponseCode of exactly "200" counts as success. The adapter check covers a delete
     * reply that arrives before updateOne has created the adapter. A reply that cannot be parsed
     * is only logged, and no toast is shown.
     */
    @Override
    public void deleteData(String response) {
        try {
            if (new JSONObject(response).getString("ResponseCode").equals("200")) {

                list.remove(removeposition);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Util.showToast("删除成功");
            } else {
                Util.showToast("操作失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the view's text as a short toast. The view must be an EditText, or the cast throws
     * ClassCastException.
     */
    public void showMsg(View v) {
        Toast.makeText(this, ((EditText) v).getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
