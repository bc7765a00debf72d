/*
 * Shows a month calendar in which the user picks a past or current day and records a menstruation
 * switch, a live-with-parents switch and a body temperature for that day. onCreate registers this
 * activity as the listener of RequestUtilPargnacyRecord, asks the server for the saved records
 * (code "200008") and builds the first month grid. upRequestData turns each returned record into
 * one row of listData, and it fills the form right away when a record is for today. A grid tap
 * sets itYear/itMonth/itDay and select_date and then fills the form from the matching row. Saving
 * sends the form with code "200007", and sendRequestData commits the pending savedRow into
 * listData only on a "200" reply.
 */
package com.health.gw.healthhandbook.parturition;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.CalendarAdapter;
import com.health.gw.healthhandbook.bean.PregnancyParent;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RequestUtilPargnacyRecord.UpdataListener {

    private GestureDetector gestureDetector = null;
    private CalendarAdapter calV = null;
    /**
     * Static, so the offset is kept across instances of this activity.
     * enterNextMonth/enterPrevMonth change it by one before building the adapter, and the adapter
     * gets it as the offset from today's month.
     */
    private static int jumpMonth = 0; // 每次滑动，增加或减去一个月,默认为0（即显示当前月）
    /**
     * Passed unchanged to every CalendarAdapter built here.
     */
    private static int jumpYear = 0;  // 年份偏移,默认为0(即当前年)
    private TextView currentMonth; // 显示当前月份
    private ImageView prevMonth; // 显示上个月
    private ImageView nextMonth; // 显示下个月
    private ViewFlipper flipper = null;
    private GridView gridView = null;
    private String s_Samehome;
    private String sMenstruation;
    /**
     * year_c/month_c/day_c hold today's date, set in the constructor. They are the adapter's base
     * date, the upper bound for the save check in onClick, and the date that decides which loaded
     * record fills the form in upRequestData.
     */
    private int year_c = 0;
    private int month_c = 0;
    private int day_c = 0;
    private FrameLayout iv_back;
    private Button btn_save;
    private Switch s_menstruation;
    private EditText tv_temperature;
    private Switch s_samehome;
    /**
     * Stays "" until a handled grid tap, and onClick refuses to save while it is "". It is built
     * from ints without padding, so month 5 day 3 gives "…-5-3".
     */
    private String select_date = "";
    private String currentDate = "";
    /**
     * Never reassigned here, so both month moves insert the new grid at index 1 of the flipper.
     */
    private int gvFlag = 0; // 每次添加gridview到viewflipper中时给的标记

    private Gson gCA = new Gson();
    private PregnancyParent pp = new PregnancyParent() ;

    private String userId;
    private String personId;

    /**
     * dateTime and date_* hold the date of the last record that had a "Data" key. A record without
     * that key keeps the previous record's values, and they are 0 before any record.
     */
    private String dateTime;
    private int date_Day;
    private int date_Month;
    private int date_Year;

    private ProgressDialog pd;  //进度条

    /**
     * One row per server record: [year, month, day, Menstruation, WSameR, Temperature], all as
     * strings. Rows are appended on load and replaced for a day once it is saved, never cleared.
     */
    private ArrayList<ArrayList<String>> listData = new ArrayList<>();
    /**
     * Snapshot of the form taken by initSubmit, waiting for a "200" reply. It is null when no save
     * is pending.
     */
    private ArrayList<String> savedRow;
    private String eugenicsBodyTemid;
    /**
     * Overwritten by each loaded record that has EugenicsBodyTemID, so the last one wins. It is 0
     * if none had the key, and initSubmit sends it with every save.
     */
    private int ebtID;
    /**
     * 构造方法，对当前日期进行初始化
     */
    public CalendarActivity() {
        // Runs before onCreate, so year_c/month_c/day_c are ready when the first adapter is built.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date); // 当期日期
        initSplitDate(currentDate);
    }
    /**
     * Splits on "-" and parses the first three parts. For "yyyy-05-09" the zero-padded parts parse
     * to 5 and 9. A string with fewer than three numeric parts throws.
     */
    private void initSplitDate(String strDate) {
        //取阳历
        year_c = Integer.parseInt(strDate.split("-")[0]);
        month_c = Integer.parseInt(strDate.split("-")[1]);
        day_c = Integer.parseInt(strDate.split("-")[2]);

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        // These IDs go into pp for both the load request and every save. "" is passed as the
        // default.
        userId = (String) SharedPreferences.getData(CalendarActivity.this, "user_Id_", "");
        personId = (String) SharedPreferences.getData(CalendarActivity.this, "personId", "");

        currentMonth = (TextView) findViewById(R.id.currentMonth); // 显示当前的月份
        prevMonth = (ImageView) findViewById(R.id.prevMonth); // 跳转到上一个月
        nextMonth = (ImageView) findViewById(R.id.nextMonth); // 跳转到下一个月
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        btn_save = (Button) findViewById(R.id.btn_save);

        //是否经期
        s_menstruation = (Switch) findViewById(R.id.switch_menstruation);
        //与父母是否住在一起
        s_samehome = (Switch) findViewById(R.id.switch_samehome);
        //体温
        tv_temperature = (EditText) findViewById(R.id.tv_temperature);

        //进入弹出进度
        showProgress();

        //请求网络数据
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        pp.setUserID(userId);
        pp.setMCPersonID(personId);

        try {
            // pp carries only the user and person IDs here. A JSONException while building the
            // JSON is only printed.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("200008",Util.createJsonString(pp),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setListener();

        // Created before any grid exists, because each grid's touch listener forwards events to
        // it.
        gestureDetector = new GestureDetector(this, new MyGestureListener());
        flipper = (ViewFlipper) findViewById(R.id.flipper);
        flipper.removeAllViews();
        // addGridView replaces the gridView field, so setAdapter and addView must follow it and
        // not come before it.
        calV = new CalendarAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c);
        addGridView();
        gridView.setAdapter(calV);
        flipper.addView(gridView, 0);
        addTextToTopTextView(currentMonth);
    }

    /**
     * Each call builds a new dialog and points pd at it, and each of the three network callbacks
     * dismisses pd. Back cancels the dialog, but a touch outside does not.
     */
    private void showProgress() {
        pd = new ProgressDialog(CalendarActivity.this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);// 设置是否可以通过点击Back键取消
        pd.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        // 设置进度条的形式为圆形转动的进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (s_menstruation.isChecked()) {
            sMenstruation = "true";
        } else {
            sMenstruation = "false";
        }
    }
    /**
     * 移动到下一个月
     */
    private void enterNextMonth(int gvFlag) {
        addGridView(); // 添加一个gridView
        jumpMonth++; // 下一个月
        calV = new CalendarAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c);
        gridView.setAdapter(calV);
        addTextToTopTextView(currentMonth); // 移动到下一月后，将当月显示在头标题中
        flipper.addView(gridView, gvFlag + 1);
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));// 动画
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));// 动画
        flipper.showNext();
        flipper.removeViewAt(0);
    }

    /**
     * 移动到上一个月
     */
    private void enterPrevMonth(int gvFlag) {
        addGridView(); // 添加一个gridView
        jumpMonth--; // 上一个月
        calV = new CalendarAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c);
        gridView.setAdapter(calV);
        addTextToTopTextView(currentMonth); // 移动到上一月后，将当月显示在头标题中

        flipper.addView(gridView, gvFlag + 1);
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));// 动画
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));// 动画
        flipper.showPrevious();
        flipper.removeViewAt(0);
    }

    /**
     * 添加头部的年月日信息
     */
    public void addTextToTopTextView(TextView view) {
        StringBuffer textDate = new StringBuffer();
        textDate.append(calV.getShowYear()).append("-").append(calV.getShowMonth()).append("-").append(calV.getShowDay()).append("\t");
        view.setText(textDate);
    }

    /**
     * Builds a fresh 7-column grid on each call and stores it in gridView. The caller sets its
     * adapter and adds it to the flipper.
     */
    private void addGridView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int Width = display.getWidth();
        int Height = display.getHeight();
        gridView = new GridView(this);
        gridView.setNumColumns(7);
        gridView.setColumnWidth(40);

        if (Width == 720 && Height == 1280) {
            gridView.setColumnWidth(40);
        }

        gridView.setGravity(Gravity.CENTER_HORIZONTAL);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去除gridView点击事件的背景颜色
        gridView.setVerticalSpacing(0); // 垂直间隔
        gridView.setHorizontalSpacing(0); // 水平间隔
        gridView.setOnTouchListener(new View.OnTouchListener() {
            // 将gridview中的触摸事件回传给gestureDetector
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the detector's result lets a horizontal fling on the grid become a
                // month change through MyGestureListener.
                return gestureDetector.onTouchEvent(event);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //gridView中的每一个item的点击事件
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击任何一个item，得到这个item的日期(排除点击的是前一个月或者后一个月的日期)
                calV.setSelectedPosition((int) id);
                calV.notifyDataSetChanged();

                //这个月第一天的位置
                int startPosition = calV.getStartPositon();
                //这个月最后一天的位置
                int endPosition = calV.getEndPosition();
                // Taps outside this position range return without touching select_date, the it*
                // fields or the form.
                if (startPosition <= position + 7 && position <= endPosition - 7) {
                    // The part of the adapter's cell text before the first "." is parsed as the
                    // day number.
                    String scheduleDay = calV.getDateByClickItem(position).split("\\.")[0];  //这一天的阳历
                    String scheduleYear = calV.getShowYear();
                    String scheduleMonth = calV.getShowMonth();
                    // These fields are read later by the date check in onClick and by initSubmit
                    // when it builds savedRow.
                    itYear = Integer.parseInt(scheduleYear);
                    itMonth = Integer.parseInt(scheduleMonth);
                    itDay = Integer.parseInt(scheduleDay);
                    //点击选中日期
                    select_date = itYear+"-"+itMonth+"-"+itDay;

                    // With no loaded rows, the form keeps whatever it showed before.
                    if (listData.size()!=0) {


                        Log.i("listData","---> " + String.valueOf(listData));

                        for (int i = 0; i < listData.size(); i++) {

                            // A row with an empty year comes from a record without "Data", and it
                            // ends the search, so rows after it are not checked. storeSavedRow
                            // puts new saves at index 0 so they come before any such row.
                            if ((listData.get(i)).get(0).equals("")) {
                                break;
                            }

                            int year  = Integer.parseInt((listData.get(i)).get(0));
                            int month = Integer.parseInt((listData.get(i)).get(1));
                            int day   = Integer.parseInt((listData.get(i)).get(2));
                            // The first matching row wins and returns. Each row that does not
                            // match clears the form, so a day with no row ends up with both
                            // switches off and no temperature. setChecked also fires the switch
                            // listeners.
                            if (year==itYear && month==itMonth && day==itDay){
                                s_menstruation.setChecked(Boolean.parseBoolean((listData.get(i)).get(3)));
                                s_samehome.setChecked(Boolean.parseBoolean((listData.get(i)).get(4)));
                                tv_temperature.setText((listData.get(i)).get(5));
                                return;
                            }else {
                                s_menstruation.setChecked(false);
                                s_samehome.setChecked(false);
                                tv_temperature.setText("");
                            }

                        }
                    }

                } else {
                    return;
                }
            }
        });
        gridView.setLayoutParams(params);
    }

    /**
     * Must run after the views are looked up in onCreate.
     */
    private void setListener() {
        prevMonth.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        s_menstruation.setOnCheckedChangeListener(this);
        s_samehome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (s_samehome.isChecked()) {
                    s_Samehome = "true";
                } else {
                    s_Samehome = "false";
                }
            }
        });

    }

    /**
     * These stay 0 until a handled tap. With itYear 0 the date check in onClick passes, and save
     * is then stopped by the empty select_date.
     */
    int itYear;
    int itMonth;
    int itDay;
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.nextMonth) {  // 如果点击跳转到下一个月
            enterNextMonth(gvFlag);
        } else if (i == R.id.prevMonth) {  // 如果点击跳转到上一个月
            enterPrevMonth(gvFlag);
        } else if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.btn_save) {//保存
            // Checks run in this order: the date must not be after today, the temperature must not
            // be empty, and a day must be selected. Only then is the form submitted.
            String temperature = tv_temperature.getText().toString();
            // Rejects later days of the current month, later months and later years. With today as
            // month 5, day 10, month 6 and day 11 of month 5 are refused, and so is every day of
            // next year.
            if(itYear>year_c || itYear==year_c && (itMonth>month_c || itMonth==month_c && itDay>day_c)) {
                Log.e("22222", itYear + "" + itMonth + itDay);
                Toast.makeText(CalendarActivity.this, "请选择在今天之前的日期", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty temperature stops the save with a "complete the information" toast, even
            // when a day is selected.
            if ("".equals(temperature)){
                Log.e("---------", "-------------->下一步1");
                Toast.makeText(CalendarActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
            }else if ("".equals(select_date)){
                Toast.makeText(CalendarActivity.this, "请选择时间", Toast.LENGTH_SHORT).show();
            }else if (!select_date.equals("")){
                initSubmit();
            }else {
                Util.showToast("请点击选择日历中的一个日期");
            }
        }
    }
    /**
     * 提交
     */
    private void initSubmit() {
        showProgress();
        pp.setMCPersonID(personId);
        pp.setUserID(userId);
        pp.setEugenicsBodyTemID(ebtID);
        pp.setData(select_date);
        pp.setMenstruation(String.valueOf(s_menstruation.isChecked()));
        pp.setWSameR(String.valueOf(s_samehome.isChecked()));
        if ("".equals(tv_temperature.getText().toString())){
            pp.setTemperature("");
        }else {
            pp.setTemperature(tv_temperature.getText().toString());
        }

        // This has the same six-string shape as a listData row. Loaded dates also pass through
        // parseInt and String.valueOf, so "05" and itMonth 5 both become "5", and storeSavedRow
        // can compare the first three entries with equals.
        savedRow = new ArrayList<>(Arrays.asList(String.valueOf(itYear), String.valueOf(itMonth), String.valueOf(itDay),
                String.valueOf(s_menstruation.isChecked()), String.valueOf(s_samehome.isChecked()), tv_temperature.getText().toString()));
        String data = gCA.toJson(pp);
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("200007",data,RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
    }
    /**
     * 网络请求数据
     * */
    @Override
    public void upRequestData(String responseData) {
        pd.dismiss();
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if ("200".equals(code)) {

            JSONArray jsonArray;
            try {
                jsonArray = jsonObject.getJSONArray("ResponseData");
                // Each array entry becomes one row of six strings: year, month and day, then the
                // three form values.
                for (int i = 0; i < jsonArray.length(); i++) {

                    ArrayList<String> list = new ArrayList<>();
                    JSONObject s = (JSONObject) jsonArray.get(i);
                    if (s.has("Data")) {

                        dateTime = s.getString("Data");
                        date_Year = Integer.parseInt(dateTime.split("-")[0]);//年
                        date_Month = Integer.parseInt(dateTime.split("-")[1]);//月
                        date_Day = Integer.parseInt(dateTime.split("-")[2]);//日

                        list.add(String.valueOf(date_Year));
                        list.add(String.valueOf(date_Month));
                        list.add(String.valueOf(date_Day));

                    }else {
                        list.add( "");
                        list.add("");
                        list.add("");
                    }

                    if (s.has("EugenicsBodyTemID")) {
                        ebtID = s.getInt("EugenicsBodyTemID");
                    }

                    // Only a record for today fills the form on load. Other records go into
                    // listData only.
                    if (date_Year == year_c && date_Month == month_c && date_Day == day_c) {

                        if (s.has("Menstruation")) {
                            // Values other than "true" and "false" leave the switch as it was.
                            if ("true".equals(s.getString("Menstruation"))) {
                                s_menstruation.setChecked(true);
                            } else if ("false".equals(s.getString("Menstruation"))) {
                                s_menstruation.setChecked(false);
                            }
                        }
                        if (s.has("WSameR")) {
                            if ("true".equals(s.getString("WSameR"))) {
                                s_samehome.setChecked(true);
                            } else if ("false".equals(s.getString("WSameR"))) {
                                s_samehome.setChecked(false);
                            }
                        }
                        if (s.has("Temperature")) {
                            tv_temperature.setText(s.getString("Temperature"));
                        }
                    }

                    // optString gives "" for an absent key, so every row is kept.
                    list.add(s.optString("Menstruation"));
                    list.add(s.optString("WSameR"));
                    list.add(s.optString("Temperature"));
                    // If a JSONException stops the loop partway, rows added before it stay in
                    // listData.
                    listData.add(list);
                }
                Log.i("listData---->","：" + listData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else if (jsonObject != null) {
            try {
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                Toast.makeText(CalendarActivity.this,""+ResponseMessage,Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 网络返回数据
     * */
    @Override
    public void sendRequestData(String dataJson) {
        // Only a "200" reply stores the saved row. Otherwise savedRow is kept until the next
        // initSubmit overwrites it.
        pd.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            Object responseCode = jsonObject.get("ResponseCode");
            String s = (String) responseCode;
            if (s.equals("200")) {
                Toast.makeText(CalendarActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                storeSavedRow();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts the row just saved in front of listData, in place of any loaded row for that day, so
     * tapping the day again shows what was saved.
     */
    private void storeSavedRow() {
        // Null means no save is pending or the row was already stored, so a repeated reply adds
        // nothing.
        if (savedRow == null) {
            return;
        }
        // Runs backwards so that removing a row does not shift the indices still to be visited.
        for (int i = listData.size() - 1; i >= 0; i--) {
            // Compares only the year, month and day strings, so every older row for that day is
            // removed.
            if (listData.get(i).subList(0, 3).equals(savedRow.subList(0, 3))) {
                listData.remove(i);
            }
        }
        listData.add(0, savedRow);
        savedRow = null;
    }
    /**
     * 请求错误提示
     * */
    @Override
    public void requestError(Exception errorData) {
        // savedRow is left as it is, so a failed save is not written into listData.
        pd.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }
    /**
     * Uses only the horizontal distance between the down and up events, with a 120-pixel
     * threshold. A swipe from x 500 to x 300 has a distance of 200 and moves to the next month. A
     * swipe from 300 to 500 has a distance of -200 and moves to the previous month. Smaller moves
     * return false.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (e1.getX() - e2.getX() > 120) { // 像左滑动
                enterNextMonth(gvFlag);
                return true;
            } else if (e1.getX() - e2.getX() < -120) { // 向右滑动
                enterPrevMonth(gvFlag);
                return true;
            }
            return false;
        }
    }


}
