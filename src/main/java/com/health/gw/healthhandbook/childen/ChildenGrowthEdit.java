/*
 * Adds a growth entry (age, height, weight) for the child whose id arrives in the "childenid"
 * extra; the "year" and "month" extras are passed on to the age picker popup. Tapping the age
 * field opens CustomBabyGrowthWindow, and confirming it registers a callback that writes the
 * chosen age into that field. Save checks that all three fields are filled, shows a dialog and
 * sends action 400018. readHealth closes the dialog, shows the server message, sets the result and
 * finishes.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BabyInformation;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.CustomBabyGrowthWindow;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑宝宝生长记录界面
 */

public class ChildenGrowthEdit extends BaseActivity implements CustomBabyGrowthWindow.OnItemClickListener,RequestUtilChildCheck.HealthRead{
    private CustomBabyGrowthWindow popupWindow;//pop布局
    /**
     * Both values default to 0 when the caller omits the extras.
     */
    int year,month;//传入的年份和月份
    String childenId;
    LinearLayout  toobar ;
    TextView message_title;
    private TextView babyAge;
    private EditText babyWHeight;
    private EditText babyWeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_growth_edit);
        Intent intent=getIntent();
        childenId=intent.getStringExtra("childenid");
        year=intent.getIntExtra("year",0);
        month=intent.getIntExtra("month",0);
        // The activity registers as the health listener before any save, so readHealth can receive
        // the reply.
        RequestUtilChildCheck.ruquestUtil.setHealthListener(this);
        message_title = (TextView) findViewById(R.id.message_title);
        toobar = (LinearLayout) findViewById(R.id.tool_bac);
        toobar.setBackgroundColor(getResources().getColor(R.color.main_three));
        babyAge=(TextView)findViewById(R.id.tv_baby_age) ;
        babyWHeight=(EditText)findViewById(R.id.et_baby_height);
        babyWeight=(EditText)findViewById(R.id.et_baby_weight);
        message_title.setText("添加宝宝生长记录");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        babyAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();

            }
        });
        babyWHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The cursor is made visible only after a tap on the field.
              babyWHeight.setCursorVisible(true);
            }
        });
        babyWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                babyWeight.setCursorVisible(true);
            }
        });
       findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
           // Any one empty field blocks the save and shows a prompt instead.
           if(babyAge.getText().equals("")||babyWeight.getText().toString().equals("")||babyWHeight.getText().toString().equals("")){
               Util.showToast("请将信息填写完整");
           }else{
               ChildenGrowthEdit.this.showMyDialog();
               BabyInformation babyInformation=new BabyInformation();
               // Appending "" turns each CharSequence into the String the bean expects.
               babyInformation.setChildMonth(babyAge.getText()+"");
               babyInformation.setHeight(babyWHeight.getText()+"");
               babyInformation.setWeight(babyWeight.getText()+"");
               babyInformation.setChildID(childenId);
               try {
                   // If JSON creation fails, only a stack trace is printed, and the dialog opened
                   // above stays shown.
                   RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("400018",Util.createJsonString(babyInformation),3);
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }
           }
       });
    }
    private void showPopupWindow(){
        // A new window is created on every tap, and it is built from the year and month extras.
        popupWindow = new CustomBabyGrowthWindow(this,year,
                month);
        popupWindow.setOnItemClickListener(this);
        popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setOnItemClick(View view) {
        if(view.getId()==R.id.tv_cancel){
            popupWindow.dismiss();
        }
        // Confirm does not set the age directly. It registers an OnGetData callback, and babyAge
        // changes only when the window calls getBabyAge.
        if (view.getId()==R.id.tv_ensure){
            if(popupWindow!=null){
                popupWindow.setOnData(new CustomBabyGrowthWindow.OnGetData() {
                    @Override
                    public void getBabyAge(String age) {
                        babyAge.setText(age);
                    }
                });

            }
        }
    }

    @Override
    public void readHealth(String healthjson) {
        try {
            cancleMyDialog();
            JSONObject  jsonObject=new JSONObject(healthjson);
            // The ResponseMessage is shown and the screen closes for any reply that parses,
            // whatever its ResponseCode.
            Util.showToast(jsonObject.getString("ResponseMessage"));
            // The caller receives result code 0x189 once a reply has been handled.
            this.setResult(0x189);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
