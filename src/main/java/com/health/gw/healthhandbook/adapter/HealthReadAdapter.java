/*
 * Binds a list of string rows to the health_read_item layout for a ListView. getView inflates a
 * row view only when none is recycled, caches its three views in a ViewHolder kept in the view's
 * tag, and then rebinds the title, abstract and picture from the row at that position on every
 * call. The list is held by reference, so a caller that changes it must call notifyDataSetChanged
 * itself. Pictures load through Glide with the adapter's context, or with the parent's context
 * when none was given.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

/**
 * 健康知识文章列表。每行是 [0] ReadID, [1] ReadTile, [2] LinkAddress, [3] MainPicMin,
 * [4] ReadOrderBy, [5] ReadAbstract；显示小图、标题和摘要，点击由调用者处理（读 [2] 和 [0]）。
 */
public class HealthReadAdapter extends BaseAdapter {
    /**
     * Each row must have at least two entries, because index 1 is always read; indexes 3 and 5 are
     * read only when the row is long enough.
     */
    ArrayList<ArrayList<String>> dataJsonString;
    Context context;

    public HealthReadAdapter(ArrayList<ArrayList<String>> dataJsonString, Context context) {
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
        // 有的调用者在Fragment还没有关联Activity时就建了适配器（context为null），这时用列表自己的context
        Context ctx = context != null ? context : parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.health_read_item, parent, false);
            holder = new ViewHolder();
            holder.readPic = (ImageView) convertView.findViewById(R.id.iv_read_pic);
            holder.readTitle = (TextView) convertView.findViewById(R.id.tv_read_title);
            holder.readAbstract = (TextView) convertView.findViewById(R.id.tv_read_abstract);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ArrayList<String> item = dataJsonString.get(position);
        holder.readTitle.setText(item.get(1));
        // A row of five entries has indexes 0 to 4, so it shows an empty abstract instead of
        // reading index 5.
        holder.readAbstract.setText(item.size() > 5 ? item.get(5) : "");
        String picUrl = item.size() > 3 ? item.get(3) : "";
        // 没有图片地址时显示默认图
        if (TextUtils.isEmpty(picUrl)) {
            // Clearing first cancels any Glide load still pending on a recycled view, so a picture
            // from an earlier row cannot arrive later and replace the default image.
            Glide.clear(holder.readPic);
            holder.readPic.setImageResource(R.mipmap.default_pic);
        } else {
            // The default picture shows while the load runs and stays if the load fails.
            Glide.with(ctx).load(picUrl).placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic).into(holder.readPic);
        }
        return convertView;
    }

    /**
     * Cached in the row view's tag, so findViewById runs only when a row view is first inflated.
     */
    class ViewHolder {
        ImageView readPic;
        TextView readTitle;
        TextView readAbstract;
    }
}
