/*
 * Lists check items as name/value rows in a ListView, grouped under category headings taken from
 * each DetailBean's getCheckCategoryName. A heading is shown only where a row's category differs
 * from the row before it. Items of one category must therefore sit next to each other in the list,
 * or that category's heading repeats. getView inflates product_detail_item and caches its views in
 * a ViewHolder tag when no recycled row is given. It then sets the heading visibility and the
 * three texts.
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

public class BeforeMarryDetailAdapter extends BaseAdapter {

    Context context;
    ArrayList<DetailBean> listdate;
String type=null;
    public BeforeMarryDetailAdapter(ArrayList<DetailBean> listdate, Context context) {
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
        ViewHolder viewHolder=null;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.product_detail_item,null);
            viewHolder=new ViewHolder();
            viewHolder.ItemName=(TextView)convertView.findViewById(R.id.itemname);
            viewHolder.ItemValue=(TextView)convertView.findViewById(R.id.itemvaue);
            viewHolder.ItemTitle=(TextView)convertView.findViewById(R.id.title);
            viewHolder.titleLayout=(LinearLayout) convertView.findViewById(R.id.layout_title);
            viewHolder.CategoryItem=convertView.findViewById(R.id.category_item);
            convertView.setTag(viewHolder);

        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Categories A, A, B give: row 0 heading shown with category_item hidden, row 1 both
        // hidden, row 2 both shown. The else branch matters because a recycled row may still show
        // an earlier heading.
        if(position>0){
            String Type=listdate.get(position).getCheckCategoryName();
            String newType=listdate.get(position-1).getCheckCategoryName();
            if(!Type.equals(newType)){
                viewHolder.titleLayout.setVisibility(View.VISIBLE);
                viewHolder.CategoryItem.setVisibility(View.VISIBLE);
            }else {
                viewHolder.titleLayout.setVisibility(View.GONE);
                viewHolder.CategoryItem.setVisibility(View.GONE);
            }


        }else if(position==0){
                // The first row always starts a group, but its category_item view stays hidden,
                // unlike later group starts.
                viewHolder.titleLayout.setVisibility(View.VISIBLE);
                viewHolder.CategoryItem.setVisibility(View.GONE);
        }

        viewHolder.ItemName.setText(listdate.get(position).getItemName());
        viewHolder.ItemValue.setText(listdate.get(position).getItemVaue());
        // The title text is set on every row, even when its layout is hidden, so it is already
        // correct whenever the heading becomes visible.
        viewHolder.ItemTitle.setText(listdate.get(position).getCheckCategoryName());


        return convertView;
    }

    /**
     * Caches the row's views; titleLayout and CategoryItem are the two views toggled together to
     * mark a new category.
     */
    class ViewHolder{
        LinearLayout titleLayout;
        private TextView ItemTitle;
        private TextView ItemName;
        private TextView ItemValue;
        private View CategoryItem;

    }
}
