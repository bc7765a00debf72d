/*
 * Fills grid cells with bitmaps, one cell per list entry, and reuses recycled cells through a
 * ViewHolder kept in each cell's tag. The adapter keeps the list it was given rather than a copy,
 * so changes to that list appear after notifyDataSetChanged.
 */
package com.health.gw.healthhandbook.forum;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;

import java.util.List;

/**
 * 发表话题时的图片格子：显示选中的图片（没选时是相机图标）
 */
public class PublicForumAdapter extends BaseAdapter {

    private Activity activity;
    private List<Bitmap> list;

    public PublicForumAdapter(Activity activity, List<Bitmap> list) {
        this.activity = activity;
        this.list = list;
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
        // The position serves as the id, so an id follows the slot, not a particular bitmap.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_public_image, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, because a recycled cell still shows the bitmap of its previous
        // position.
        holder.imageView.setImageBitmap(list.get(position));
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
    }
}
