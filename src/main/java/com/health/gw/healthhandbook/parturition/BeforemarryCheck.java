/*
 * Lists the user's pre-marriage check records and opens the detail screen for a tapped record.
 * onCreate reads the stored user id, sends request "300015" with check kind "1" and registers the
 * activity as the module listener. The reply in upDateDetail becomes rows of four strings that
 * back the list adapter. Tapping a row passes its record id to BeforeMarryDetail under the same
 * "CheckMainId" key that screen reads, and the evaluate text opens CheckEvalute with kind "1".
 */
package com.health.gw.healthhandbook.parturition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.BeforemarryCheckAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.MaternalRecordDocter;
import com.health.gw.healthhandbook.childen.CheckEvalute;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 婚前检查结果列表
 */
public class BeforemarryCheck extends BaseActivity implements ModeuleThreeInterface,View.OnClickListener {

    //定义常量
    public static final String CHECKMAINID="CheckMainId";

    private TextView message_back;
    private FrameLayout iv_back;
    private ListView listView;
    private ProgressBar progressbar;
    /**
     * Empty-state view, shown by upDateDetail when no rows were parsed.
     */
    private LinearLayout inspectData;

    /**
     * One row per record, holding CheckMainId, CheckDate, CheckHospName and DoctorName at indices
     * 0 to 3; the click handler reads index 0.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<ArrayList<String>>();
    private BeforemarryCheckAdapter acadapter;
    private TextView tv_evaluate;

    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progrestation_best);
        Util.immerSive(this);

        // Read from the preferences key "user_Id_", with empty text if it is unset.
        userId= (String) SharedPreferences.getData(this, "user_Id_", "");


        message_back = (TextView) findViewById(R.id.message_title);
        message_back.setText("婚前检查");
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        listView= (ListView) findViewById(R.id.result_recycle);
        progressbar= (ProgressBar) findViewById(R.id.progressbar);
        inspectData = (LinearLayout) findViewById(R.id.inspect_data);

        tv_evaluate= (TextView) findViewById(R.id.tv_evaluate);
        tv_evaluate.setOnClickListener(this);

        MaternalRecordDocter result = new MaternalRecordDocter();
        // Kind "1" is sent here and is also passed to CheckEvalute by onClick.
        result.setCheckKindCode("1");
        result.setUserID(userId);
        try {
            RequestUtilAfterMarryCheck.ruquestUtil.requestResultsMaternal("300015", Util.createJsonString(result),RequestUtilAfterMarryCheck.RESULTMATERNAL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //返回键
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RequestUtilAfterMarryCheck.ruquestUtil.setModuelListen(this);

    }

    @Override
    public String upDateDetail(String jsonData) {
        // The progress bar is hidden first, so it goes away on success, on an error code and on a
        // parse failure alike.
        progressbar.setVisibility(View.GONE);
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(jsonData);
            if (jsonObject.getString("ResponseCode").equals("200")){
                JSONArray jsonArray=jsonObject.getJSONArray("ResponseData");
                Log.e("response", Util.createJsonString(jsonArray) + "----");
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject1=(JSONObject)jsonArray.get(i);
                    ArrayList<String> arrayList=new ArrayList<>();
                    // Missing keys become "", so every row has exactly four entries and index 0
                    // exists for the click handler.
                    if (jsonObject1.has("CheckMainId")){
                        arrayList.add(""+jsonObject1.get("CheckMainId"));
                    }else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("CheckDate")){
                        arrayList.add(""+jsonObject1.get("CheckDate"));
                    }else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("CheckHospName")){
                        arrayList.add(""+jsonObject1.get("CheckHospName"));
                    }else {
                        arrayList.add("");
                    }
                    if (jsonObject1.has("DoctorName")){
                        arrayList.add(""+jsonObject1.get("DoctorName"));
                    }else {
                        arrayList.add("");
                    }

                    // Rows are only appended here, so rows from earlier replies stay in the list.
                    dataJsonString.add(arrayList);
                }
            } else {
                try {
                    // For a non-200 code the server's ResponseMessage is shown as a toast and no
                    // rows are added; a missing message is only printed.
                    String ResponseMessage = jsonObject.getString("ResponseMessage");
                    Toast.makeText(this,""+ResponseMessage,Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //设置adapter
        acadapter = new BeforemarryCheckAdapter(dataJsonString, ApplicationContext.getContext());
        listView.setAdapter(acadapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击item的跳转
                Intent intent = new Intent(ApplicationContext.getContext(), BeforeMarryDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Index 0 is the CheckMainId, which is "" when the entry lacked it;
                // BeforeMarryDetail reads it with the same key.
                intent.putExtra(CHECKMAINID, dataJsonString.get(position).get(0));
                startActivity(intent);
            }
        });

        //列表为空时显示无数据提示
        if (dataJsonString.size() == 0) {
            inspectData.setVisibility(View.VISIBLE);
        } else {
            inspectData.setVisibility(View.GONE);
        }

        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        // Does nothing; detail replies are handled by BeforeMarryDetail.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the evaluate text is registered with this listener, so any click here opens the
        // evaluation screen with kind "1".
        Intent intent = new Intent(this, CheckEvalute.class);
        intent.putExtra("kind", "1");
        startActivity(intent);

    }
}
