/*
 * Shows a read-only list of item names and values for one self-recorded check. onCreate takes the
 * check number and category code from the launching intent and registers this activity as listener
 * on the shared RequestUtilsMotherhHood instance. It fills the inner request bean with those two
 * values plus the stored pregnancy book id and user id, then sends request "300014". updateOne
 * parses the reply into listDate and only then attaches ListDetailAdapter, which reads listDate
 * directly, and hides the progress bar. deleteData belongs to the listener interface and does
 * nothing here.
 */
package com.health.gw.healthhandbook.childen;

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
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenMonthNoteDetail extends AppCompatActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface, View.OnClickListener {
FrameLayout backHome;
    TextView messageBack;
    ListView listDetail;
    String checkCategoryCode;
ProgressBar progressBar;
    /**
     * Each row is a two-element list: element 0 is the raw ItemName and element 1 is the ItemVaue
     * as text. updateOne only appends, so a second reply would add its rows after the first.
     */
    ArrayList<ArrayList>listDate=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_three_list_detali);
        Util.immerSive(this);
        backHome= (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
        messageBack= (TextView) findViewById(R.id.message_title);
        listDetail= (ListView) findViewById(R.id.list_detail);
        messageBack.setText("自我记录详情");
        progressBar= (ProgressBar) findViewById(R.id.progressbar);
        Intent   intent=getIntent();
        String PregnancyCheckNo= intent.getStringExtra("PregnancyCheckNo");
        checkCategoryCode=intent.getStringExtra("CheckCategoryCode");
        // Registered before the request goes out so the reply is delivered to this activity.
        RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
        listDetailBean detailBean=new listDetailBean();
        // Falls back to an empty string when no book id has been stored.
        detailBean.setPregnancyBookID((String) SharedPreferences.getData(this,"pregnacy_book_id",""));
        detailBean.setPregnancyCheckNo(PregnancyCheckNo);
        detailBean.setUserID(SharedPreferences.getUserId());
        detailBean.setCheckCategoryCode(checkCategoryCode);
        try {
            // If serializing the bean throws, no request is sent and nothing hides the progress
            // bar.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300014",Util.createJsonString(detailBean),8);

        }
        catch (JSONException e)

        {
            e.printStackTrace();

        }

    }

    @Override
    public void updateOne(String response) {
        JSONObject object;
        try {
              object=new JSONObject(response);
            // The cast expects ResponseData to be an array; a missing key throws JSONException and
            // lands in the catch below.
            JSONArray array= (JSONArray) object.get("ResponseData");
            for (int i=0;i<array.length();i++)
            {
                ArrayList datalist=new ArrayList<>();
                JSONObject object1=(JSONObject)array.get(i);
                datalist.add(object1.get("ItemName"));
                // Concatenating with an empty string turns any value into text, so a reply item
                // {"ItemName":"Weight","ItemVaue":6.5} becomes the row ["Weight", "6.5"], while
                // the name keeps whatever JSON type it had.
                datalist.add(object1.get("ItemVaue")+"");
                listDate.add(datalist);

            }
            // The adapter is set and the bar hidden only after the whole array parsed. On
            // JSONException the list stays empty, the bar is hidden and a message is shown.
            ListDetailAdapter listDetailAdapter=new ListDetailAdapter();
            listDetail.setAdapter(listDetailAdapter);
            progressBar.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Adapter over listDate itself, so it shows whatever rows that list holds when the ListView
     * asks; every item id is 0.
     */
    class ListDetailAdapter extends BaseAdapter
    {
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

        /**
         * Reuses a recycled row view when one is passed, otherwise inflates one_three_detail_item,
         * then fills the two text fields from elements 0 and 1 of the row; a JSON null value shows
         * as the text "null".
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if(convertView==null)
        {
            LayoutInflater inflater=Util.getLayoutInflater(ChildenMonthNoteDetail.this);
             view=inflater.inflate(R.layout.one_three_detail_item,null);
        }  else
        view=convertView;
            TextView itemName= (TextView) view.findViewById(R.id.item_name);
            TextView itemValue= (TextView) view.findViewById(R.id.item_value);
            itemName.setText(listDate.get(position).get(0)+"");
            itemValue.setText(listDate.get(position).get(1)+"");

            return view;
        }
    }

    @Override
    public void deleteData(String response) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_home)
        {
            finish();
        }


    }
    /**
     * Request body for the detail query; its four public fields are set through these setters in
     * onCreate before Util.createJsonString serializes it.
     */
    class listDetailBean {
        public String CheckCategoryCode;
        public String PregnancyBookID;
        public String PregnancyCheckNo;
        public String UserID;

        public listDetailBean() {
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setPregnancyBookID(String pregnancyBookID) {
            PregnancyBookID = pregnancyBookID;
        }

        public void setCheckCategoryCode(String checkCategoryCode) {
            CheckCategoryCode = checkCategoryCode;
        }

        public void setPregnancyCheckNo(String pregnancyCheckNo) {
            PregnancyCheckNo = pregnancyCheckNo;
        }
    }

}
