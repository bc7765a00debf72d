/*
 * Shows the user's saved articles in a paged list, opens an article on tap and deletes a saved
 * entry after a long press and confirmation. onCreate requests the first six rows and registers
 * for replies. readHealth appends each reply to dataJsonString as seven-string rows, and onLoad
 * asks for four more rows starting at the current count. A delete queues the row in removeRows and
 * sends its CollectID; updateVersionFate pairs each reply with the oldest queued row, removes that
 * row on success and reports the new count to the static collectionUpdate listener.
 */
package com.health.gw.healthhandbook.commui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.CollectionReadAdapter;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Collection extends BaseActivity implements RequestUtilChildCheck.HealthRead,LoadListView.IloadListener,CollectionReadAdapter.deleteCollection,RequestUtils.UpdateVersion {
    CollectionReadAdapter adapter;
    private LoadListView listview;
    private ProgressBar progressbar;
    /**
     * Rows backing the adapter, each holding ReadID, ReadTitle, LinkAddress, MainPicMin,
     * ReadOrderBy, ReadAbstract and CollectID at indexes 0 to 6; absent fields are stored as empty
     * strings.
     */
    private ArrayList<ArrayList<String>> dataJsonString=new ArrayList<ArrayList<String>>();
    /**
     * False until the first onLoad runs; it decides whether readHealth builds a new adapter or
     * refreshes the existing one.
     */
    private boolean isRefresh=false;
    LinearLayout toolbac;
    /**
     * Theme selector for values 1 to 5, also passed as "module" to the article view.
     */
    int status;
    /**
     * Rows whose deletion was sent, oldest first. Each updateVersionFate reply takes the oldest.
     */
    ArrayList<ArrayList<String>> removeRows = new ArrayList<>();
    TextView titleText;
    TextView tvCollection;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        tvCollection= findViewById(R.id.tv_collection);
         status= getIntent().getIntExtra("FragmentStatus",0);

        Util.immerSive(this);
        listview=findViewById(R.id.read_list);
        titleText =  findViewById(R.id.message_title);
        titleText.setText("收藏");
        toolbac= findViewById(R.id.tool_bac);
        if (status==1) {
            toolbac.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
        }else if (status==2){

            toolbac.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
        }else if (status==3){
            toolbac.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
        }else if(status==4){
            toolbac.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
        } else if (status==5) {
            toolbac.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
        }
        listview.setInterface(this);
        progressbar=findViewById(R.id.progressbar);
        ReadHealth readHealth=new ReadHealth();
        readHealth.setUserID(SharedPreferences.getUserId());
        readHealth.setStartRow("0");
        readHealth.setTakeRowCount("6");
        try {
            // First page: six rows starting at row 0.
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("100020", Util.createJsonString(readHealth),RequestUtilChildCheck.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilChildCheck.ruquestUtil.setHealthListener(this);
        findViewById(R.id.back_home).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void readHealth(String healthjson) {
        try {
            JSONObject jsonObject=new JSONObject(healthjson);
            JSONArray jsonarrary=jsonObject.getJSONArray("ResponseData");
            for (int i = 0; i<jsonarrary.length();i++){
                ArrayList<String> data=new ArrayList<>();
                JSONObject jsonObject1=(JSONObject)jsonarrary.get(i);
                if (jsonObject1.has("ReadID")) {
                    data.add(Util.field(jsonObject1, "ReadID"));
                }else {
                    data.add("");
                }
                if (jsonObject1.has("ReadTitle")) {
                    data.add(Util.field(jsonObject1, "ReadTitle"));
                }else {
                    data.add("");
                }
                if (jsonObject1.has("LinkAddress")) {
                    data.add(Util.field(jsonObject1, "LinkAddress"));
                }else {
                    data.add("");
                }
                if (jsonObject1.has("MainPicMin")) {
                    data.add(Util.field(jsonObject1, "MainPicMin"));
                }else {
                    data.add("");
                }
                if (jsonObject1.has("ReadOrderBy")) {
                    data.add(Util.field(jsonObject1, "ReadOrderBy"));
                }else {
                    data.add("");
                }
                if (jsonObject1.has("ReadAbstract")) {
                    data.add(Util.field(jsonObject1, "ReadAbstract"));
                }else {
                    data.add("");
                }
                if (jsonObject1.has("CollectID")) {
                    data.add(Util.field(jsonObject1, "CollectID"));
                }else {
                    data.add("");
                }
                dataJsonString.add(data);
            }

            // The empty message appears only when no rows exist at all. It is updated only here,
            // so deleting the last row does not show it.
            if(jsonarrary.length()==0&&dataJsonString.size()==0){
                tvCollection.setVisibility(View.VISIBLE);
            }else {
                tvCollection.setVisibility(View.GONE);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        progressbar.setVisibility(View.GONE);
        // On the first reply the adapter is created with dataJsonString; later replies refresh it
        // and end the loading state started by onLoad.
        if (!isRefresh) {
            adapter=new CollectionReadAdapter(dataJsonString,Collection.this,Collection.this);
            listview.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
            listview.loadComplete();
        }
        // Both click listeners are set again on every reply, each replacing the previous one.
        listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Intent intent=new Intent(Collection.this,HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Index 2 is LinkAddress as stored in readHealth; the catch keeps a failure
                    // here from ending the activity.
                    intent.putExtra("LinkAddress",dataJsonString.get(i).get(2).toString());
                    intent.putExtra("module",status);
                    startActivity(intent);
                }catch (Exception e ){
                    e.printStackTrace();
                }
            }
        });
        listview.setOnItemLongClickListener( new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                new AlertDialog.Builder(Collection.this)
                        .setTitle("提示：")//设置对话框的标题
                        .setMessage("您确认删除该条信息")//设置对话框的内容
                        .setCancelable(false)
                        //设置对话框的按钮
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(adapter!=null){
                                    // The row is queued before the request so updateVersionFate
                                    // can match the reply to it; index 6 holds the CollectID that
                                    // is sent.
                                    removeRows.add(dataJsonString.get(i));
                                    CollectionBean collectionBean=new CollectionBean();
                                    collectionBean.setCollectID(dataJsonString.get(i).get(6));
                                    // Set on each delete so the reply reaches updateVersionFate.
                                    RequestUtils.ruquestUtil.setUpdateListener(Collection.this);
                                    try {
                                        RequestUtils.ruquestUtil.baseModule("100021", Util.createJsonString(collectionBean),0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).create().show();
                // Returning true consumes the long press, so no item click follows.
                return true;
            }
        });
    }
/**
 * Request body for a delete, carrying only the CollectID of the chosen row.
 */
class CollectionBean{
        String CollectID;

    public String getCollectID() {
        return CollectID;
    }

    public void setCollectID(String collectID) {
        CollectID = collectID;
    }
}
    @Override
    public void onLoad() {
        // Waits 2000 ms before asking for the next page. loadComplete runs when the reply arrives.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Marks later replies as appends so readHealth keeps the current adapter.
                isRefresh=true;
                ReadHealth readHealth=new ReadHealth();
                readHealth.setUserID(SharedPreferences.getUserId());
                // Starts at the current count. With 6 rows loaded, the request starts at
                // row 6 and asks for 4.
                readHealth.setStartRow(""+dataJsonString.size());
                readHealth.setTakeRowCount("4");
                try {
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("100020", Util.createJsonString(readHealth),RequestUtilChildCheck.HEALTHREAD);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Ends the loading state here because no reply will come to do it.
                    listview.loadComplete();
                }
            }
        },2000);
    }

    @Override
    public void readError(Exception e) {
        progressbar.setVisibility(View.GONE);
        listview.loadComplete();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void delete(int position) {

    }

    @Override
    public void updateVersionFate(String json) {
        Log.e("responsevation",json+"--");
        // With an empty queue, row is null, and removing null from dataJsonString changes nothing.
        ArrayList<String> row = removeRows.isEmpty() ? null : removeRows.remove(0);
        JSONObject jsonObject= null;
        try {
            jsonObject = new JSONObject(json);
            String ResponseCode = "100";
            if (jsonObject.has("ResponseCode")) {
                ResponseCode = jsonObject.getString("ResponseCode");
            }
            if (ResponseCode.equals("200")) {
                // remove(Object) matches by equals, which for ArrayList compares contents, so the
                // first row with identical fields is the one removed.
                dataJsonString.remove(row);
                adapter.notifyDataSetChanged();
                // collectionUpdate is called without a null check, so setCollectionListener must
                // have been called before a delete succeeds.
                collectionUpdate.collectionUpdate(dataJsonString.size());
            } else {
                Util.showToast("删除失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
/**
 * Static, so one listener is shared by all instances and stays set after this activity closes.
 */
static CollectionUpdate collectionUpdate;
    public static void setCollectionListener(CollectionUpdate CollectionUpDate){
        collectionUpdate=CollectionUpDate;
    }
    /**
     * Receives the number of saved rows left after each successful delete.
     */
    public interface CollectionUpdate{
        public void collectionUpdate(int size);
    }
}
