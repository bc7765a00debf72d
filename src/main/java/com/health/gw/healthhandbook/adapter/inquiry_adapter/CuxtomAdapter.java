/*
 * Single-column ListView adapter over a list of strings that highlights at most one row. The
 * selected index starts at -1, so nothing is highlighted until changeSelected is called. The type
 * given at construction affects only text alignment. Every getView call sets the colours and
 * background for both states, because a recycled row may have been the highlighted one.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

import java.util.List;

/**
 * 宝宝年龄选择弹窗中的一列文字（type 1 为左列“岁”，type 2 为右列“月”）。
 * changeSelected 记下选中的行并刷新，选中行用主题色显示。
 */
public class CuxtomAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private int type;
    private int selectedPosition = -1;

    public CuxtomAdapter(List<String> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    /**
     * Choosing the same row again skips notifyDataSetChanged, so repeated taps cause no redraw;
     * passing -1 clears the highlight.
     */
    public void changeSelected(int position) {
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cuxtom_item, parent, false);
        }
        // Looked up on every call because no holder is stored in the tag.
        textView = (TextView) convertView.findViewById(R.id.tv_cuxtom_item);
        textView.setText(list.get(position));
        // 左列文字靠右、右列文字靠左，两列合起来读作“X岁Y月”
        textView.setGravity((type == 1 ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
        if (position == selectedPosition) {
            textView.setTextColor(context.getResources().getColor(R.color.ask_doctor_theme));
            convertView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }
}
