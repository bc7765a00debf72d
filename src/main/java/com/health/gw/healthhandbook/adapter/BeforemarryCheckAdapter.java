/*
 * Adapts check-record rows to a ListView. Each recycled item shows a row's entries 1 to 3 (date,
 * hospital, doctor), plus an evaluate label whose visibility follows showEvaluate. Subclasses turn
 * the label on by setting the protected flag in their constructor. getItem returns the whole row
 * list, so a caller can read any entry from it.
 */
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
 * 检查结果列表（婚前检查、孕前检查等）。每行是 [0] CheckMainId, [1] CheckDate, [2] CheckHospName,
 * [3] DoctorName；显示检查日期、医院和医生，点击由调用者处理（读 [0]）。
 */
public class BeforemarryCheckAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; each row needs at least four entries for getView.
     */
    ArrayList<ArrayList<String>> dataJsonString;
    Context context;
    /**
     * 是否在行尾显示“去评价”
     */
    protected boolean showEvaluate = false;

    public BeforemarryCheckAdapter(ArrayList<ArrayList<String>> dataJsonString, Context context) {
        this.dataJsonString = dataJsonString;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataJsonString.size();
    }

    @Override
    public Object getItem(int position) {
        return dataJsonString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The four TextViews are looked up once per inflated view and cached in the tag, so
        // binding a recycled view skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.check_record_item, parent, false);
            holder = new ViewHolder();
            holder.checkDate = (TextView) convertView.findViewById(R.id.tv_check_date);
            holder.checkHospital = (TextView) convertView.findViewById(R.id.tv_check_hospital);
            holder.checkDoctor = (TextView) convertView.findViewById(R.id.tv_check_doctor);
            holder.checkEvaluate = (TextView) convertView.findViewById(R.id.tv_check_evaluate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ArrayList<String> item = dataJsonString.get(position);
        holder.checkDate.setText(item.get(1));
        holder.checkHospital.setText(item.get(2));
        holder.checkDoctor.setText(item.get(3));
        // Visibility is set on every bind rather than at inflation, and the flag applies to all
        // rows alike.
        holder.checkEvaluate.setVisibility(showEvaluate ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class ViewHolder {
        TextView checkDate;
        TextView checkHospital;
        TextView checkDoctor;
        TextView checkEvaluate;
    }
}
