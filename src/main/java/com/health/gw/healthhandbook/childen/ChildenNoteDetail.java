/*
 * Shows the item names and check values recorded for one child check. onCreate reads the child
 * check number and category code from the intent and registers itself as listener on the shared
 * RequestUtilsMotherhHood instance. It builds a listDetailBean from the stored user id and child
 * id plus those two extras, then sends request "400012". updateOne turns each ResponseData element
 * into a two-element row in listDate, then attaches ListDetailAdapter and hides the progress bar.
 * The back button finishes the activity; deleteData is empty.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.listDetailBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenNoteDetail extends BaseActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface, View.OnClickListener {
   FrameLayout backHome;
     TextView messageBack;
      ListView listDetail;
      ProgressBar progressBar;
   String checkCategoryCode;
String ChildenCheckNo;
    TextView uploadPic;
    LinearLayout toolBac;
    /**
     * Rows are [CheckItemName, CheckValue as text]; updateOne appends to this list and nothing
     * clears it.
     */
    ArrayList<ArrayList> listDate=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_note_detail);
        Util.immerSive(this);
        backHome= (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
        messageBack= (TextView) findViewById(R.id.message_title);
        listDetail= (ListView) findViewById(R.id.list_detail);
        progressBar= (ProgressBar) findViewById(R.id.progressbar);
         uploadPic=(TextView)findViewById(R.id.upload_pic);
        toolBac=(LinearLayout)findViewById(R.id.tool_bac);
        messageBack.setText("儿童记录详情");
       toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
        Intent   intent=getIntent();
         // The extra key is "ChildCheckNo", the same key ChildenZeroOneList puts when it opens
         // this screen.
         ChildenCheckNo= intent.getStringExtra("ChildCheckNo");
        checkCategoryCode=intent.getStringExtra("CheckCategoryCode");
        RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
        listDetailBean detailBean=new listDetailBean();

        detailBean.setUserID(SharedPreferences.getUserId());
        // The child id comes from shared preferences, not from the intent, so the detail is
        // fetched for whichever child is currently stored.
        detailBean.setChildID(SharedPreferences.getChildenID());
        detailBean.setCheckCategoryCode(checkCategoryCode);
        detailBean.setChildCheckNo(ChildenCheckNo);
        Log.e("checkCategoryCode",checkCategoryCode);
        try {
            // The reply is handled in updateOne; if serialization throws, the progress bar keeps
            // showing because nothing else hides it.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("400012",Util.createJsonString(detailBean),8);

        }
        catch (JSONException e)

        {
            e.printStackTrace();

        }

    }

    @Override
    public void updateOne(String response) {

        JSONObject object;
        Log.e("response",response+"---------");
        try {
            object=new JSONObject(response);
            // A missing ResponseData key throws JSONException and takes the catch branch, leaving
            // listDate empty.
            JSONArray array= (JSONArray) object.get("ResponseData");
            for (int i=0;i<array.length();i++)
            {
                ArrayList datalist=new ArrayList<>();
                JSONObject object1=(JSONObject)array.get(i);
                datalist.add(object1.get("CheckItemName"));
                // For an element {"CheckItemName":"Height","CheckValue":72} the row becomes
                // ["Height", "72"]: the value is always turned into text, while the name keeps its
                // JSON type.
                datalist.add(object1.get("CheckValue")+"");
                listDate.add(datalist);

            }
            // Reached only when every element parsed. Otherwise the list stays empty, the bar is
            // hidden and a message is shown.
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
     * Reads listDate by position, the same way as the adapter in the self-record detail screen;
     * every item id is 0.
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
         * Recycles convertView when given, otherwise inflates one_three_detail_item; the two text
         * views are looked up again on every call and set from row elements 0 and 1.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if(convertView==null)
            {
                LayoutInflater inflater=Util.getLayoutInflater(ChildenNoteDetail.this);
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
        // Only the back button is wired to this listener, and it closes the screen.
        if (view.getId() == R.id.back_home)
        {
            finish();
        }


    }


}
