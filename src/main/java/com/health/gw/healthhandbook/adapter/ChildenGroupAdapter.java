/*
 * Feeds an ExpandableListView from two parallel lists: group titles, and at the same index, that
 * group's record names. Group and child rows are inflated once and then reused through holder
 * tags. The group arrow's rotation follows the expanded state, and every child reports itself
 * selectable so child click listeners receive taps. Both lists are held by reference, not copied.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 儿童保健：按年龄段分组的自查记录列表。groupArray 是分组标题，childenArray 的第 i 项是第 i 组的记录名称。
 */
public class ChildenGroupAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    /**
     * Raw list: each title is shown through String.valueOf, so any element type works, and a null
     * title reads as the text null.
     */
    private ArrayList groupArray;
    private ArrayList<List<String>> childenArray;

    public ChildenGroupAdapter(Activity context, ArrayList groupArray, ArrayList<List<String>> childenArray) {
        mInflater = LayoutInflater.from(context);
        this.groupArray = groupArray;
        this.childenArray = childenArray;
    }

    @Override
    public int getGroupCount() {
        return groupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // childenArray needs at least as many entries as groupArray, or this throws for the extra
        // groups.
        return childenArray.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childenArray.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they stay tied to an item only while the lists keep their
        // order.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            // The group view holds both the title and the arrow, so both are cached together in
            // one holder.
            convertView = mInflater.inflate(R.layout.childen_group_item, parent, false);
            holder = new GroupHolder();
            holder.groupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            holder.groupArrow = (ImageView) convertView.findViewById(R.id.iv_group_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.groupName.setText(String.valueOf(groupArray.get(groupPosition)));
        // 展开时箭头朝下
        holder.groupArrow.setRotation(isExpanded ? 90 : 0);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.childen_child_item, parent, false);
            holder = new ChildHolder();
            holder.childName = (TextView) convertView.findViewById(R.id.tv_child_item);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Each child reads its text by both indices from the inner list of its group.
        holder.childName.setText(childenArray.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // 子项可点击，ChildenActivity 在 onChildClick 中打开对应的记录
        return true;
    }

    class GroupHolder {
        TextView groupName;
        ImageView groupArrow;
    }

    class ChildHolder {
        TextView childName;
    }
}
