/*
 * Lists a user's self-check records for one category code and lets the user open, add or delete
 * them. Loading goes through the shared RequestUtilsMotherhHood.ruquestUtil: this activity passes
 * itself to seOneThreeNoteIListener and sends request "300013", and the reply arrives in
 * updateOne, which rebuilds listDate as [PregnancyCheckNo, CheckDate] rows. A long press asks for
 * confirmation and sends "300027", whose reply reaches deleteData. The footer opens OneThreeNote
 * for a result, and returning with STARTCODE repeats the load. The adapter holds listDate by
 * reference, so changes show after notifyDataSetChanged.
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.OneThreeListBean;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自我复查记录 列表
 */
public class OneThreeList extends AppCompatActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface {


    ListView listview;
    private OneThreeListAdapter listAdapter;
    /**
     * Category code from the launching intent; it is sent with every load and forwarded to
     * OneThreeNote and OneThreeListDetail.
     */
    String checkCategoryCode = null;
    /**
     * Inflated once in onCreate and reused for the whole activity; updateOne removes it and adds
     * it back so it appears once after each reload.
     */
    View footView;
    /**
     * Each row holds the record number at index 0 and the check date at index 1; the adapter and
     * both click handlers index into it by list position.
     */
    ArrayList<ArrayList> listDate = new ArrayList<ArrayList>();
    OneThreeListBean listbean;
    FrameLayout backHome;
    ProgressBar progressBar;
    /**
     * Rows whose deletion was sent, oldest first. Each deleteData reply takes the oldest, so a
     * second confirmation before the first reply removes the right rows.
     */
    ArrayList<ArrayList> removeRows = new ArrayList<>();
    /**
     * Request code for OneThreeNote. onActivityResult checks only this and ignores resultCode, so
     * even a cancelled note screen triggers a reload.
     */
    int STARTCODE = 102;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_three_list);
        listview = (ListView) this.findViewById(R.id.listview);
        backHome = (FrameLayout) this.findViewById(R.id.back_home);
        progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
        Util.immerSive(this);
        Intent intent = getIntent();
        checkCategoryCode = intent.getStringExtra("CheckCategoryCode");
        Util.getLayoutInflater(OneThreeList.this);
        footView = LayoutInflater.from(this).inflate(R.layout.mother_foot_view, null);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneThreeList.this.finish();
            }
        });
        try {
            // Registers this activity as the target for the replies handled in updateOne and
            // deleteData before the first request goes out.
            RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
            listbean = new OneThreeListBean();
            listbean.setUserID(SharedPreferences.getUserId());
            listbean.setPregnancyBookID((String) SharedPreferences.getData(this, "pregnacy_book_id", ""));
            listbean.setCheckCategoryCode(checkCategoryCode);
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300013", Util.createJsonString(listbean), 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The dialog is not cancelable, so the user must choose one of the two buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(OneThreeList.this);
                builder.setTitle("提示：");
                builder.setMessage("您确认删除该条数据");
                builder.setCancelable(false);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listAdapter != null) {
                            // The pressed row object itself is queued, not its index, so the reply
                            // removes that exact entry even if positions have shifted; its index 0
                            // supplies the record number to delete.
                            removeRows.add(listDate.get(position));
                            OneThreeListBean listValueBean = new OneThreeListBean();
                            listValueBean.setPregnancyCheckNo(listDate.get(position).get(0) + "");
                            try {
                                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300027",
                                        Util.createJsonString(listValueBean), RequestUtilsMotherhHood.ONETHREEDELETE);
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
                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-registers this activity, because OneThreeListDetail passes itself to the same setter,
        // then repeats the load that onCreate performs.
        if (requestCode == STARTCODE) {
            try {
                RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
                listbean = new OneThreeListBean();
                listbean.setUserID(SharedPreferences.getUserId());
                listbean.setPregnancyBookID((String) SharedPreferences.getData(this, "pregnacy_book_id", ""));
                listbean.setCheckCategoryCode(checkCategoryCode);
                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300013", Util.createJsonString(listbean), 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateOne(String data) {
        //移除操作
        if (listview.getFooterViewsCount() >= 1) {
            listview.removeFooterView(footView);
        }
        // Clearing happens before parsing, so a reply that fails to parse leaves the list empty.
        listDate.clear();
        try {
            JSONObject object = new JSONObject(data);
            final JSONArray jsonArray = (JSONArray) object.get("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {
                ArrayList<String> datalist = new ArrayList<>();
                final JSONObject object1 = (JSONObject) jsonArray.get(i);
                // Concatenating with "" turns a numeric PregnancyCheckNo into text; CheckDate is
                // cast instead, so it must arrive as a JSON string.
                final String pregnancycheckno = object1.get("PregnancyCheckNo") + "";
                final String checkdate = (String) object1.get("CheckDate");
                datalist.add(pregnancycheckno);
                datalist.add(checkdate);
                listDate.add(datalist);
            }
            // The footer is added before setAdapter, the order older Android versions require. A
            // new adapter is built on every reply over the same listDate instance.
            listview.addFooterView(footView);
            LinearLayout footview = (LinearLayout) footView.findViewById(R.id.add_value);
            listAdapter = new OneThreeListAdapter(listDate, this);
            listview.setAdapter(listAdapter);
            progressBar.setVisibility(View.GONE);
            // The listener goes on the add_value child inside the footer, not on the footer row,
            // and starts OneThreeNote for a result under STARTCODE.
            footview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OneThreeList.this, OneThreeNote.class);
                    intent.putExtra("CheckCategoryCode", checkCategoryCode);
                    startActivityForResult(intent,STARTCODE);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // The footer's add button works only once a load has succeeded and set its listener.
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
                listview.addFooterView(footView);
            }
            progressBar.setVisibility(View.GONE);
            Util.showToast("操作失败");
        }
        // This listener is set after every reply, success or failure, and it reads listDate at
        // click time, so it follows the current rows.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OneThreeList.this, OneThreeListDetail.class);
                intent.putExtra("PregnancyCheckNo", listDate.get(position).get(0) + "");
                intent.putExtra("CheckCategoryCode", checkCategoryCode);
                startActivity(intent);
            }
        });
    }

    @Override
    public void deleteData(String data) {
        // The oldest pending row is taken before parsing, so the queue moves on even when the
        // reply fails or cannot be parsed, and later replies stay paired with later requests. If
        // nothing is pending, row is null and the removal below matches nothing.
        ArrayList row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            JSONObject object = new JSONObject(data);
            String code = object.getString("ResponseCode");
            if (code.equals("200")) {
                // ArrayList.remove(Object) matches by equals, so the first row with the same
                // number and date is the one removed.
                listDate.remove(row);
                listAdapter.notifyDataSetChanged();
                Util.showToast("删除成功");
            } else {
                Log.e("response", data);
                Util.showToast("操作失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the same list instance as listDate rather than a copy, so changes made by updateOne
     * and deleteData are what it shows.
     */
    class OneThreeListAdapter extends BaseAdapter {
        ArrayList<ArrayList> list;
        Context context;

        public OneThreeListAdapter(ArrayList<ArrayList> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled views are reused, and only the date text at index 1 is bound for each
            // position.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.one_three_list_item, null);
            }
            TextView itemName = (TextView) view.findViewById(R.id.list_item);
            itemName.setText(list.get(position).get(1) + "");
            return view;
        }
    }
}
