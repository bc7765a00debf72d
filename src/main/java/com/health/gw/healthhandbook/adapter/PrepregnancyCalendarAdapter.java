package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.CalendarBean;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 备孕日历的一页（一个月）：6行7列共42格，周日在前，上月、下月的日期灰色显示。
 * 本月的日期按服务器给出的阶段着色：1月经期 2安全期 3排卵期 4排卵日；
 * 阶段数据calendarBeans按本月日期排列，第0项是1号。
 */
public class PrepregnancyCalendarAdapter extends BaseAdapter {
    private static final int CELLS = 42;
    private LayoutInflater mInflater;
    private Resources res;
    private String[] dayNumber = new String[CELLS];
    private int showYear;
    private int showMonth;
    private int curYear;
    private int curMonth;
    private int curDay;
    /**
     * 本月1号是星期几（0为周日），也就是1号前面有几格上个月的日期
     */
    private int dayOfWeek;
    private int daysOfMonth;
    private int selectedPosition = -1;
    private ArrayList<CalendarBean> calendarBeans;
    private SelectPosition selectPosition;

    public PrepregnancyCalendarAdapter(Context context, Resources rs, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c, ArrayList<CalendarBean> calendarBeans) {
        mInflater = LayoutInflater.from(context);
        res = rs;
        curYear = year_c;
        curMonth = month_c;
        curDay = day_c;
        this.calendarBeans = calendarBeans;
        // 月份从0算起再换算，跨年时年份随之进退
        int months = (year_c + jumpYear) * 12 + (month_c - 1) + jumpMonth;
        showYear = months / 12;
        showMonth = months % 12 + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(showYear, showMonth - 1, 1);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, -1);
        int daysOfLastMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < CELLS; i++) {
            if (i < dayOfWeek) {
                dayNumber[i] = String.valueOf(daysOfLastMonth - dayOfWeek + 1 + i);
            } else if (i < dayOfWeek + daysOfMonth) {
                dayNumber[i] = String.valueOf(i - dayOfWeek + 1);
            } else {
                dayNumber[i] = String.valueOf(i - dayOfWeek - daysOfMonth + 1);
            }
        }
        if (isCurrentMonth()) {
            selectedPosition = dayOfWeek + curDay - 1;
        }
    }

    /**
     * 选择日期的回调：selectData给出点选的日期（yyyy-MM-dd），
     * initTodyData在本月数据到达时给出今天在calendarBeans中的位置
     */
    public interface SelectPosition {
        void selectData(String lastDate);

        void initTodyData(int initCurrentDay);
    }

    public void setSelectDataListener(SelectPosition selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * 本月各天的阶段数据；显示的是本月时，顺带用今天的数据刷新界面
     */
    public void setCelendarBeans(ArrayList<CalendarBean> calendarBeans) {
        this.calendarBeans = calendarBeans;
        if (selectPosition != null && calendarBeans != null && isCurrentMonth() && curDay - 1 < calendarBeans.size()) {
            selectPosition.initTodyData(curDay - 1);
        }
    }

    @Override
    public int getCount() {
        return CELLS;
    }

    @Override
    public Object getItem(int position) {
        return dayNumber[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.calendar_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_calendar_day);
        textView.setText(dayNumber[position]);
        textView.setBackgroundColor(Color.TRANSPARENT);
        if (position < dayOfWeek || position >= dayOfWeek + daysOfMonth) {
            textView.setTextColor(res.getColor(R.color.gainsboro));
            return convertView;
        }
        textView.setTextColor(res.getColor(R.color.text_color));
        int index = position - dayOfWeek;
        if (calendarBeans != null && index < calendarBeans.size()) {
            int type = calendarBeans.get(index).getType();
            if (type == 1) {//月经期
                textView.setTextColor(res.getColor(R.color.main_one));
            } else if (type == 2) {//安全期
                textView.setTextColor(res.getColor(R.color.main_three));
            } else if (type == 3) {//排卵期
                textView.setTextColor(res.getColor(R.color.progresstation_color));
            } else if (type == 4) {//排卵日
                textView.setTextColor(res.getColor(R.color.crimson));
            }
        }
        if (position == selectedPosition) {
            textView.setBackgroundColor(res.getColor(R.color.progresstation_color));
            textView.setTextColor(res.getColor(R.color.white));
        }
        return convertView;
    }

    private boolean isCurrentMonth() {
        return showYear == curYear && showMonth == curMonth;
    }

    public String getShowYear() {
        return String.valueOf(showYear);
    }

    public String getShowMonth() {
        return String.valueOf(showMonth);
    }

    /**
     * 选中一格；返回本月1号前面的格数，点击位置减去它就是该天在calendarBeans中的位置
     */
    public int setSelectedPosition(int position) {
        selectedPosition = position;
        if (selectPosition != null && position >= dayOfWeek && position < dayOfWeek + daysOfMonth) {
            selectPosition.selectData(String.format("%d-%02d-%02d", showYear, showMonth, position - dayOfWeek + 1));
        }
        return dayOfWeek;
    }

    /**
     * 本月1号的位置加7
     */
    public int getStartPositon() {
        return dayOfWeek + 7;
    }

    /**
     * 本月最后一天的位置加7
     */
    public int getEndPosition() {
        return dayOfWeek + daysOfMonth + 7 - 1;
    }

    public String getDateByClickItem(int position) {
        return dayNumber[position];
    }
}
