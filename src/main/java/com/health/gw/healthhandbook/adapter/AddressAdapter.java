/*
 * Adapts a list of region rows to a ListView and shows only each row's name, at index 2, in a
 * recycled item view. The list is held by reference, so changes the caller makes show up after
 * notifyDataSetChanged.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

/**
 * 地区选择列表：每行是 [0] RegionCode, [1] Reg_RegionCode, [2] RegionName，显示地区名称
 */
public class AddressAdapter extends BaseAdapter {
    ArrayList<ArrayList<String>> list;
    Activity activity;

    public AddressAdapter(ArrayList<ArrayList<String>> list, Activity activity) {
        this.list = list;
        this.activity = activity;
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
        ViewHolder holder;
        // An item view is inflated, and its TextView cached in a holder tag, only when there is no
        // recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.address_item, parent, false);
            holder = new ViewHolder();
            holder.addressName = (TextView) convertView.findViewById(R.id.tv_address_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each row needs at least three entries; a shorter row throws IndexOutOfBoundsException
        // here.
        holder.addressName.setText(list.get(position).get(2));
        return convertView;
    }

    class ViewHolder {
        TextView addressName;
    }
}
