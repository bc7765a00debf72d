package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

/**
 * 胎动记录列表：每行 [0]FetalMovementID [1]CheckDate [2]PregnancyWeek [3]FetalMovementCount，
 * 显示日期、孕周和胎动次数
 */
public class MotherFetalAdapter extends BaseAdapter {
    private ArrayList<ArrayList<String>> list;
    private LayoutInflater mInflater;

    public MotherFetalAdapter(ArrayList<ArrayList<String>> list, Context context) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mother_fetal_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_fetal_date);
            viewHolder.week = (TextView) convertView.findViewById(R.id.tv_fetal_week);
            viewHolder.count = (TextView) convertView.findViewById(R.id.tv_fetal_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArrayList<String> row = list.get(position);
        viewHolder.date.setText(row.get(1));
        viewHolder.week.setText(row.get(2) + "周");
        viewHolder.count.setText(row.get(3) + "次");
        return convertView;
    }

    class ViewHolder {
        TextView date;
        TextView week;
        TextView count;
    }
}
