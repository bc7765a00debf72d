/*
 * Lets the user set how the pregnancy week is counted: from an expected delivery date or from the
 * last menstrual date, each chosen on its own tab. On start it asks for the current week with code
 * 300021 and shows PregnancyWeek in tv_weeks. The submit handler does not read the tabs directly.
 * It reads both dates and the selected mode from SharedPreferencesUtils. It then builds a MyBean
 * with the user and book IDs plus only the date for that mode, turns it into JSON with Gson and
 * sends it with code 300003. A "200" reply shows a toast and closes the screen.
 */
package com.health.gw.healthhandbook.motherhood;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.TitleFragmentPagerAdapter;
import com.health.gw.healthhandbook.bean.MyBean;
import com.health.gw.healthhandbook.fragment.MenstruationWeekFragment;
import com.health.gw.healthhandbook.fragment.ParturitionWeekFragment;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 妊娠周数
 */

public class GestationalWeeks extends FragmentActivity implements     RequestUtilsMotherhHood.DataInfomListener {

    private TabLayout tabLayout;
    private ViewPager viewpager;
    /**
     * Reloaded from SharedPreferencesUtils on each submit click, so a value from an earlier click
     * is never reused.
     */
    private String pregnancyDay="";
    private String lastMenstrual="";
    private String userId;
    private String pregnancyBookID;
    /**
     * Holds the JSON last sent by the submit button.
     */
    private String jsonDataStr;
    private Button btn_submit_gestational;//妊娠周数提交
    private TextView tv_weeks;
    private ImageView iv_back_week;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gestational_weeks);
        Util.immerSive(this);
        //得到userid和bookid
        userId = SharedPreferences.getUserId();
        pregnancyBookID = SharedPreferences.getBookID();
        //初始化界面
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        btn_submit_gestational= (Button) findViewById(R.id.btn_submit_gestational);
        tv_weeks= (TextView) findViewById(R.id.tv_weeks);
        iv_back_week= (ImageView) findViewById(R.id.iv_back_week);
//        添加页面Fragment集合
        List<Fragment> fragments = new ArrayList<>();
        // The order of the fragments must match the order of the title array: tab 0 is the
        // delivery date and tab 1 is the last menstrual date.
        fragments.add(new ParturitionWeekFragment());
        fragments.add(new MenstruationWeekFragment());

//        创建ViewPager适配器
        TitleFragmentPagerAdapter myAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"预产期", "末次月经"});
        viewpager.setAdapter(myAdapter);
//        TabLayout 指示器
        tabLayout.setupWithViewPager(viewpager);
        //网络请求当前孕周数据
        requestUtsDatum();
        btn_submit_gestational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pregnancyDay=SharedPreferencesUtils.getPregnancyDay();//预产期
                lastMenstrual=SharedPreferencesUtils.getLastMenstrual();//末次月经时间
                // Submission is blocked only when both dates are empty. One filled date passes
                // this check, but the mode check below decides which date is actually sent.
                if (pregnancyDay.equals("")&&lastMenstrual.equals("")) {
                    Util.showToastCenter("请选择预产期或末次月经时间");
                } else {
                    String weeks=SharedPreferencesUtils.getGestationalWeeks();
                    MyBean myBean = new MyBean();
                    Gson gson = new Gson();
                    myBean.setUserID(userId);
                    myBean.setPregnancyBookID(pregnancyBookID);
                    // The mode string picks the single date that is sent. For example, with both
                    // dates set and the mode "Menstruation", only lastMenstrual goes into the
                    // bean.
                    if (weeks.equals("Gestational")) {//预产期
                        if (!pregnancyDay.equals("")) {
                            Log.i("lastMenstrual","-----预产期---------发送请求数据集----->");
                            myBean.setPregnancyDay(pregnancyDay);
                        }else {
                            Util.showToastCenter("请选择预产期时间");
                            return;
                        }

                    } else if (weeks.equals("Menstruation")) {
                        if (!lastMenstrual.equals("")) {
                            Log.i("lastMenstrual","-----末次月经---------发送请求数据集----->");
                            myBean.setLastMenstrual(lastMenstrual);
                        }else {
                            Util.showToastCenter("请选择末次月经时间");
                            return;
                        }

                    }else {
                        Util.showToastCenter("请选择设置预产期或末次月经时间");
                        return;
                    }
                    // This runs only when the chosen date is set. When it is empty, or weeks
                    // matches neither value, a toast is shown and no request goes out.
                    jsonDataStr = gson.toJson(myBean);
                    Log.i("lastMenstrual","--------------发送请求数据集----->"+jsonDataStr);
                    // Passes 10 as the last argument, where the first query in requestUtsDatum
                    // passes 9.
                    RequestUtilsMotherhHood.ruquestUtil.requestInfo("300003", jsonDataStr, 10);
                }

            }
        });
        //点击back返回按钮
        iv_back_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //网络请求当前孕周数据
    private void requestUtsDatum() {
        // The listener is registered before the request goes out, so the reply has somewhere to
        // go.
        RequestUtilsMotherhHood.ruquestUtil.setInfoListener(this);
        MyBean myBean = new MyBean();
        Gson gson = new Gson();
        myBean.setUserID(SharedPreferences.getUserId());
        myBean.setPregnancyBookID(SharedPreferences.getBookID());
        String jsonInfo = gson.toJson(myBean);
        RequestUtilsMotherhHood.ruquestUtil.requestInfo("300021", jsonInfo, 9);

    }

    /**
     * The body is empty and does not call super, so nothing is written to outState, including the
     * state of the tab fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
//接口数据回调；
    @Override
    public void newRequestInfom(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONObject jsonData=jsonObject.getJSONObject("ResponseData");
                // When ResponseData has no PregnancyWeek key, "--" is shown instead of leaving
                // stale text.
                if (jsonData.has("PregnancyWeek")) {
                    tv_weeks.setText(jsonData.optString("PregnancyWeek"));
                }else {
                    tv_weeks.setText("--");
                }
            }else {
                // A non-200 reply shows the server's ResponseMessage as a centred toast.
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //提交设置周数
    @Override
    public void sendRequestInfo(String dataResponse) {
        try {
            JSONObject jsonObject=new JSONObject(dataResponse);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Util.showToastCenter("设置成功");
                finish();
            }else {
                // On failure the screen stays open, so the user can change the date and submit
                // again.
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesInfoError(Exception errorData) {
        // Every request failure shows the same centred toast, and nothing is retried.
        Util.showToastCenter("网络不佳，请稍候再试");
    }
}
