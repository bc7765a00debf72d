/*
 * Shows UserStateDetail records in a ListView using the baby_list_item layout. Each row shows the
 * child's name, the photo loaded from its URL through a SimpleDraweeView, and a check image
 * visible only when the state is "1". Row views are inflated, and their lookups cached in a
 * ViewHolder tag, only when no recycled view is offered. Every call rebinds all three views.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.UserStateDetail;

import java.util.ArrayList;

public class BabyListAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater mInflater;
    /**
     * Replaced by the constructor's list and held by reference, so getCount follows later changes
     * to that list.
     */
    ArrayList<UserStateDetail> list = new ArrayList<>();


    public BabyListAdapter(Context context, ArrayList<UserStateDetail> infoList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        list = infoList;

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
            convertView = mInflater.inflate(R.layout.baby_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.babyName = (TextView) convertView.findViewById(R.id.baby_name);
            viewHolder.babyHead = (SimpleDraweeView) convertView.findViewById(R.id.baby_head);
            viewHolder.babyCheck = (ImageView) convertView.findViewById(R.id.baby_check);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.babyName.setText(list.get(position).getChildName());
        viewHolder.babyHead.setImageURI(list.get(position).getChildPhotoUrl());

        // Visibility is set in both branches because a recycled row may have shown the check for
        // an earlier record.
        if(list.get(position).getState().equals("1")){
            viewHolder.babyCheck.setVisibility(View.VISIBLE);
        }else {
            viewHolder.babyCheck.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView babyName;
        SimpleDraweeView babyHead;
        ImageView babyCheck;


    }
}
