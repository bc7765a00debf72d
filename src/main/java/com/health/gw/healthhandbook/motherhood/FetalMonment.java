/*
 * Lists the fetal movement records of the current pregnancy book and lets the user add or delete
 * them. onCreate sends a list request (code 300009) for the book id stored in SharedPreferences,
 * and upRequestData turns the ResponseData array into rows and rebuilds the adapter. The list
 * footer opens FetalMonmentAdd and a row tap opens FetalMonmentDetail, both for a result, and
 * onActivityResult reloads the list when either returns. A long press asks for confirmation and
 * sends a delete (code 300025), queued in removeRows so sendRequestData can drop the matching row.
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MotherFetalAdapter;
import com.health.gw.healthhandbook.bean.PregnancyBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 胎动
 */
public class FetalMonment extends AppCompatActivity implements RequestUtilPargnacyRecord.UpdataListener {

    /**
     * Each row holds [FetalMovementID, CheckDate, PregnancyWeek, FetalMovementCount] in that
     * order; delete and the detail screen read index 0 as the record id.
     */
    private ArrayList<ArrayList<String>> fetalList = new ArrayList<ArrayList<String>>();
    private ProgressDialog pd;
    private PregnancyBean pb;
    private ListView fetalListView;
    /**
     * Null until the first list reply arrives; the delete confirmation checks it, so no delete is
     * sent before rows have been loaded.
     */
    private MotherFetalAdapter fetalAdapter;
    View bootomView;
    private static final String FMID = "FetalMovementID";
    private String bookId;
    /**
     * Rows of the pending deletes, oldest first. sendRequestData takes the oldest and removes it
     * only after the server answers "200".
     */
    ArrayList<ArrayList<String>> removeRows = new ArrayList<>();
    /**
     * Request code shared by the add and detail screens; onActivityResult reloads only for this
     * code.
     */
    public static final int FELTMONEMENT = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetal_monment);
        Util.immerSive(this);
        bookId = (String) SharedPreferences.getData(FetalMonment.this, "pregnacy_book_id", "");

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetalMonment.this.finish();

            }
        });
        fetalListView = (ListView) findViewById(R.id.mother_fetal_monment_list);
        bootomView = LayoutInflater.from(this).inflate(R.layout.mother_foot_view, null);

        showProgress();
        pb = new PregnancyBean();
        pb.setPregnancyBookID(bookId);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300009", Util.createJsonString(pb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // An empty adapter lets the footer show before the first reply arrives; upRequestData
        // later replaces it with a filled one.
        fetalListView.setAdapter(new MotherFetalAdapter(fetalList, this));
        fetalListView.addFooterView(bootomView);
        //添加按钮
        bootomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FetalMonment.this, FetalMonmentAdd.class);
                startActivityForResult(intent,FELTMONEMENT);
            }
        });
        fetalListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(android.widget.AdapterView<?> adapterView, View view, final int i, long l) {
             //长按移除
            AlertDialog.Builder builder =new AlertDialog.Builder(FetalMonment.this);
                builder.setTitle("提示：");
                builder.setMessage("您确认删除该条数据");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         if(fetalAdapter!=null){
                             // The row is queued before the request goes out so sendRequestData
                             // can pair the reply with it; i is the position captured at the long
                             // press.
                             removeRows.add(fetalList.get(i));
                             PregnancyBean selfMonment = new PregnancyBean();
                             selfMonment.setFetalMovementID(fetalList.get(i).get(0));

                             Log.e("flement",fetalList.get(i).get(0)+"---");

                             try {
                                 RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300025", Util.createJsonString(selfMonment), RequestUtilPargnacyRecord.RESQUEST_SENDDATA);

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

    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);// 设置是否可以通过点击Back键取消
        pd.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    /**
     * Clears fetalList first, so a reload from onActivityResult replaces the rows instead of
     * appending to them, then parses the reply and installs a new adapter and row-tap listener.
     */
    @Override
    public void upRequestData(String responseData) {

        //获取胎动数据
        fetalList.clear();
        pd.dismiss();
        JSONObject jsonObject1 = null;
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONObject(responseData).getJSONArray("ResponseData");
            if (!"".equals(jsonArray)) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    jsonObject1 = (JSONObject) jsonArray.get(i);
                    ArrayList<String> arrayList = new ArrayList<String>();
                    // getString throws if any of the four keys is missing. Rows parsed before that
                    // stay in the list, the rest are dropped, and the adapter below is still
                    // rebuilt.
                    arrayList.add(jsonObject1.getString("FetalMovementID"));
                    arrayList.add(jsonObject1.getString("CheckDate"));
                    arrayList.add(jsonObject1.getString("PregnancyWeek"));
                    arrayList.add(jsonObject1.getString("FetalMovementCount"));
                    fetalList.add(arrayList);

                }

            }else{
                pd.dismiss();

            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Built fresh for each reply; this is also the adapter that delete updates notify. The tap
        // listener set after it indexes fetalList by position, so rows must stay in list order.
        fetalAdapter = new MotherFetalAdapter(fetalList, ApplicationContext.getContext());
        fetalListView.setAdapter(fetalAdapter);

        //条目点击事件
        fetalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ApplicationContext.getContext(), FetalMonmentDetail.class);
                intent.putExtra(FMID, fetalList.get(position).get(0));
                startActivityForResult(intent,FELTMONEMENT);
            }
        });
    }

    @Override
    public void sendRequestData(String dataJson) {
        // Takes the oldest queued row whether the reply reports success or not, which keeps later
        // replies paired with later deletes as long as replies come back in send order. On an
        // empty queue row is null and nothing is removed.
        ArrayList<String> row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            if (new JSONObject(dataJson).getString("ResponseCode").equals("200")) {
                // remove(Object) drops the first row whose contents equal row.
                fetalList.remove(row);
                fetalAdapter.notifyDataSetChanged();

                Util.showToast("删除成功");
            } else {
                Util.showToast("操作失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on any result code, so returning with Back also refreshes. The listener is set
        // again because FetalMonmentAdd registers itself on the same requestRecordUtil in its
        // onCreate.
        if (requestCode == FetalMonment.FELTMONEMENT) {
            pb = new PregnancyBean();
            pb.setPregnancyBookID(bookId);
            try {
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300009", Util.createJsonString(pb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestError(Exception errorData) {
        pd.dismiss();
        Log.e("errormessage", errorData + "");
        Util.showToast(this.getResources().getString(R.string.no_net_inf));
    }
}
