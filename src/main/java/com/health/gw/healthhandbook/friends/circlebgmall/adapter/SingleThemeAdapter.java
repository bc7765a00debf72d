/*
 * Shows a flat list of backgrounds, one row each, with a thumbnail, the name and required points,
 * and a badge marking whether it has been exchanged. Rows are reused through a holder kept in the
 * view tag.
 */
package com.health.gw.healthhandbook.friends.circlebgmall.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BgBean;

import java.util.List;

public class SingleThemeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference and read on each bind, so changes appear once the adapter is notified.
     */
    private List<BgBean> list;
    private Activity activity;

    public SingleThemeAdapter(Activity activity, List<BgBean> list) {
        this.activity = activity;
        this.list = list;
        mInflater = LayoutInflater.from(activity);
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
        // The position serves as the item id, so ids shift when entries move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SingleViewholder viewholder = null;
        if (convertView == null) {
            viewholder = new SingleViewholder();
            // Inflating with a null parent skips the root's layout_* attributes from the XML.
            convertView = LayoutInflater.from(activity).inflate(R.layout.single_themebg_item, null);
            viewholder.bg_image = (SimpleDraweeView) convertView.findViewById(R.id.bg_image);
            viewholder.isChange = (ImageView) convertView.findViewById(R.id.isChange);
            viewholder.tv_name_scoere = (TextView) convertView.findViewById(R.id.tv_name_scoere);
            convertView.setTag(viewholder);
        } else {
            viewholder = (SingleViewholder) convertView.getTag();
        }
        // All three views are rewritten on every bind so a recycled row never keeps another
        // background's image, label or badge.
        viewholder.bg_image.setImageURI(list.get(position).getMinBackgroundImageURL());
        // Name and points are joined by two spaces: a name "Sea" needing 20 points shows as "Sea
        // 20".
        viewholder.tv_name_scoere.setText(list.get(position).getBgName() + "  " + list.get(position).getNeedIntegral());
        // Only a Flag of exactly "1" counts as exchanged; any other value gets the plain exchange
        // icon.
        if (list.get(position).getFlag().equals("1")) {
            viewholder.isChange.setImageResource(R.mipmap.exchange_yes);
        } else {
            viewholder.isChange.setImageResource(R.mipmap.exchange);
        }


        return convertView;
    }

    class SingleViewholder {
        SimpleDraweeView bg_image;
        TextView tv_name_scoere;
        ImageView isChange;

    }
}
