/*
 * Loads, edits and saves a child's birth details. onCreate reads the user ID and pregnancy book
 * ID, shows a progress dialog and asks RequestUtilAfterMarryCheck for the stored record;
 * searchBasicMom fills the form from the first record and keeps its ChildID. Saving copies every
 * field into the shared ChildBitrhBean, serializes it with Gson and sends it. When upDateBasicMom
 * gets a "200" code it sends a score request through RequestUtilBaseModule, and upScoreData shows
 * the points awarded and closes the screen. The region code travels through the static field
 * local: the nested LocaldReceiver writes it, and onResume and the save read it.
 */
package com.health.gw.healthhandbook.childen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ChildBitrhBean;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildenInformation extends BaseActivity implements View.OnClickListener ,RequestUtilAfterMarryCheck.updateBasicMomListener, RequestUtilBaseModule.Score {

    private TextView tv_basinfo_child_date; //出生日期
    private TextView tv_sex; //性别
    private TextView tv_basic_save,tv_address;  //保存
    private ProgressDialog pd;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Static so that the static nested LocaldReceiver can write it; all instances of this activity
     * share it, and it is null until a broadcast has been received.
     */
    private static String local;
    private String userId;
    private EditText et_child_name;
    private EditText et_parity;
    private EditText et_birth_idcard;
    private EditText et_id_number;
    /**
     * One instance serves both the load request and the save, so the user and book IDs set in
     * onCreate are still present when initBasicInfo sets them again.
     */
    private ChildBitrhBean childBirthBean = new ChildBitrhBean();
    private Gson gson= new Gson();
    private String bookId;
    private String jsonDataString;
    private Calendar calendar;
    /**
     * Comes from the loaded record; if no record was read it stays null and is sent as null when
     * saving.
     */
    private String childId;//出生时孩子的ID
    private TextView tvAddressl;
    private Person person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_information);
        Util.immerSive(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        tvAddressl = (TextView) findViewById(R.id.tv_addressl);
        calendar = Calendar.getInstance();
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userId= SharedPreferences.getUserId();

        // Falls back to an empty string when nothing is stored under this key.
        bookId = (String) SharedPreferences.getData(this,"pregnacy_book_id","");

        // This must run after tvAddressl is found above, because it attaches the click listener to
        // that view.
        initBsicInfoID();
        // The dialog is created before the request so that pd is not null when searchBasicMom or
        // requestError dismisses it.
        showProgress();
        // The listener is set before sending so the replies to this load and to the later save
        // reach this activity's callbacks.
        RequestUtilAfterMarryCheck.ruquestUtil.setDateBcsicMomListener(this);
        childBirthBean.setUserID(userId);
        childBirthBean.setPregnancyBookID(bookId);
        try {
            RequestUtilAfterMarryCheck.ruquestUtil.getMaminfo("400002",Util.createJsonString(childBirthBean),4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initBsicInfoID() {
        tv_basinfo_child_date= (TextView) findViewById(R.id.tv_basinfo_child_date);//出生日期
        tv_sex= (TextView) findViewById(R.id.tv_sex);//孩子性别
        tv_basic_save= (TextView) findViewById(R.id.tv_basic_save);//保存
        et_child_name =(EditText) findViewById(R.id.tv_child_name);//孩子姓名
        et_parity =(EditText) findViewById(R.id.et_parity);//出生孩次
        et_birth_idcard =(EditText) findViewById(R.id.et_birth_idcard);//出生证
        et_id_number =(EditText) findViewById(R.id.et_id_number);//身份证
        tv_basinfo_child_date .setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_basic_save.setOnClickListener(this);
        tvAddressl.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one before the load reply, and replaces
        // the shown region with local, which may still be null.
        tvAddressl .setText(local);
    }

    //加载进度框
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
     * 点击事件响应
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_basinfo_child_date) {
            //日期
            initSelectDate();
        } else if (id == R.id.tv_sex) {
            //性别
            initSex();
        } else if (id == R.id.tv_basic_save) {
            //保存
            initBasicInfo();
        } else if (id == R.id.tv_addressl) {
            // The picked region does not come back as an activity result; it arrives through local
            // and is shown in onResume.
            Intent intent = new Intent(this,RegistAddressSelect.class);
            intent.putExtra("Type","child");
            startActivity(intent);
        }
    }

    /**
     * 保存信息到服务器
     */
    private void initBasicInfo() {
        // Every value is taken as the text the views currently show, so empty fields are sent as
        // empty strings.
        childBirthBean.setUserID(userId);
        childBirthBean.setChildID(childId);
        childBirthBean.setPregnancyBookID(bookId);
        childBirthBean.setBirthDate(tv_basinfo_child_date.getText().toString());
        childBirthBean.setChildName(et_child_name.getText().toString());
        childBirthBean.setChildSex(tv_sex.getText().toString());
        childBirthBean.setBirthOrder(et_parity.getText().toString());
        childBirthBean.setBirthNumber(et_birth_idcard.getText().toString());
        childBirthBean.setIDCardNo(et_id_number.getText().toString());
        // The region sent is local, the value written by the receiver, not the text shown in
        // tvAddressl.
        childBirthBean.setChildRegionCode(local);
        jsonDataString = gson.toJson(childBirthBean);
        Log.e("jsonDataString", "--->"+jsonDataString);
        RequestUtilAfterMarryCheck.ruquestUtil.getMaminfo("400001",jsonDataString,5);
    }

/*******************
 * 出生日期对话框
 **********************/
    private void initSelectDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater=getLayoutInflater();
        LinearLayout layout=(LinearLayout)inflater.inflate(R.layout.data_picker,null);
        final DatePicker p = (DatePicker) layout.findViewById(R.id.date_picker);
        p.setCalendarViewShown(false);
        // The picker always opens on today's date, not on the date already shown in the field.
        calendar.setTimeInMillis(System.currentTimeMillis());
        p.init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),null);
        builder.setView(layout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb=new StringBuffer();
                // DatePicker months count from zero, so 1 is added; a month index of 0 with day 5
                // becomes "-01-05" after the four-digit year.
                sb.append(String.format("%d-%02d-%02d", p.getYear(),
                        p.getMonth() + 1,p.getDayOfMonth()));
                tv_basinfo_child_date.setText(sb);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert0=builder.create();
        alert0.show();
    }

    /**
     * 性别选择对话框
     */
    private void initSex() {
        final String[] items=new String[] {"男","女"};
        new AlertDialog.Builder(this).setTitle("列表").setItems(items,new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into items, 0 for the first entry and 1 for the second; the
                // chosen text itself is later sent as ChildSex.
                tv_sex.setText(items[which]);
            }}).setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }}).show();
    }
    /**服务器数据回传**/
    @Override
    public void upDateBasicMom(String responseDate) {
        try {
            JSONObject jsonObject=new JSONObject(responseDate);
            String rescode=(String) jsonObject.get("ResponseCode");
            // Only a "200" code leads to the success toast and the score request; any other code
            // is ignored without a message.
            if(rescode.equals("200")){
                //恭喜你，添加成功
                Toast.makeText(this, "恭喜你，宝宝信息保存成功啦！",Toast.LENGTH_SHORT).show();
                person=new Person();
                person.setCode("14");
                person.setUserID(SharedPreferences.getUserId());

                try {
                    // The reply to this request is handled by upScoreData.
                    RequestUtilBaseModule.ruquestUtil.setScore("100011",Util.createJsonString(person),RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchBasicMom(String dateJson) {
        JSONArray jsArray=null;
        JSONObject jsonObject=null ;
        String code = null;
        try {

            jsonObject=new JSONObject(dateJson);
            code=jsonObject.getString("ResponseCode");
            // If parsing fails, code stays null, so the else branch below dismisses the dialog and
            // shows the failure toast.
            pd.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if("200".equals(code)){

            try {
                jsArray=jsonObject.getJSONArray("ResponseData");
                if(!"".equals(jsArray)){
                    // Only the first record is used; an empty array throws here, and the catch
                    // below leaves the form as it was.
                    JSONObject json=(JSONObject) jsArray.get(0);
                    if(json.has("BirthDate")){
                    tv_basinfo_child_date.setText(json.getString("BirthDate"));
                    }
                    if(json.has("ChildName")){
                    et_child_name.setText(json.getString("ChildName"));
                    }
                    if(json.has("ChildSex")){
                    tv_sex.setText(json.getString("ChildSex"));
                    }
                    if(json.has("BirthOrder")){
                    et_parity.setText(json.getString("BirthOrder"));
                    }
                    if(json.has("BirthNumber")){
                    et_birth_idcard.setText(json.getString("BirthNumber"));
                    }
                    if(json.has("IDCardNo")){
                    et_id_number.setText(json.getString("IDCardNo"));
                    }
                    // An empty ChildRegionCode falls back to local, while a missing key leaves the
                    // field as onResume set it.
                    if(json.has("ChildRegionCode")){
                        if(!json.getString("ChildRegionCode").equals("")){
                            tvAddressl.setText(json.getString("ChildRegionCode"));
                        }else{
                            tvAddressl.setText(local);
                        }
                    }
                    // getString throws if ChildID is absent; the fields above are already filled
                    // by then, but childId stays null.
                    childId=json.getString("ChildID");
                }else{
                    pd.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            pd.dismiss();
            Toast.makeText(this, "请求失败，稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void upScoreData(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String resCode=jsonObject.getString("ResponseCode");
            // The screen closes whatever code comes back; it stays open only if the reply cannot
            // be parsed.
            if(resCode.equals("200")){
                JSONObject userObject=jsonObject.getJSONObject("ResponseData");
                String name=userObject.getString("Name");
                String score=userObject.getString("Score");
                Util.showToast(name+"增加"+score+"积分");
                finish();
            }else{
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestError(Exception errorData) {
        // This handles request failures: it closes the progress dialog and shows the no-network
        // message.
        pd.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    /**
     * The region written here does not refresh the view directly; it shows up at the next onResume
     * and is sent with the next save.
     */
    public static class LocaldReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            local=intent.getStringExtra("Child");
            Log.i("childlocal", "---onReceive-->"+local);
        }
    }
}
