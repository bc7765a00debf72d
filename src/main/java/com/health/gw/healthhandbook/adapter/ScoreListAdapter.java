/*
 * Shows a score list that mixes two row kinds from one layout. ModuleTimesBean entries with item
 * type 1 are section headers, and type 2 entries are scored items. getView hides whichever part of
 * the row the entry's kind does not use, so a recycled row can switch kinds. Header rows pick an
 * icon from the entry's type and bump an adapter-wide counter that controls the separator line.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;

import java.util.ArrayList;

public class ScoreListAdapter extends BaseAdapter {
        /**
         * Counts header binds across all getView calls. It starts at 1, so the first header bound
         * leaves its separator line unchanged.
         */
        int titllevisible=1;
        TextView timeTextView;
        StringBuffer time;
        public Dialog dialog;
        int dataPosition;
        ArrayList<ModuleTimesBean> listdate;
        Context context;
        ProdcutionViewHolder viewHolder;
        LayoutInflater layoutInflater;
        public ScoreListAdapter(ArrayList<ModuleTimesBean> listdate, Context context) {
        this.listdate = listdate;
        this.context = context;
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

        @Override
        public int getCount() {
        return listdate.size();
    }

        @Override
        public Object getItem(int positon) {
        return listdate.get(positon);
    }

        @Override
        public long getItemId(int position) {
        return position;
    }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        ProdcutionViewHolder prodcutionViewHolder;

        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.score_list_item,null);
            prodcutionViewHolder=new ProdcutionViewHolder();
            // The adapter field holds the most recently created holder and is replaced each time a
            // new row is inflated.
            viewHolder=prodcutionViewHolder;
            prodcutionViewHolder.TypeName=(TextView)convertView.findViewById(R.id.type_name);
            prodcutionViewHolder.itemImg=(ImageView) convertView.findViewById(R.id.type_img);
            prodcutionViewHolder.Score=(TextView) convertView.findViewById(R.id.tv_socre);
            prodcutionViewHolder.flag=(ImageView)convertView.findViewById(R.id.im_flag);
            prodcutionViewHolder.Name=(TextView)convertView.findViewById(R.id.tv_name);
            prodcutionViewHolder.Item=(LinearLayout)convertView.findViewById(R.id.ll_item);
            prodcutionViewHolder.itemTitle=(LinearLayout)convertView.findViewById(R.id.ll_title);
            prodcutionViewHolder.Line=convertView.findViewById(R.id.line);
            convertView.setTag(prodcutionViewHolder);
        }else{
            prodcutionViewHolder=(ProdcutionViewHolder)convertView.getTag();
        }
        if (listdate.get(position).getItemType()==1){
            // Header binds only ever set the line visible and never hide it. The counter grows on
            // every header bind, including rebinds while scrolling, so any header bound after the
            // first shows the line. Item rows hide it.
            if (titllevisible!=1){
                prodcutionViewHolder.Line.setVisibility(View.VISIBLE);
            }
            titllevisible++;
            prodcutionViewHolder.Item.setVisibility(View.GONE);
            prodcutionViewHolder.itemTitle.setVisibility(View.VISIBLE);
            prodcutionViewHolder.TypeName.setText(listdate.get(position).getItemName());
            // Types 1 to 4 each map to one icon; any other type leaves the icon from the row's
            // previous binding.
            if (listdate.get(position).getType()==1){
                prodcutionViewHolder. itemImg.setImageResource(R.mipmap.completeday);
            }else if (listdate.get(position).getType()==2){
                prodcutionViewHolder. itemImg.setImageResource(R.mipmap.basicinfowrite);
            }else if (listdate.get(position).getType()==3){
                prodcutionViewHolder. itemImg.setImageResource(R.mipmap.checkabout);
            }
            else if (listdate.get(position).getType()==4){
                prodcutionViewHolder. itemImg.setImageResource(R.mipmap.other1);
            }
        }else if (listdate.get(position).getItemType()==2){
            prodcutionViewHolder.itemTitle.setVisibility(View.GONE);
            prodcutionViewHolder.Item.setVisibility(View.VISIBLE);
            prodcutionViewHolder.Line.setVisibility(View.GONE);
            // A true isFlag selects one check icon and false selects the other.
            if (listdate.get(position).isFlag()){
                prodcutionViewHolder.flag.setImageResource(R.mipmap.integralcheck);
            }else{
                prodcutionViewHolder.flag.setImageResource(R.mipmap.checkhover);
            }
            prodcutionViewHolder.Name.setText(listdate.get(position).getName());
            // Concatenating with "" turns the score into a String, so setText shows it as text
            // rather than taking a number as a string resource id.
            prodcutionViewHolder.Score.setText(listdate.get(position).getScore()+"");

        }


        return convertView;
    }

        /**
         * Holds the views of both row kinds, since one layout serves headers and items.
         */
        class ProdcutionViewHolder {
        TextView TypeName;
        ImageView itemImg;
        ImageView flag;
        TextView Score;
        TextView Name;
        LinearLayout Item,itemTitle;
        View Line;

    }


}
