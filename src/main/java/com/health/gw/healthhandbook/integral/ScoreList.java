/*
 * Shows a list of ways to earn points, grouped by category, and opens the matching screen when an
 * item is tapped. onCreate registers this activity as the listener on the shared request utility,
 * sends a request with the user id and area code, and shows a progress dialog. The reply arrives
 * in upDateDetail, which flattens the JSON into the data list as header rows followed by their
 * item rows, binds the adapter and closes the dialog. The click listener reads the tapped row's
 * ItemCode from that same list to choose what to do.
 */
package com.health.gw.healthhandbook.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.adapter.ScoreListAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.AddressBean;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;
import com.health.gw.healthhandbook.childen.ChildenBronNotePage;
import com.health.gw.healthhandbook.childen.ChildenInformation;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.dynamic.signin.SignInActivity;
import com.health.gw.healthhandbook.motherhood.MotherPage;
import com.health.gw.healthhandbook.motherhood.SweetMonent;
import com.health.gw.healthhandbook.parturition.BasicInformationActivity;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.pregnancy.ToBeMotherStatus;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//积分攻略

public class ScoreList extends BaseActivity implements ModeuleThreeInterface{
    ListView recyclerView;
    LinearLayout toolbac;
    TextView title;
    /**
     * Holds the list rows in display order: header rows have item type 1 and item rows have item
     * type 2. The same list is handed to the adapter and read by the click listener.
     */
    ArrayList<ModuleTimesBean>data=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_list);
        recyclerView=(ListView)findViewById(R.id.listview);
        toolbac=(LinearLayout)findViewById(R.id.tool_bac);
        toolbac.setBackgroundColor(getResources().getColor(R.color.fh_color));
        title=(TextView)findViewById(R.id.message_title);
        title.setText("积分攻略");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
           AddressBean addressBean=new AddressBean();
           addressBean.setUserID(SharedPreferences.getUserId());
           addressBean.setAddressCode(""+SharedPreferences.getPartCode());
           // The listener is set before the request is sent, so the reply is delivered to this
           // activity's upDateDetail.
           PregnancyBestHood.ruquestUtil.setModuelListen(this);
           PregnancyBestHood.ruquestUtil.requestResultsMaternal("100045",Util.createJsonString(addressBean),1);
           // The dialog stays up until upDateDetail calls cancleMyDialog.
           showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The position is used directly as an index into data, the list the adapter was
               // built from. Header rows never get ItemCode set in upDateDetail. Codes with no
               // branch here, and code 6, do nothing.
               int code=data.get(position).getItemCode();
                if (code==2){
                    Intent intent =new Intent(ScoreList.this,ParturHealthKnowledgeActivity.class);
                    startActivity(intent);
                }else if(code==3){
                    Toast.makeText(ScoreList.this,"请在您对应的检查结果界面右上角点击评价",Toast.LENGTH_SHORT).show();
                }else if (code==8){
                    Intent intent=new Intent(ScoreList.this, MotherPage.class);
                    // Only this branch adds FLAG_ACTIVITY_NEW_TASK before starting its screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else if (code==5){//个人中心
                    Intent intent=new Intent(ScoreList.this, PersionCenterActivity.class);
                    startActivity(intent);
                }else if (code==6){//无跳转
                }else if (code==7){//浏览美图
                    Intent intent=new Intent(ScoreList.this, VideoPicture.class);
                    startActivity(intent);
                }else if (code==9){//完善个人信息
                    Intent intent=new Intent(ScoreList.this, PrefectInformationActivity.class);
                    // Passes FragmentStatus 0 to the information screen.
                    intent.putExtra("FragmentStatus",0);
                    startActivity(intent);
                }else if (code==10){ //完善产后信息
                    Intent intent =new Intent(ScoreList.this,BasicInformationActivity.class);
                    startActivity(intent);
                }else if (code==11){//创建甜蜜时刻
                    Intent intent =new Intent(ScoreList.this,SweetMonent.class);
                    startActivity(intent);
                }else if (code==12){//完善备孕信息
                    Intent intent =new Intent(ScoreList.this,ToBeMotherStatus.class);
                    startActivity(intent);
                }else if (code==13){
                    Intent intent =new Intent(ScoreList.this,ChildenBronNotePage.class);
                    startActivity(intent);
                }else if (code==14){//婴幼儿完善信息
                    Intent intent=new Intent(ScoreList.this, ChildenInformation.class);
                    startActivity(intent);
                }else if (code==15){//签到
                    Intent intent=new Intent(ScoreList.this, SignInActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public String upDateDetail(String jsonData) {
        try {
            JSONObject object=new JSONObject(jsonData);
            JSONArray jsonArray=object.getJSONArray("ResponseData");
            for (int i=0;i<jsonArray.length();i++){
                JSONObject object1=jsonArray.getJSONObject(i);
                ModuleTimesBean moduleTimesBean=new ModuleTimesBean();
                moduleTimesBean.setType(object1.optInt("Type"));
                moduleTimesBean.setItemName(object1.optString("TypeName"));
                moduleTimesBean.setItemType(1);
                // The header row is added before its items, so each category sits directly above
                // its entries.
                data.add(moduleTimesBean);
                JSONArray moduleArray=object1.getJSONArray("Items");
                for (int j=0;j<moduleArray.length();j++){
                      ModuleTimesBean moduleTimesBean1=new ModuleTimesBean();
                      JSONObject object2=moduleArray.getJSONObject(j);
                      moduleTimesBean1.setFlag(object2.optBoolean("Flag"));
                      moduleTimesBean1.setScore(object2.optInt("Score"));
                      moduleTimesBean1.setName(object2.optString("Name"));
                      moduleTimesBean1.setItemCode(object2.optInt("ItemCode"));
                      moduleTimesBean1.setItemType(2);
                      data.add(moduleTimesBean1);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is built and the dialog closed even after a parse error, so the screen shows
        // whatever rows were parsed.
        ScoreListAdapter scoreListAdapter =new ScoreListAdapter(data,ScoreList.this);
        recyclerView.setAdapter(scoreListAdapter);
        cancleMyDialog();
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }
}
