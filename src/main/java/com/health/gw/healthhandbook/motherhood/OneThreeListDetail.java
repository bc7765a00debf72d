/*
 * Shows the name and value pairs of one self-check record. onCreate registers this activity on the
 * shared RequestUtilsMotherhHood.ruquestUtil and sends request "300014" with the book id, user id,
 * record number and category code. updateOne turns the ResponseData array into two-item rows, and
 * ListDetailAdapter reads those rows from the activity's listDate. The progress bar is hidden both
 * on success and on a parse failure.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.listDetailBean;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自我复查记录 详情
 */
public class OneThreeListDetail extends AppCompatActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface, View.OnClickListener {

    FrameLayout backHome;
    TextView messageBack;
    ListView listDetail;
    ProgressBar progressBar;
    /**
     * Each row is [ItemName, ItemVaue] as strings, with "" in place of a missing key.
     */
    ArrayList<ArrayList> listDate = new ArrayList<ArrayList>();
    String checkCategoryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_three_list_detali);
        Util.immerSive(this);
        backHome = (FrameLayout) this.findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
        messageBack = (TextView) this.findViewById(R.id.message_title);
        listDetail = (ListView) this.findViewById(R.id.list_detail);
        progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
        messageBack.setText("自我记录详情");
        Intent intent = getIntent();
        // Both extras come from OneThreeList's item click, which takes the record number from
        // index 0 of the clicked row.
        String PregnancyCheckNo = intent.getStringExtra("PregnancyCheckNo");
        checkCategoryCode = intent.getStringExtra("CheckCategoryCode");
        RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
        listDetailBean bean = new listDetailBean();
        bean.setPregnancyBookID((String) SharedPreferences.getData(this, "pregnacy_book_id", ""));
        bean.setPregnancyCheckNo(PregnancyCheckNo);
        bean.setUserID(SharedPreferences.getUserId());
        bean.setCheckCategoryCode(checkCategoryCode);
        try {
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300014", Util.createJsonString(bean), 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOne(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // A reply that is not valid JSON or has no ResponseData key throws here and is handled
            // by the catch below.
            final JSONArray jsonArray = (JSONArray) object.get("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {
                ArrayList list = new ArrayList();
                final JSONObject obj = (JSONObject) jsonArray.get(i);

                // has() guards each key, so a missing field shows as blank instead of throwing. A
                // present value becomes text by concatenating with "", so a JSON null shows as
                // "null".
                if (obj.has("ItemName")) {
                    final String Itemname = obj.get("ItemName") + "";
                    list.add(Itemname);
                } else {
                    list.add("");
                }

                if (obj.has("ItemVaue")) {
                    final String ItemVaue = obj.get("ItemVaue") + "";
                    list.add(ItemVaue);
                } else {
                    list.add("");
                }

                listDate.add(list);
            }
            // The adapter is created only after every row is parsed; an empty ResponseData gives
            // an empty list with the progress bar hidden.
            ListDetailAdapter adapter = new ListDetailAdapter();
            listDetail.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Util.showToast("数据加载失败");
        }

    }

    @Override
    public void deleteData(String data) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_home) {
            this.finish();
        }
    }

    /**
     * An inner, non-static class, so it can read listDate directly from the enclosing activity.
     */
    class ListDetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listDate.size();
        }

        @Override
        public Object getItem(int position) {
            return listDate.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled rows are reused, and both text fields are bound again for every position.
            if (view == null) {
                LayoutInflater inflater = Util.getLayoutInflater(OneThreeListDetail.this);
                view = inflater.inflate(R.layout.one_three_detail_item, null);
            }
            TextView name = (TextView) view.findViewById(R.id.item_name);
            TextView value = (TextView) view.findViewById(R.id.item_value);
            name.setText(listDate.get(position).get(0) + "");
            value.setText(listDate.get(position).get(1) + "");
            return view;
        }
    }
}
