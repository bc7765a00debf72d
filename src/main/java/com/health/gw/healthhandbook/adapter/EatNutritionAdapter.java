/*
 * Lists nutrition entries in which each bean already carries two name-and-quantity pairs, one per
 * half of a row, so one list item fills one row. Rows are recycled through a holder with four
 * TextViews, and all four are set on each bind.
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
 * 饮食详情页的营养成分：每行左右两项（名称、含量）；奇数项时最后一行右半边为空
 */
public class EatNutritionAdapter extends BaseAdapter {
    private ArrayList<EatListViewBean.Nutrition2> list;
    private LayoutInflater mInflater;

    public EatNutritionAdapter(Context context, ArrayList<EatListViewBean.Nutrition2> list) {
        mInflater = LayoutInflater.from(context);
        // Must not be null, since getCount calls size() on it directly; it is held by reference,
        // not copied.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.eat_nutrition_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_nutrition_name);
            // Each half of the row has its own name and quantity views, and all four are cached
            // together.
            viewHolder.quantity = (TextView) convertView.findViewById(R.id.tv_nutrition_quantity);
            viewHolder.name2 = (TextView) convertView.findViewById(R.id.tv_nutrition_name2);
            viewHolder.quantity2 = (TextView) convertView.findViewById(R.id.tv_nutrition_quantity2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EatListViewBean.Nutrition2 nutrition = list.get(position);
        // The left pair comes from getName and getQuantity, the right pair from getName2 and
        // getQuantity2 of the same bean.
        viewHolder.name.setText(nutrition.getName());
        viewHolder.quantity.setText(nutrition.getQuantity());
        // 右半边为null时setText显示为空，复用的行不会留下上一行的内容
        viewHolder.name2.setText(nutrition.getName2());
        viewHolder.quantity2.setText(nutrition.getQuantity2());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView quantity;
        TextView name2;
        TextView quantity2;
    }
}
