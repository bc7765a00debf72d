/*
 * Feeds a list of VaccineItem records to an AdapterView, showing each record's name, time and
 * department name. Instead of one view per row, every getView call inflates a fresh row and
 * appends it to one shared vertical LinearLayout built in the constructor. getView returns that
 * layout only for the last position and null for every other, so the rows appear together as a
 * single stacked block.
 */
package com.health.gw.healthhandbook.document.pageflip;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.VaccineItem;

import java.util.ArrayList;

/**
 * Describe:疫苗接种信息适配器
 */
public class VaccineAdapter extends BaseAdapter {

    /**
     * Shared container that collects every inflated row; nothing clears it, so each getView call
     * adds one more child.
     */
    LinearLayout linearLayout;
    Context context;
    ArrayList<VaccineItem> listdate;

    public  VaccineAdapter(ArrayList<VaccineItem> list_date, Context context) {
        listdate = list_date;
        this.context = context;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(params);
    }

    @Override
        public int getCount() {
            Log.e("appsdfdsize",listdate.size()+"----");
            return listdate.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; getView reads records straight from listdate instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 2.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.vaccine_list_item, null);
        ProdcutionViewHolder holder = new ProdcutionViewHolder();
        holder.bact_name = (TextView) view.findViewById(R.id.tv_bact_name);
        holder.inoc_time = (TextView) view.findViewById(R.id.tv_inoc_time);
        holder.depa_fullname = (TextView) view.findViewById(R.id.tv_depa_fullname);

        holder.bact_name.setText(""+listdate.get(position).getBact_name());
        holder.inoc_time.setText(""+listdate.get(position).getInoc_time());
        holder.depa_fullname.setText(""+listdate.get(position).getDepa_fullname());

        // all rows are collected into one vertical layout, returned with the last row
        linearLayout.addView(view);

        // Example: with three items, positions 0 and 1 return null and position 2 returns the
        // layout holding every row added so far.
        if(position==listdate.size()-1)
            return linearLayout;
        else
            return null;
    }

    class ProdcutionViewHolder {
        TextView bact_name;
        TextView inoc_time;
        TextView depa_fullname;
    }
}
