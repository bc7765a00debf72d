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
 * 产检结果列表：每行 [0]CheckMainId [1]CheckDate [2]CheckHospName [3]DoctorName，
 * 显示检查日期、检查机构和医生
 */
public class ResultMasternalAdapter extends BaseAdapter {
    private ArrayList<ArrayList<String>> list;
    private LayoutInflater mInflater;

    public ResultMasternalAdapter(ArrayList<ArrayList<String>> list, Context context) {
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
            convertView = mInflater.inflate(R.layout.results_pregnancy_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_data);
            viewHolder.hospital = (TextView) convertView.findViewById(R.id.tv_check_kind_name);
            viewHolder.doctor = (TextView) convertView.findViewById(R.id.tv_doc_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArrayList<String> row = list.get(position);
        viewHolder.date.setText(row.get(1));
        viewHolder.hospital.setText(row.get(2));
        viewHolder.doctor.setText(row.get(3));
        return convertView;
    }

    class ViewHolder {
        TextView date;
        TextView hospital;
        TextView doctor;
    }
}
