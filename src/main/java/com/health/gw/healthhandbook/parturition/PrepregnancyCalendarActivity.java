/*
 * Shows a month calendar of fertility-cycle data. Each month is a seven-column GridView page in a
 * ViewFlipper, backed by a PrepregnancyCalendarAdapter built from today's date plus a month
 * offset. On start, on each month change and on the return-to-today button, the activity sends
 * request 200011 with the user ID and a yyyy-MM month. It parses the ResponseData list into
 * calendarBeans and hands that list to the adapter. Tapping a day, or a next or previous month
 * response, fills the summary from one CalendarBean: its time, a cycle-phase label with a day
 * count, and a pregnancy-odds bar.
 */
package com.health.gw.healthhandbook.parturition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.PrepregnancyCalendarAdapter;
import com.health.gw.healthhandbook.appinterface.DefaultInterface;
import com.health.gw.healthhandbook.bean.CalendarBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.CirclePercentBar;
import com.health.gw.healthhandbook.util.NewRequestUtil;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepregnancyCalendarActivity extends BaseActivity implements DefaultInterface{
    /**
     * Today's year, month and day, set by initSplitDate; every adapter receives these together
     * with the jump offsets.
     */
    private  int year_c = 0;
    private  int month_c = 0;
    private int day_c = 0;
    /**
     * Static, so the month offset outlives this activity instance.
     * onCreate and initData reset it and jumpYear to 0.
     */
    private static int  jumpMonth = 0;
    /**
     * Reset to 0 in onCreate and initData and never changed elsewhere here, so moving between
     * months changes jumpMonth alone.
     */
    private static int  jumpYear  = 0;
    private int date_Year;
    private int date_Month;
    private int date_Day;
    private EditText tv_temperature;
    private Switch s_menstruation,s_samehome;
    private String sMenstruation,s_Samehome;
    private GridView gridView = null;
    /**
     * Last tapped in-month day as year-month-day without zero padding, e.g. month 3 day 5 gives
     * "<year>-3-5".
     */
    private String select_date="";
    private String currentDate = "";
    int itYear;
    int itMonth;
    int itDay;
    @BindView(R.id.view_flipper) ViewFlipper flipper;
    @BindView(R.id.tv_prevMonth) ImageView prevMonth;
    @BindView(R.id.tv_currentMonth) TextView currentMonth;
    @BindView(R.id.tv_nextMonth) ImageView nextMonth;
    @BindView(R.id.tv_selectTime) TextView selectTime;
    @BindView(R.id.tv_type) TextView type_data;
    @BindView(R.id.tv_return_today) ImageView returnToday;
    @BindView(R.id.tv_finish) TextView tvFinish;
    private CirclePercentBar circlePercentBar;
    /**
     * Never changed from 0 in this class, so each new month grid is inserted at flipper index 1.
     */
    private int gvFlag = 0;
    /**
     * Each row holds six strings: year, month, day, two boolean flags as "true"/"false", and a
     * temperature text; the grid's click handler reads them.
     */
    private ArrayList<ArrayList<String>> listData = new ArrayList<>();
    private String personId,userId;
    PrepregnancyCalendarAdapter prepregnancyCalendarAdapter;
    /**
     * Kept in a field so initData can attach the same listener to the adapter it builds.
     */
    private PrepregnancyCalendarAdapter.SelectPosition selectPosition;
    /**
     * Formats the month sent with the first request, e.g. March becomes "<year>-03".
     */
    SimpleDateFormat sdfYm = new SimpleDateFormat("yyyy-MM");
    /**
     * Per-day data from the latest parsed response. It is null before any response and after a
     * JSONException in analysis; every reader checks for null and empty first.
     */
    ArrayList<CalendarBean> calendarBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepregnancy_calendar);
        ButterKnife.bind(this);
        setToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        circlePercentBar=(CirclePercentBar)findViewById(R.id.tv_percenbar);

        // nextMonth
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterNextMonth(gvFlag);
            }
        });
        // prevMonth点击操作
        prevMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterPrevMonth(gvFlag);
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date);
        // The "yyyy-MM-dd" string is split into year_c, month_c and day_c before the adapter reads
        // them.
        initSplitDate(currentDate);
        DataBean calendarBean = new DataBean();
        calendarBean.setUserID(SharedPreferences.getUserId());
        calendarBean.setCurrentMonth(sdfYm.format(date));
        // Both offsets are static and may still hold a previous instance's values, so they are
        // zeroed before the first adapter is built.
        jumpMonth = 0;
        jumpYear = 0;
        prepregnancyCalendarAdapter = new PrepregnancyCalendarAdapter(this, this.getResources(),
                jumpMonth, jumpYear, year_c, month_c, day_c,null);
        addGridView();
        gridView.setAdapter(prepregnancyCalendarAdapter);
        flipper.addView(gridView, 0);
        addTextToTopTextView(currentMonth);
        try {
            // The first month's request uses tag 1. The dialog is shown only after the request
            // call returns, so a JSONException while building the body leaves no dialog open.
            NewRequestUtil.ruquestUtil.request("200011", Util.createJsonString(calendarBean),this,1);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        returnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(date);

            }
        });

        // This listener is attached to the adapter built here and to the one built in initData.
        // Adapters created on a month change never get it.
        prepregnancyCalendarAdapter.setSelectDataListener(selectPosition = new PrepregnancyCalendarAdapter.SelectPosition() {
            @Override
            public void selectData(String lastDate) {


            }

            @Override
            public void initTodyData(int initCurrentDay) {
                // The argument is used directly as an index into calendarBeans, so it must lie
                // within the fetched month's list.
                if (null!=calendarBeans&&calendarBeans.size()>0) {
                    CalendarBean bean = calendarBeans.get(initCurrentDay);
                    int type = bean.getType();
                    String calendarType = "";
                    // Phase codes 1 to 4 map to labels; any other code leaves the label empty and
                    // the text still shows the day count.
                    if (type == 1) {
                        calendarType = "月经期";
                    } else if (type == 2) {
                        calendarType = "安全期";
                    } else if (type == 3) {
                        calendarType = "排卵期";
                    } else if (type == 4) {
                        calendarType = "排卵日";
                    }
                    // Html.fromHtml renders the day count in red inside the summary line.
                    String data = "推断当前处于" + calendarType + "<font color='#FF0000'>"
                            + bean.getDay() + "</font> 天";
                    circlePercentBar.setPercentData(bean.getPregnantOdds(), new DecelerateInterpolator());
                    selectTime.setText(bean.getTime() + "");
                    type_data.setText(Html.fromHtml(data));
                }
            }
        });

    }
    /**
     * Builds a fresh seven-column GridView and stores it in the gridView field, which the caller
     * then fills with an adapter and places in the flipper.
     */
    private void addGridView() {

        // 获取屏幕宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int Width = display.getWidth();
        int Height = display.getHeight();
        // Each call replaces the field, so only the newest grid is reachable through gridView.
        gridView = new GridView(this);
        gridView.setNumColumns(7);
        gridView.setColumnWidth(40);
        if (Width == 720 && Height == 1280) {
            gridView.setColumnWidth(40);
        }

        gridView.setGravity(Gravity.CENTER_HORIZONTAL);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setVerticalSpacing(0);
        gridView.setHorizontalSpacing(0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The returned value is an offset. The cell position minus that value indexes
                // calendarBeans, e.g. position 10 with a return of 3 reads calendarBeans.get(7).
                int lastpositon = prepregnancyCalendarAdapter.setSelectedPosition((int) id);
                prepregnancyCalendarAdapter.notifyDataSetChanged();
                if (null!=calendarBeans&&calendarBeans.size()>0) {
                    int index = position - lastpositon;
                    CalendarBean bean = calendarBeans.get(index);
                    selectTime.setText(bean.getTime());
                    int type = bean.getType();
                    String calendarType = "";
                    if (type == 1) {
                        calendarType = "月经期";
                    } else if (type == 2) {
                        calendarType = "安全期";
                    } else if (type == 3) {
                        calendarType = "排卵期";
                    } else if (type == 4) {
                        calendarType = "排卵日";
                    }
                    String data = "推断当前处于" + calendarType + "<font color='#FF0000'>"
                            + bean.getDay() + "</font> 天";
                    type_data.setText(Html.fromHtml(data));
                    circlePercentBar.setPercentData(bean.getPregnantOdds(), new DecelerateInterpolator());
                }
                // 点击任何一个item，得到这个item的日期(排除点击的是前台和后台的日期)
                int startPosition = prepregnancyCalendarAdapter.getStartPositon();
                int endPosition = prepregnancyCalendarAdapter.getEndPosition();
                // With startPosition 10 and endPosition 40, positions 3 through 33 pass this
                // check; other cells skip the date and the saved-record lookup.
                if ((startPosition <= (position + 7)) && (position <= (endPosition - 7))) {

                    // The adapter's date text for the cell may carry more after a dot; only the
                    // part before the first dot is parsed as the day.
                    String scheduleDay = prepregnancyCalendarAdapter.getDateByClickItem(position).split("\\.")[0]; // 这一天的阳历
                    String scheduleYear = prepregnancyCalendarAdapter.getShowYear();
                    String scheduleMonth = prepregnancyCalendarAdapter.getShowMonth();

                    itYear = Integer.parseInt(scheduleYear);
                    itMonth = Integer.parseInt(scheduleMonth);
                    itDay = Integer.parseInt(scheduleDay);
                    // Integers are concatenated directly, so single-digit months and days get no
                    // leading zero.
                    select_date=(itYear+"-"+itMonth+"-"+itDay);

                    if (listData.size()!=0){
                        Log.i("listData","---> "+String.valueOf(listData));
                        for (int i = 0;i<listData.size();i++){
                            // A row with an empty year ends the search, and rows after it are
                            // never checked.
                            if (listData.get(i).get(0).equals("")){
                                break;
                            }
                            int Year = Integer.parseInt(listData.get(i).get(0));
                            int Month = Integer.parseInt(listData.get(i).get(1));
                            int Day = Integer.parseInt(listData.get(i).get(2));
                            // On a match, the switches and temperature take the row's values and
                            // the handler returns. Each non-matching row before it resets them to
                            // off and empty.
                            if (Year == itYear && Month == itMonth &&Day == itDay){
                                s_menstruation.setChecked(Boolean.parseBoolean(listData.get(i).get(3)));
                                s_samehome.setChecked(Boolean.parseBoolean(listData.get(i).get(4)));
                                tv_temperature.setText(listData.get(i).get(5));
                                return;
                            }else{
                                s_menstruation.setChecked(false);
                                s_samehome.setChecked(false);
                                tv_temperature.setText("");
                            }
                        }
                    }

                }
            }
        });
        gridView.setLayoutParams(params);
    }

    /**
     * 初始化传递过来的日期
     */

    private void initSplitDate(String lastDate) {
        // The input must be "year-month-day" with numeric parts; parseInt accepts leading zeros,
        // so "03" becomes 3.
        year_c = Integer.parseInt(lastDate.split("-")[0]);
        month_c = Integer.parseInt(lastDate.split("-")[1]);
        day_c = Integer.parseInt(lastDate.split("-")[2]);
    }

    /**
     * Only closes the dialog; calendarBeans and the adapter keep whatever the previous response
     * set.
     */
    @Override
    public void fail(Exception ex) {
        cancleMyDialog();
    }

    /**
     * Handles the tag 1 request from onCreate and initData. Only the adapter data is refreshed
     * here; the summary for today is filled through the listener's initTodyData.
     */
    @Override
    public void responseOne(String response) {
        cancleMyDialog();
        analysis(response);
    }

    /**
     * After parsing, the summary shows the first bean of the fetched list, i.e. the first day of
     * the month that was moved to.
     */
    @Override
    public void responseTwo(String response) {
        cancleMyDialog();
        analysis(response);
        if (null!=calendarBeans&&calendarBeans.size()>0) {
            CalendarBean bean = calendarBeans.get(0);
            selectTime.setText(bean.getTime());
            int type = bean.getType();
            String calendarType = "";
            if (type == 1) {
                calendarType = "月经期";
            } else if (type == 2) {
                calendarType = "安全期";
            } else if (type == 3) {
                calendarType = "排卵期";
            } else if (type == 4) {
                calendarType = "排卵日";
            }
            // Unlike initTodyData and the click handler, this text has a space after the prefix.
            String data = "推断当前处于 " + calendarType + "<font color='#FF0000'>"
                    + bean.getDay() + "</font> 天";
            type_data.setText(Html.fromHtml(data));
            Log.e("enterday",bean.getPregnantOdds()+"--------------");
            Log.e("enterday",bean.getTime()+"---");
            circlePercentBar.setPercentData(bean.getPregnantOdds(), new DecelerateInterpolator());
        }
    }

    /**
     * Same as responseTwo, but the summary is plain text with the count written as 第N天 instead of
     * HTML with a red number.
     */
    @Override
    public void responseThree(String response) {
        cancleMyDialog();
        analysis(response);
        if (null!=calendarBeans&&calendarBeans.size()>0) {
            CalendarBean bean = calendarBeans.get(0);
            selectTime.setText(bean.getTime());
            int type = bean.getType();
            String calendarType = "";
            if (type == 1) {
                calendarType = "月经期";
            } else if (type == 2) {
                calendarType = "安全期";
            } else if (type == 3) {
                calendarType = "排卵期";
            } else if (type == 4) {
                calendarType = "排卵日";
            }
            String data = "推断当前处于" + calendarType + "第"
                    + bean.getDay() + "天";
            type_data.setText(data);
            Log.e("enterday",bean.getPregnantOdds()+"--------------");
            Log.e("enterday",bean.getTime()+"---");
            circlePercentBar.setPercentData(bean.getPregnantOdds(), new DecelerateInterpolator());
        }
    }


    /**
     * Holds the two values carried into each 200011 request: the user ID from SharedPreferences
     * and the month as year-dash-two-digit-month.
     */
    class DataBean{
        public String UserID;
        public String CurrentMonth;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getCurrentMonth() {
            return CurrentMonth;
        }

        public void setCurrentMonth(String currentMonth) {
            CurrentMonth = currentMonth;
        }
    }
    /**
     * Parses a response and pushes the list to whichever adapter the field holds now, which after
     * a month change is the newly built one.
     */
    private void analysis(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives an empty string when ResponseData is missing, and Gson returns null
            // for empty input, so calendarBeans becomes null.
            String data1 = jsonObject.optString("ResponseData");
            Gson gson = new Gson();
            // Gson fills a List field type with an ArrayList, which makes the cast hold.
            calendarBeans = (ArrayList<CalendarBean>)gson.fromJson(data1,new TypeToken<List<CalendarBean>>(){}.getType());
            prepregnancyCalendarAdapter.setCelendarBeans(calendarBeans);
            prepregnancyCalendarAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            // Only invalid outer JSON reaches here. The adapter is not updated, so it keeps
            // showing the previous list.
            calendarBeans = null;
            e.printStackTrace();
        }

    }


    // 跳转下一个月
    private void enterNextMonth(int gvFlag) {
        addGridView(); // 添加一个gridView

        // The static offset grows by one per tap, and the new adapter shows today's month shifted
        // by it.
        jumpMonth++;
        prepregnancyCalendarAdapter = new PrepregnancyCalendarAdapter(this, this.getResources(),
                jumpMonth, jumpYear, year_c, month_c, day_c,null);

        gridView.setAdapter(prepregnancyCalendarAdapter);

        addTextToTopTextView(currentMonth);
        // The flipper holds one grid at index 0. The new grid goes to index 1, showNext displays
        // it, and removing index 0 leaves the new grid as the only child at index 0.
        flipper.addView(gridView, gvFlag + 1);
        flipper.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_left_in));
        flipper.setOutAnimation(AnimationUtils
                .loadAnimation(this, R.anim.push_left_out));
        flipper.showNext();
        flipper.removeViewAt(0);
        DataBean bean = new DataBean();
        bean.setUserID(SharedPreferences.getUserId());
        String month = prepregnancyCalendarAdapter.getShowMonth();
        // Single-digit months are padded, e.g. month "3" is sent as "<year>-03" and "11" as
        // "<year>-11".
        if (Integer.parseInt(month)<10){
            bean.setCurrentMonth(prepregnancyCalendarAdapter.getShowYear()+"-0"+prepregnancyCalendarAdapter.getShowMonth());
        }else{
            bean.setCurrentMonth(prepregnancyCalendarAdapter.getShowYear()+"-"+prepregnancyCalendarAdapter.getShowMonth());
        }

        try {
            // The next-month request uses tag 2.
            NewRequestUtil.ruquestUtil.request("200011", Util.createJsonString(bean),this,2);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 跳转上一个月
    private void enterPrevMonth(int gvFlag) {
        addGridView(); // 添加一个gridView
        // The offset may go negative, e.g. two taps back from today give -2.
        jumpMonth--; // 上一个月

        prepregnancyCalendarAdapter = new PrepregnancyCalendarAdapter(this,
                this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c, null);

        gridView.setAdapter(prepregnancyCalendarAdapter);
        addTextToTopTextView(currentMonth);
        flipper.addView(gridView, gvFlag + 1);
        flipper.setInAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_right_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_right_out));
        // With the shown grid at index 0, showPrevious wraps to the last child, the new grid at
        // index 1. Removing index 0 then leaves it alone, as in enterNextMonth.
        flipper.showPrevious();
        flipper.removeViewAt(0);
        DataBean bean = new DataBean();
        bean.setUserID(SharedPreferences.getUserId());

        Log.e("yearday",prepregnancyCalendarAdapter.getShowYear()+"-"+prepregnancyCalendarAdapter.getShowMonth());
        String month = prepregnancyCalendarAdapter.getShowMonth();
        if (Integer.parseInt(month)<10){
            bean.setCurrentMonth(prepregnancyCalendarAdapter.getShowYear()+"-0"+prepregnancyCalendarAdapter.getShowMonth());
        }else{
            bean.setCurrentMonth(prepregnancyCalendarAdapter.getShowYear()+"-"+prepregnancyCalendarAdapter.getShowMonth());
        }
        try {
            // The previous-month request uses tag 3.
            NewRequestUtil.ruquestUtil.request("200011", Util.createJsonString(bean),this,3);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
        TextView上面的年月
     */
    public void addTextToTopTextView(TextView currentMonth) {
        StringBuffer textDate = new StringBuffer();
        // With year Y and month 3 the header reads "Y年3月" followed by a tab.
        textDate.append(prepregnancyCalendarAdapter.getShowYear()).append("年")
                .append(prepregnancyCalendarAdapter.getShowMonth()).append("月").append("\t");
        currentMonth.setText(textDate);
    }

    /**
     * Rebuilds the calendar on today's month: it zeroes the offsets, re-reads today, builds an
     * adapter with the saved listener, and replaces every flipper child with one new grid before
     * sending a tag 1 request.
     */
    public void initData(Date date) {
        gvFlag=0;
        jumpYear=0;
        jumpMonth=0;

        // The date is taken afresh here, so "today" is correct even after midnight passes while
        // the screen is open.
        Date date1 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date1);
        initSplitDate(currentDate);
        DataBean calendarBean = new DataBean();
        calendarBean.setUserID(SharedPreferences.getUserId());
        calendarBean.setCurrentMonth(sdfYm.format(date1));
        prepregnancyCalendarAdapter = new PrepregnancyCalendarAdapter(this, this.getResources(),
                jumpMonth, jumpYear, year_c, month_c, day_c, null);
        // The listener is attached before the grid gets the adapter, so today's summary callback
        // can reach this activity.
        prepregnancyCalendarAdapter.setSelectDataListener(selectPosition);
        addGridView();
        gridView.setAdapter(prepregnancyCalendarAdapter);
        // The grids already in the flipper are removed first, so the new one is the only child.
        flipper.removeAllViews();
        flipper.addView(gridView, 0);
        addTextToTopTextView(currentMonth);
        try {
            // The dialog below is shown whether or not building the request body throws.
            NewRequestUtil.ruquestUtil.request("200011", Util.createJsonString(calendarBean),this,1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showMyDialog();

    }
}
