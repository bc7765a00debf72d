/*
 * Lists messages in a ListView, each row showing title, push time and abstract, and marks unread
 * ones. getView reuses row views through a ViewHolder stored in each view's tag, then restyles the
 * row from its read status. The adapter reads the list it was given directly, so the caller must
 * call notifyDataSetChanged after changing it.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MessageInfoBean;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {

    private ArrayList<MessageInfoBean> list = null;
    private Context mContext;
    private LayoutInflater mInflater = null;
    public MessageAdapter(ArrayList<MessageInfoBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the MessageInfoBean, so a caller that
        // needs the bean must index the list itself.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means a fresh row: it is inflated, and its four views are looked up
        // once and kept in the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);

            holder  = new ViewHolder();
            holder.message_title = (TextView) convertView.findViewById(R.id.message_title);
            holder.message_date = (TextView) convertView.findViewById(R.id.message_date);
            holder.message_content = (TextView) convertView.findViewById(R.id.message_content);
            holder.view_info = convertView.findViewById(R.id.view_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.message_title.setText(list.get(position).getMsgTitle());
        holder.message_date.setText(list.get(position).getPushTime());
        holder.message_content.setText(list.get(position).getMsgAbstract());

        // Status "0" shows the view_info marker with dark text; every branch sets the visibility
        // and all three colours, so a recycled row never keeps another row's style.
        if (list.get(position).getReadStatus().equals("0")){
            holder.view_info.setVisibility(View.VISIBLE);

            holder.message_title.setTextColor(Color.parseColor("#000000"));
            holder.message_content.setTextColor(Color.parseColor("#555555"));
            holder.message_date.setTextColor(Color.parseColor("#555555"));
        }
        else if (list.get(position).getReadStatus().equals("1")){
            holder.view_info.setVisibility(View.GONE);

            holder.message_title.setTextColor(Color.parseColor("#909090"));
            holder.message_content.setTextColor(Color.parseColor("#909090"));
            holder.message_date.setTextColor(Color.parseColor("#909090"));
        }else{
            holder.view_info.setVisibility(View.GONE);

            holder.message_title.setTextColor(Color.parseColor("#909090"));
            holder.message_content.setTextColor(Color.parseColor("#909090"));
            holder.message_date.setTextColor(Color.parseColor("#909090"));
        }
        return convertView;
    }

    /**
     * Caches the row's views; view_info is the marker that the read status switches on or off.
     */
    class ViewHolder {
        TextView message_title;
        TextView message_date;
        TextView message_content;

        View view_info;
    }


}
