/*
 * Builds one month page of a 42-cell calendar grid. The constructor turns the current date plus
 * the month and year offsets into the shown year and month. It then uses Calendar to find the
 * weekday of the 1st and the lengths of this month and the previous one. From these it fills
 * dayNumber with the trailing days of the previous month, the month itself and the leading days of
 * the next. getView colours each cell from that layout and the selected position, and the position
 * helpers map clicks back to days, two of them shifted by 7 for a header row.
 */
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

import java.util.Calendar;

/**
 * 日历的一页（一个月）：6行7列共42格，周日在前。本月1号之前是上个月的最后几天，
 * 月底之后是下个月的头几天（灰色显示）；今天和点选的日期高亮。
 * 显示哪个月由当前日期加上月份偏移jumpMonth、年份偏移jumpYear得出。
 */
public class CalendarAdapter extends BaseAdapter {
    private static final int CELLS = 42;
    protected LayoutInflater mInflater;
    protected Resources res;
    /**
     * 每格的日期（几号）
     */
    protected String[] dayNumber = new String[CELLS];
    protected int showYear;
    protected int showMonth;
    private int curYear;
    private int curMonth;
    protected int curDay;
    /**
     * 本月1号是星期几（0为周日），也就是1号前面有几格上个月的日期
     */
    protected int dayOfWeek;
    protected int daysOfMonth;
    /**
     * -1 matches no cell, so nothing is highlighted as selected.
     */
    protected int selectedPosition = -1;

    public CalendarAdapter(Context context, Resources rs, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c) {
        mInflater = LayoutInflater.from(context);
        res = rs;
        curYear = year_c;
        curMonth = month_c;
        curDay = day_c;
        // 月份从0算起再换算，跨年时年份随之进退
        int months = (year_c + jumpYear) * 12 + (month_c - 1) + jumpMonth;
        showYear = months / 12;
        showMonth = months % 12 + 1;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(showYear, showMonth - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives 0 to 6, which matches the
        // Sunday-first columns.
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Stepping back one month from the 1st gives the previous month's length for the leading
        // cells.
        calendar.add(Calendar.MONTH, -1);
        int daysOfLastMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < CELLS; i++) {
            // Example: the 1st on a Wednesday (dayOfWeek 3), a 30-day month and a 31-day previous
            // month give cells 0 to 2 as 29, 30, 31, cells 3 to 32 as 1 to 30, and cells 33 to 41
            // as 1 to 9. Forty-two cells always suffice, since 6 + 31 = 37.
            if (i < dayOfWeek) {
                dayNumber[i] = String.valueOf(daysOfLastMonth - dayOfWeek + 1 + i);
            } else if (i < dayOfWeek + daysOfMonth) {
                dayNumber[i] = String.valueOf(i - dayOfWeek + 1);
            } else {
                dayNumber[i] = String.valueOf(i - dayOfWeek - daysOfMonth + 1);
            }
        }
        // 显示的是本月时默认选中今天
        if (isCurrentMonth()) {
            // Today's cell lies its day number minus 1 past the leading cells.
            selectedPosition = dayOfWeek + curDay - 1;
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
        // Recycled views keep their old colours, so the background and text colour are reset on
        // every bind before any highlight is applied.
        textView.setBackgroundColor(Color.TRANSPARENT);
        if (position < dayOfWeek || position >= dayOfWeek + daysOfMonth) {
            // 上个月、下个月的日期
            textView.setTextColor(res.getColor(R.color.gainsboro));
        } else {
            textView.setTextColor(res.getColor(R.color.text_color));
            // Today gets the accent text colour. If today is also selected, the next block
            // overrides that with white text on an accent background.
            if (isCurrentMonth() && position == dayOfWeek + curDay - 1) {
                textView.setTextColor(res.getColor(R.color.progresstation_color));
            }
            if (position == selectedPosition) {
                textView.setBackgroundColor(res.getColor(R.color.progresstation_color));
                textView.setTextColor(res.getColor(R.color.white));
            }
        }
        return convertView;
    }

    protected boolean isCurrentMonth() {
        return showYear == curYear && showMonth == curMonth;
    }

    public String getShowYear() {
        return String.valueOf(showYear);
    }

    public String getShowMonth() {
        return String.valueOf(showMonth);
    }

    /**
     * 本月显示今天几号，其他月份显示1号
     */
    public String getShowDay() {
        return isCurrentMonth() ? String.valueOf(curDay) : "1";
    }

    /**
     * 选中一格，刷新后高亮显示；返回本月1号前面的格数
     */
    public int setSelectedPosition(int position) {
        selectedPosition = position;
        return dayOfWeek;
    }

    /**
     * 本月1号的位置加7（多算了表头一行）
     */
    public int getStartPositon() {
        return dayOfWeek + 7;
    }

    /**
     * 本月最后一天的位置加7
     */
    public int getEndPosition() {
        // Example: with dayOfWeek 3 and 30 days, the start is 10 and the end is 39, which are
        // cells 3 and 32 shifted by the 7 header cells.
        return dayOfWeek + daysOfMonth + 7 - 1;
    }

    /**
     * 点击的格子是几号
     */
    public String getDateByClickItem(int position) {
        // The number alone does not say which month the cell belongs to; compare the position with
        // dayOfWeek and daysOfMonth for that.
        return dayNumber[position];
    }
}
