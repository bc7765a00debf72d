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
 * 母体体重自测列表：每行 [0]PregnancyWeight [1]PregnancyWeightID [2]CheckDate [3]PregnancyWeek
 * [4]PregnancyWeightAdd [5]PregnancyWeightID，显示日期、孕周、体重和增长体重
 */
public class MotherSelfAdapter extends BaseAdapter {
    private ArrayList<ArrayList<String>> list;
    private LayoutInflater mInflater;

    public MotherSelfAdapter(ArrayList<ArrayList<String>> list, Context context) {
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
            convertView = mInflater.inflate(R.layout.mother_self_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_self_date);
            viewHolder.week = (TextView) convertView.findViewById(R.id.tv_self_week);
            viewHolder.weight = (TextView) convertView.findViewById(R.id.tv_self_weight);
            viewHolder.weightAdd = (TextView) convertView.findViewById(R.id.tv_self_weight_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArrayList<String> row = list.get(position);
        viewHolder.date.setText(row.get(2));
        viewHolder.week.setText(row.get(3));
        viewHolder.weight.setText(row.get(0));
        viewHolder.weightAdd.setText(row.get(4));
        return convertView;
    }

    class ViewHolder {
        TextView date;
        TextView week;
        TextView weight;
        TextView weightAdd;
    }
}
