/*
 * Shows a list of image URI strings in an AdapterView, one item_birth cell per string, with the
 * URI loaded into a SimpleDraweeView. Cells are inflated, and their image view cached in a
 * ViewHolder tag, only when no recycled view is given. Each call sets the image for the current
 * position, replacing the image from the cell's earlier use.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

public class BirthAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<String> mArrayList = null;

    private Context mContext;

    public BirthAdapter(Context context,ArrayList<String> listimages) {
        mContext=context;
        mArrayList=listimages;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list was given instead of indexing into it.
        return mArrayList != null ? mArrayList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = mInflater.from(mContext).inflate(R.layout.item_birth, parent, false);
            vh = new ViewHolder();
            vh.imageView = (SimpleDraweeView) convertView.findViewById(R.id.my_image_add);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The position indexes the list directly, so cells appear in list order.
        vh.imageView.setImageURI(mArrayList.get(position));
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView imageView;
    }
}
