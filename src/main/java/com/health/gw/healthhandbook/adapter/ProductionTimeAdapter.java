/*
 * Shows a list of ModuleTimesBean entries, each as title, items and time text. Rows are inflated
 * once and their views cached in a tagged holder. Each bind sets the texts, tints the background
 * when the entry is marked next, and colours the time when it is marked index.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;

import java.util.ArrayList;

public class ProductionTimeAdapter extends BaseAdapter {

    ArrayList<ModuleTimesBean> listdate;
    Context context;

    public ProductionTimeAdapter( ArrayList<ModuleTimesBean> listdate,Context context ) {
        this.listdate = listdate;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listdate.size();
    }

    @Override
    public Object getItem(int positon) {
        // Returns the bean at the position; an out-of-range position throws from the ArrayList.
        return listdate.get(positon);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProdcutionViewHolder prodcutionViewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.production_times,null);
            prodcutionViewHolder=new ProdcutionViewHolder();
            prodcutionViewHolder.Title=(TextView)convertView.findViewById(R.id.tv_production_title);
            prodcutionViewHolder.Items=(TextView)convertView.findViewById(R.id.tv_production_items);
            prodcutionViewHolder.Time=(TextView)convertView.findViewById(R.id.tv_production_time);
            // Captures the time view's colours as inflated, so a recycled row whose entry is not
            // index can be put back to them. Without this, a row reused after a highlighted entry
            // would keep the highlight colour.
            prodcutionViewHolder.timeColors=prodcutionViewHolder.Time.getTextColors();
            prodcutionViewHolder.bac=(LinearLayout) convertView.findViewById(R.id.bac);
            convertView.setTag(prodcutionViewHolder);
        }else{
            prodcutionViewHolder=(ProdcutionViewHolder)convertView.getTag();
        }
                prodcutionViewHolder.Items.setText(listdate.get(position).getItems());
                prodcutionViewHolder.Title.setText(listdate.get(position).getTitle());
                prodcutionViewHolder.Time.setText(listdate.get(position).getTime());
                // Each flag sets its view in both branches, so a recycled row never carries the
                // previous entry's background or time colour.
                if (listdate.get(position).isNext()){
                    prodcutionViewHolder.bac.setBackgroundColor(Color.parseColor("#FCEDF0"));
                }else {
                    prodcutionViewHolder.bac.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                if (listdate.get(position).isIndex()){
                    prodcutionViewHolder.Time.setTextColor(Color.parseColor("#EC95A6"));
                }else {
                    prodcutionViewHolder.Time.setTextColor(prodcutionViewHolder.timeColors);
                }

        return convertView;
    }

    class ProdcutionViewHolder{
        TextView Title;
        TextView Items;
        TextView Time;
        ColorStateList timeColors;
        LinearLayout bac;
    }
}
