/*
 * Lists a child's check records for one category and lets the user open, add or delete them.
 * onCreate sends request "400011" with the stored user, pregnancy book and child ids and the
 * category from the intent. updateOne rebuilds listDate from the reply as [ChildCheckNo,
 * CheckDate] rows, puts the footer back, installs a new adapter and sets the item click that opens
 * ChildenNoteDetail. A confirmed long press queues the row in removeRows and sends request
 * "400016"; deleteData removes the row once the server answers 200. The footer opens OneThreeNote
 * for a result, and any return with STARTCODE reloads the list.
 */
package com.health.gw.healthhandbook.childen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.health.gw.healthhandbook.motherhood.OneThreeNote;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenZeroOneList extends AppCompatActivity implements RequestUtilsMotherhHood.OneThreeNoteInterface{
    ListView listview;
    FrameLayout backHome;
    TextView messageBack;
    OneThreeListBean listbean;
    ProgressBar progressBar;
    OneThreeListAdapter listAdapter;
/**
 * Category code from the launching intent, sent in every list request and passed to both the
 * detail screen and the add screen.
 */
String checkCategoryCode=null;
    /**
     * Rows are [ChildCheckNo as text, CheckDate]; the adapter holds this same list object, so
     * clearing or removing here changes what it shows after a notify.
     */
    ArrayList<ArrayList> listDate=new ArrayList<>();
    /**
     * Footer view holding the add button; it is inflated once, then taken off and put back on the
     * list with each reply.
     */
    View footView;
    /**
     * Request code for OneThreeNote, matched in onActivityResult to trigger a reload.
     */
    int STARTCODE=103;
    /**
     * Rows whose deletion was sent, oldest first. Each deleteData reply takes the oldest, so a
     * second confirmation before the first reply removes the right rows.
     */
    ArrayList<ArrayList> removeRows = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.childen_zero_one_list);
        listview= (ListView) findViewById(R.id.listview);
        backHome= (FrameLayout) findViewById(R.id.back_home);
        progressBar= (ProgressBar) findViewById(R.id.progressbar);
        messageBack= (TextView) findViewById(R.id.message_title);
        Util.immerSive(this);
        Intent intent=getIntent();
        checkCategoryCode=intent.getStringExtra("CheckCategoryCode");
        Util.getLayoutInflater(this);
        footView=LayoutInflater.from(this). inflate(R.layout.childen_foot_view,null);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        try
        {
            RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
            listbean=new OneThreeListBean();
            listbean.setUserID(SharedPreferences.getUserId());
            listbean.setPregnancyBookID((String) SharedPreferences.getData(this,"pregnacy_book_id",""));
            listbean.setChildID(SharedPreferences.getChildenID());
            listbean.setCheckCategoryCode(checkCategoryCode);
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("400011",Util.createJsonString(listbean),8);

        }
        catch (JSONException e)

        {
            e.printStackTrace();

        }
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                AlertDialog.Builder builder=new AlertDialog.Builder(ChildenZeroOneList.this);
                builder.setTitle("提示：");
                builder.setMessage("您确认删除该条数据");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int arg) {
                        // Nothing is sent until a list has loaded and created the adapter.
                        if (listAdapter!=null) {
                            // the row is removed locally once deleteData reports success
                            removeRows.add(listDate.get(i));
                            OneThreeListBean childendata = new OneThreeListBean();
                            // The delete body carries only the check number, element 0 of the row.
                            childendata.setChildCheckNo(listDate.get(i).get(0) + "");
                            try {
                                // Registers again because an opened ChildenNoteDetail sets itself
                                // as listener on the same shared instance, and the delete reply
                                // has to reach deleteData here.
                                RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(ChildenZeroOneList.this);
                                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("400016", Util.createJsonString(childendata), RequestUtilsMotherhHood.ONETHREEDELETE);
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
                AlertDialog dialog=builder.create();
                dialog.show();

                return true;
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whenever the add screen returns, whatever its resultCode; unlike onCreate, this
        // body sets no PregnancyBookID.
        if (requestCode==STARTCODE)
        {
            try {
                // Registered again for the same reason as before a delete: another screen may have
                // set itself as listener in the meantime.
                RequestUtilsMotherhHood.ruquestUtil.seOneThreeNoteIListener(this);
                listbean=new OneThreeListBean();
                listbean.setUserID(SharedPreferences.getUserId());
                listbean.setChildID(SharedPreferences.getChildenID());
                listbean.setCheckCategoryCode(checkCategoryCode);
                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("400011",Util.createJsonString(listbean),8);

            }
            catch (JSONException e)

            {
                e.printStackTrace();

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateOne(String response) {

        // The footer is taken off first so the addFooterView further down never leaves two copies.
        if (listview.getFooterViewsCount()>=1)
            listview.removeFooterView(footView);
        ArrayList<String>datalist;
        JSONObject object;
        // Cleared before parsing, so a reply that fails to parse leaves an empty list rather than
        // the old rows.
        listDate.clear();
        try {
            object = new JSONObject(response);
            JSONArray array= (JSONArray) object.get("ResponseData");
            for (int i=0;i<array.length();i++) {
                datalist=new ArrayList<>();
                JSONObject object1= (JSONObject) array.get(i);

                // The check number is stored as text, so a numeric 15 becomes "15", the form later
                // passed on in the delete body and the detail intent.
                datalist.add(object1.get("ChildCheckNo")+"");
                datalist.add((String) object1.get("CheckDate"));
                listDate.add(datalist);

            }
            // The footer goes on before setAdapter, the order that older platform levels require
            // for ListView footers.
            listview.addFooterView(footView);
            LinearLayout  listFoot= (LinearLayout) footView.findViewById(R.id.add_value);
            // Each reply gets a new adapter, and it wraps listDate itself rather than a copy.
            listAdapter=new OneThreeListAdapter(listDate,this);
            listview.setAdapter(listAdapter);
            progressBar.setVisibility(View.GONE);


            listFoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChildenZeroOneList.this, OneThreeNote.class);
                    intent.putExtra("CheckCategoryCode", checkCategoryCode);
                    startActivityForResult(intent, STARTCODE);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            // The footer's add button works only once a load has succeeded and set its listener.
            if (listAdapter!=null) {
                // The adapter shares the just-cleared listDate, so this notify empties the shown
                // list.
                listAdapter.notifyDataSetChanged();
                listview.addFooterView(footView);
            }
            progressBar.setVisibility(View.GONE);
            Util.showToast("操作失败");
        }
        // Set on each reply, even a failed one; the position indexes listDate, and the detail
        // screen receives the row's check number and the category.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ChildenZeroOneList.this, ChildenNoteDetail.class);
                intent.putExtra("ChildCheckNo", listDate.get(i).get(0) + "");
                intent.putExtra("CheckCategoryCode", checkCategoryCode);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows only element 1, the check date; getItem returns null, so code that needs a row reads
     * listDate by position instead.
     */
    class OneThreeListAdapter extends BaseAdapter
    {
        ArrayList<ArrayList>list;
        Context context;
        public OneThreeListAdapter(ArrayList<ArrayList>list, Context context)
        {

            this.context=context;
            this.list=list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertview, ViewGroup parent) {
            View view;
            if(convertview==null)

                view= LayoutInflater.from(context).inflate(R.layout.one_three_list_item,null);
            else
                view=convertview;
            TextView listitem= (TextView) view.findViewById(R.id.list_item);
            listitem.setText(list.get(i).get(1)+"");
            return view;
        }
    }
    @Override
    public void deleteData(String response) {
        // The oldest queued row is taken before parsing, so each reply consumes exactly one entry,
        // even one that fails to parse or reports failure. With rows A then B confirmed, a 200
        // reply removes A, and a following non-200 reply drops B from the queue while B stays
        // listed.
        ArrayList row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            JSONObject jsonObject=new JSONObject(response);
            // Success means ResponseCode read as the string "200"; when the queue was empty the
            // row is null, and removing it changes nothing in listDate.
            if (jsonObject.getString("ResponseCode").equals("200"))
            {
                listDate.remove(row);
                listAdapter.notifyDataSetChanged();
                Util.showToast("删除成功");
            }
            else
                Util.showToast("操作失败");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
