/*
 * Shows a detail list of name and value items grouped by category, drawing a category header only
 * where a group starts. getView compares each row's category name with the one before it to decide
 * whether to show the header. Each category's items must therefore be next to each other in the
 * list. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.DetailBean;

import java.util.ArrayList;

public class NormalDetailAdapter extends BaseAdapter {
    ArrayList<DetailBean> listdate;
    Context context;
    String type=null;
    public NormalDetailAdapter(ArrayList<DetailBean> listdate, Context context){
        this.listdate=listdate;
        this.context=context;
    }
    @Override
    public int getCount() {
        return listdate.size();
    }

    @Override
    public Object getItem(int position) {
        return listdate.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            LayoutInflater inflater= LayoutInflater.from(context);
            convertView=inflater.inflate(R.layout.product_detail_item,null);
            viewHolder= new ViewHolder();
            viewHolder.ItemName= (TextView) convertView.findViewById(R.id.itemname);
            viewHolder.ItemValue= (TextView) convertView.findViewById(R.id.itemvaue);
            viewHolder.ItemTitle= (TextView) convertView.findViewById(R.id.title);
            viewHolder.titleLayout= (LinearLayout) convertView.findViewById(R.id.layout_title);
            viewHolder.CategoryItem=convertView.findViewById(R.id.category_item);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // 分类变化时显示分类标题
        if (position>0){
            String Type=listdate.get(position).getCheckCategoryName();
            String newType=listdate.get(position-1).getCheckCategoryName();
            if(!Type.equals(newType)){
                viewHolder.titleLayout.setVisibility(View.VISIBLE);
                viewHolder.CategoryItem.setVisibility(View.VISIBLE);
            }else{
                viewHolder.titleLayout.setVisibility(View.GONE);
                viewHolder.CategoryItem.setVisibility(View.GONE);
            }
        }else if(position==0){
            viewHolder.titleLayout.setVisibility(View.VISIBLE);
            viewHolder.CategoryItem.setVisibility(View.GONE);
        }


        viewHolder.ItemName.setText(listdate.get(position).getItemName());
        viewHolder.ItemValue.setText(listdate.get(position).getItemVaue());
        // The title text is set on every row even when it is hidden, so it is always correct
        // whenever it shows.
        viewHolder.ItemTitle.setText(listdate.get(position).getCheckCategoryName());

        return convertView;
    }

    /**
     * Caches the row's views; titleLayout and CategoryItem together form the category header that
     * getView shows or hides.
     */
    class ViewHolder{
        private TextView ItemName;
        private TextView ItemValue;
        private TextView ItemTitle;
        private View  CategoryItem;
        LinearLayout titleLayout;

    }
}
