/*
 * Lists food-knowledge entries, each showing a title and content from the bean's getters, in
 * recycled rows that cache their two TextViews in a holder. A null list is replaced by an empty
 * one in the constructor, and the field is set nowhere else, so getCount and getView always have a
 * list.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.EatListViewBean;

import java.util.ArrayList;

/**
 * 饮食详情页的饮食知识：每行一条，标题和内容
 */
public class EatKnowDetailAdapter extends BaseAdapter {
    private ArrayList<EatListViewBean.know> list;
    private LayoutInflater mInflater;

    public EatKnowDetailAdapter(Context context, ArrayList<EatListViewBean.know> list) {
        mInflater = LayoutInflater.from(context);
        // 没有know数据时Gson返回null，按空列表显示
        this.list = list == null ? new ArrayList<EatListViewBean.know>() : list;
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
        // The two TextViews are found once per inflated view; recycled views fetch them from the
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.eat_know_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_know_title);
            viewHolder.content = (TextView) convertView.findViewById(R.id.tv_know_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Entries are read by position from the list as passed; a null title or content shows as
        // empty text.
        EatListViewBean.know know = list.get(position);
        viewHolder.title.setText(know.getTitle());
        viewHolder.content.setText(know.getContent());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView content;
    }
}
