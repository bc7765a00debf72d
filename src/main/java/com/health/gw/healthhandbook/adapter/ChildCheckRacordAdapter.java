/*
 * Lists children's check records in a ListView from one flat list of ChildenBean entries. Entries
 * with TYPE 1 act as headings that show a child's name, and all other entries are check rows.
 * getView reuses the recycled view when given one, but looks up the four TextViews on every call.
 * It then shows either the name alone or the date, hospital and doctor texts.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.childen.ChildCheckRecord;

import java.util.ArrayList;

public class ChildCheckRacordAdapter extends BaseAdapter {
    Context context;
    /**
     * Used only in the count log message; it does not change the row count.
     */
    int titleSize;
    ArrayList<ChildCheckRecord.ChildenBean> listdate;

    public ChildCheckRacordAdapter(ArrayList<ChildCheckRecord.ChildenBean> listdate, Context context,int titleSize) {
        this.listdate=listdate;
        this.context=context;
        this.titleSize=titleSize;
    }

    @Override
    public int getCount() {
        Log.e("childatesize",listdate.size()+titleSize+"count----------------");
        // The row count is the list size; header entries are already part of the list.
        return listdate.size();
    }

    @Override
    public Object getItem(int position) {
        return listdate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View  view=convertView;
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.results_childen_inspect_item, null);
        }
        TextView childenname= (TextView) view.findViewById(R.id.childenname);
        TextView time= (TextView) view.findViewById(R.id.tv_data);
        TextView weight= (TextView) view.findViewById(R.id.tv_check_kind_name);
        TextView weight_grow_up= (TextView)view.findViewById(R.id.tv_doc_name);
        // Each branch sets the visibility of every view, because a recycled row may have been a
        // heading or a check row before.
        if(listdate.get(position).getTYPE()==1){
            time.setVisibility(View.GONE);
            weight.setVisibility(View.GONE);
            weight_grow_up.setVisibility(View.GONE);
            // Concatenating with an empty string turns the name into text whatever its type.
            childenname.setText("" + listdate.get(position).getName());
            childenname.setVisibility(View.VISIBLE);
        }else {
            childenname.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            weight.setVisibility(View.VISIBLE);
            weight_grow_up.setVisibility(View.VISIBLE);
            time.setText(listdate.get(position).getCheckDate());
            // The view with id tv_check_kind_name shows the check hospital name, and tv_doc_name
            // shows the doctor's name.
            weight.setText(listdate.get(position).getCheckHospName());
            weight_grow_up.setText(listdate.get(position).getDoctorName());

        }

        return  view;
    }
}
