/*
 * Shows one row per ModuleTimesBean in a list-style view, with each row's title, its items behind
 * a fixed label, and its time. A new row view is inflated only when there is no recycled one; its
 * child views and the time view's starting colours are cached in a ProdcutionViewHolder kept as
 * the view's tag. Each bind then re-reads the bean at that position. isIndex picks the time colour
 * and isNext picks the row background. Both are set in both branches so a reused view never keeps
 * the previous row's look.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;

import java.util.ArrayList;

/**
 * 儿检时间表
 */
public class ChildenCheckupTimeAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied, so the caller's later edits to the list show up on the next
	 * layout pass.
	 */
	ArrayList<ModuleTimesBean> listdate;
	Context context;

	public ChildenCheckupTimeAdapter(ArrayList<ModuleTimesBean> listdate,
			Context context) {
		super();

		this.listdate = listdate;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Row count comes straight from the list; a null list makes this throw.
		return listdate.size();
	}

	@Override
	public Object getItem(int position) {
		return listdate.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids move when rows are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProdcutionViewHolder prodcutionViewHolder;

		if (convertView == null) {

			// Inflated with no parent, so layout_* attributes on the layout's root are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.childen_checkup_times, null);

			prodcutionViewHolder = new ProdcutionViewHolder();
			prodcutionViewHolder.Title = (TextView) convertView.findViewById(R.id.tv_production_title);
            prodcutionViewHolder.Items = (TextView) convertView.findViewById(R.id.tv_production_items);
            prodcutionViewHolder.Time = (TextView) convertView.findViewById(R.id.tv_production_time);
            // Taken once from the freshly inflated layout, before any row recolours it, so
            // non-index rows can be reset to the layout's own colours later.
            prodcutionViewHolder.TimeColors = prodcutionViewHolder.Time.getTextColors();
            prodcutionViewHolder.Bac = (LinearLayout) convertView.findViewById(R.id.bac);
			convertView.setTag(prodcutionViewHolder);

		} else {

			// A reused view carries the holder stored as its tag when it was first inflated.
			prodcutionViewHolder = (ProdcutionViewHolder) convertView.getTag();
		}

		prodcutionViewHolder.Items.setText("儿检项目：  "+ listdate.get(position).getItems());
		prodcutionViewHolder.Title.setText(listdate.get(position).getTitle());
		prodcutionViewHolder.Time.setText(listdate.get(position).getTime());

            // The isIndex case sets the highlight colour; other rows get back the colour from
            // the layout.
            if (listdate.get(position).isIndex()){
				prodcutionViewHolder.Time.setTextColor(Color.parseColor("#EC95A6"));
            }else {
				prodcutionViewHolder.Time.setTextColor(prodcutionViewHolder.TimeColors);
            }

		// The background is set on both paths, so a reused row that was once the next row gets
		// white again.
		if (listdate.get(position).isNext()){
            prodcutionViewHolder.Bac.setBackgroundColor(Color.parseColor("#ECF9FE"));
        }else {
            prodcutionViewHolder.Bac.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


		return convertView;

	}

    // 内部类
	class ProdcutionViewHolder {
        TextView Title;
        TextView Items;
        TextView Time;
        /**
         * Colours of the time text as defined in the layout, saved per view for resetting.
         */
        ColorStateList TimeColors;
        LinearLayout Bac;
    }

}
