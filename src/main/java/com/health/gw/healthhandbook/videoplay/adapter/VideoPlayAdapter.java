/*
 * Binds a list of comment records to list rows that show an avatar, a nickname and the comment
 * text. getView inflates a row only when no recycled view is passed in, and keeps the three child
 * views in a ViewHolder stored as the row's tag. It then fills them from the record at that
 * position. The constructor stores the caller's list reference, so changes to that list appear
 * after the owner calls notifyDataSetChanged.
 */
package com.health.gw.healthhandbook.videoplay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.videoplay.bean.PraiseBean;

import java.util.List;

/**
 * 轮播视频页的评论列表：评论者头像、昵称和评论内容。
 */
public class VideoPlayAdapter extends BaseAdapter {
    private List<PraiseBean> list;
    private Activity activity;

    public VideoPlayAdapter(List<PraiseBean> list, Activity activity) {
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
        // The position doubles as the id, so ids do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows already carry a ViewHolder tag, so the findViewById lookups run once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.video_play_item, parent, false);
            holder = new ViewHolder();
            holder.userHead = (SimpleDraweeView) convertView.findViewById(R.id.video_review_head);
            holder.nickName = (TextView) convertView.findViewById(R.id.video_review_name);
            holder.content = (TextView) convertView.findViewById(R.id.video_review_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PraiseBean bean = list.get(position);
        // All three views are set on every bind, so a recycled row never keeps the previous
        // record's content.
        holder.userHead.setImageURI(bean.getUserHead());
        holder.nickName.setText(bean.getNickName());
        holder.content.setText(bean.getReviewContent());
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView userHead;
        TextView nickName;
        TextView content;
    }
}
