/*
 * Extends CalendarAdapter's month grid, reusing its day labels (dayNumber), the count of cells
 * before day 1 (dayOfWeek), the month length and the selected cell. It colours each in-month day
 * by the CalendarBean at the matching index. A cell maps to a bean as position minus dayOfWeek, so
 * with dayOfWeek 3, cell 3 is the 1st and bean 0. Selections flow back through the SelectPosition
 * listener. That listener must be set before setCelendarBeans or setSelectedPosition, or neither
 * callback fires.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.CalendarBean;

import java.util.ArrayList;

/**
 * 备孕日历的一页（一个月）：格子与日历相同，上月、下月的日期灰色显示。
 * 本月的日期按服务器给出的阶段着色：1月经期 2安全期 3排卵期 4排卵日；
 * 阶段数据calendarBeans按本月日期排列，第0项是1号。
 */
public class PrepregnancyCalendarAdapter extends CalendarAdapter {
    /**
     * May be null, or shorter than the month, until data arrives; days with no bean keep the
     * normal text colour.
     */
    private ArrayList<CalendarBean> calendarBeans;
    private SelectPosition selectPosition;

    public PrepregnancyCalendarAdapter(Context context, Resources rs, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c, ArrayList<CalendarBean> calendarBeans) {
        super(context, rs, jumpMonth, jumpYear, year_c, month_c, day_c);
        this.calendarBeans = calendarBeans;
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
        // Today's index is curDay - 1, and the bound check skips the callback when the list is too
        // short; today being the 31st with 30 beans gives index 30, which is not below 30.
        if (selectPosition != null && calendarBeans != null && isCurrentMonth() && curDay - 1 < calendarBeans.size()) {
            selectPosition.initTodyData(curDay - 1);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.calendar_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_calendar_day);
        textView.setText(dayNumber[position]);
        // Reset on every call because convertView may be a recycled cell that was the highlighted
        // selection.
        textView.setBackgroundColor(Color.TRANSPARENT);
        // Cells before day 1 or after the last day belong to the neighbouring months; they return
        // early, so they get neither a phase colour nor the selection highlight.
        if (position < dayOfWeek || position >= dayOfWeek + daysOfMonth) {
            textView.setTextColor(res.getColor(R.color.gainsboro));
            return convertView;
        }
        textView.setTextColor(res.getColor(R.color.text_color));
        int index = position - dayOfWeek;
        // A type outside 1 to 4 leaves the default text colour set above.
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
        // Applied last, so the selection highlight overrides the phase colour.
        if (position == selectedPosition) {
            textView.setBackgroundColor(res.getColor(R.color.progresstation_color));
            textView.setTextColor(res.getColor(R.color.white));
        }
        return convertView;
    }

    /**
     * 选中一格；返回本月1号前面的格数，点击位置减去它就是该天在calendarBeans中的位置
     */
    @Override
    public int setSelectedPosition(int position) {
        selectedPosition = position;
        if (selectPosition != null && position >= dayOfWeek && position < dayOfWeek + daysOfMonth) {
            // The day is position - dayOfWeek + 1, zero-padded to two digits, so with dayOfWeek 2,
            // position 9 gives day 08. A click outside the month still moves selectedPosition but
            // sends no date.
            selectPosition.selectData(String.format("%d-%02d-%02d", showYear, showMonth, position - dayOfWeek + 1));
        }
        return dayOfWeek;
    }
}
