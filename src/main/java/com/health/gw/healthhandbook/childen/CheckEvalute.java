/*
 * Shows the checkups that still await an evaluation for the current user and one checkup kind, and
 * opens the evaluation screen for a tapped row. onCreate and onRestart both show a loading dialog
 * and send request "140002" with the user id and the kind. The reply is handled in upDateDetail.
 * It dismisses the dialog, rebuilds jsonString as rows of six strings, rebinds the adapter and
 * switches the no-data layout on or off. The activity registers itself with RequestUtilChildCheck
 * before sending, so the reply is delivered here.
 */
package com.health.gw.healthhandbook.childen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.CheckNoEvaluteAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.BindCard;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 体检评论(待评论)
* */
public class CheckEvalute extends AppCompatActivity implements ModeuleThreeInterface {
    private FrameLayout back_after;
    private ListView evalute_listview;
    private ArrayList<ArrayList<String>> jsonString = new ArrayList<ArrayList<String>>();
    private String Kind;
    private String userId;
    /**
     * Loading dialog; each showDialog call replaces it with a new one, and upDateDetail dismisses
     * whichever is current.
     */
    private Dialog pd;
    private LinearLayout inspect_data;//暂无数据布局
    private LinearLayout ll_bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evalute_detail);
        Util.immerSive(this);
        userId = SharedPreferences.getUserId();
       Kind = getIntent().getStringExtra("kind");
        back_after = (FrameLayout) findViewById(R.id.back_after);
        evalute_listview = (ListView) findViewById(R.id.evalute_listview);
       inspect_data = (LinearLayout) findViewById(R.id.inspect_data);
        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        // Hidden until a reply has been parsed, so the no-data message does not show while
        // loading.
        inspect_data.setVisibility(View.GONE);
        // Kinds "1" and "2" share one colour and "3" uses another; any other kind, such as "4"
        // from ChildCheckRecord, keeps the background set in the layout.
        if (Kind!=null && ll_bg!=null){
            if (Kind.equals("1")){
                ll_bg.setBackgroundColor(getResources().getColor(R.color.progresstation_color));
            }
            if (Kind.equals("2")){
                ll_bg.setBackgroundColor(getResources().getColor(R.color.progresstation_color));
            }
            if (Kind.equals("3")){
                ll_bg.setBackgroundColor(getResources().getColor(R.color.main_two));
            }
        }
        // Makes this activity the receiver of replies; it is set before the request below is sent.
        RequestUtilChildCheck.ruquestUtil.setModuelListen(this);
        showDialog();
        //未评论的体检列表数据请求
        BindCard bc = new BindCard();
        bc.setUserID(userId);
        bc.setKind(Kind);
        try {
            // The last argument, 1, is the delivery type this class handles in upDateDetail. If
            // building the JSON body throws, the call is skipped, only the stack trace is printed,
            // and the dialog stays up.
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("140002", Util.createJsonString(bc), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        back_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void showDialog() {
        pd =new Dialog(this,R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        // The back key can close the dialog, but a touch outside it cannot.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);    //不可以dialog外取消
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        TextView t = (TextView)pd.findViewById(R.id.id_tv_loadingmsg);
        t.setText("加载中...");
        pd.show();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        showDialog();
        //未评论的体检列表数据请求
        BindCard bc = new BindCard();
        bc.setUserID(userId);
        bc.setKind(Kind);
        try {
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("140002", Util.createJsonString(bc), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String upDateDetail(String jsonData) {

        // Dismissed first, so the spinner closes even if parsing below fails.
        pd.dismiss();
       // Cleared before parsing, so a reload replaces the rows instead of appending to them.
       jsonString.clear();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // This is read before the response code is checked. A reply without ResponseData
            // throws here, which skips both the loop and the toast and leaves an empty list with
            // the no-data layout.
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            Log.e("response", Util.createJsonString(jsonArray) + "----");
            if (jsonObject.getString("ResponseCode").equals("200")) {//正常返回
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    // A missing key becomes an empty string, so every row keeps exactly six
                    // entries and each index stays meaningful.
                    ArrayList<String> arrayList = new ArrayList<String>();
                    if (jsonObject1.has("CheckMainId")) {
                        arrayList.add(jsonObject1.get("CheckMainId") + "");
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("CheckDate")) {
                        arrayList.add(jsonObject1.get("CheckDate") + "");
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("CheckHospName")) {
                        arrayList.add(jsonObject1.get("CheckHospName") + "");
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("DoctorName")) {
                        arrayList.add(jsonObject1.get("DoctorName") + "");
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("CheckHospId")) {
                        arrayList.add(jsonObject1.get("CheckHospId") + "");
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("DoctorID")) {
                        arrayList.add(jsonObject1.get("DoctorID") + "");
                    } else {
                        arrayList.add("");
                    }
                    jsonString.add(arrayList);
                }

            } else {
                // For a non-200 code the server's message is shown and the list stays empty.
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //适配数据
        CheckNoEvaluteAdapter adapter = new CheckNoEvaluteAdapter(jsonString,CheckEvalute.this);
        evalute_listview.setAdapter(adapter);
        // Zero rows shows the no-data layout, whether the cause was an empty array, an error code
        // or a parse failure.
        if (jsonString.size()==0){
            inspect_data.setVisibility(View.VISIBLE);
        }else {
            inspect_data.setVisibility(View.GONE);
        }
        evalute_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes jsonString directly because the adapter was built on this same
                // list.
                ArrayList<String> item = jsonString.get(position);
                Intent intent = new Intent(CheckEvalute.this, ToDocEvalute.class);
                // The whole six-string row is sent as a serializable ArrayList extra, with the
                // kind alongside it.
                intent.putExtra("target", jsonString.get(position));
                intent.putExtra("kind", Kind);
                startActivity(intent);
            }
        });
        return null;
    }
    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }
}
