/*
 * Fills a ListView with growth records, one baby_growth_record_item row per BabyInformation. Each
 * row shows the child's age, measured weight and height, and the reference height and weight
 * ranges. getView inflates a row and caches its five TextViews in a ViewHolder tag only when no
 * recycled view is given. It then rewrites every field on each call, so recycled rows keep no
 * values from an earlier position.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BabyInformation;

import java.util.ArrayList;

public class BabyGrowthAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater mInflater;
    /**
     * The empty list is replaced by the constructor's list, which is held by reference rather than
     * copied.
     */
    ArrayList<BabyInformation> list = new ArrayList<>();


    public BabyGrowthAdapter(Context context, ArrayList<BabyInformation> infoList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        list = infoList;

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
            convertView = mInflater.inflate(R.layout.baby_growth_record_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.babyAge = (TextView) convertView.findViewById(R.id.tv_baby_age);
            viewHolder.babyRefrenceHeight = (TextView) convertView.findViewById(R.id.tv_baby_reference_height);
            viewHolder.babyRefrenceWeight = (TextView) convertView.findViewById(R.id.tv_baby_reference_weight);

            viewHolder.Height = (TextView) convertView.findViewById(R.id.tv_baby_height);
            viewHolder.Weight = (TextView) convertView.findViewById(R.id.tv_baby_weight);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        String month = list.get(position).getChildMonth();
        // A ChildMonth that is not a decimal integer string leaves the age blank.
        try {
            int monthValue = Integer.parseInt(month);

            // Splits total months into whole years and leftover months: "27" gives nian 2 and yue
            // 3, shown as 2岁3月, while "12" gives 1岁0月 and "5" gives 0岁5月.
            int yue=monthValue%12;
            int nian=monthValue/12;
            viewHolder.babyAge.setText(nian+"岁"+yue+"月");
        } catch (NumberFormatException e) {
            viewHolder.babyAge.setText("");
        }
        // Units are fixed text suffixes appended to whatever the getters return.
        viewHolder.Weight.setText(list.get(position).getWeight() + "kg");
        viewHolder.Height.setText(list.get(position).getHeight() + "cm");
        // Ranges read minimum then maximum, so a minimum of 80 and a maximum of 90 give
        // "80cm-90cm".
        viewHolder.babyRefrenceHeight.setText(list.get(position).getMinHeight() + "cm-" + list.get(position).getMaxHeight() + "cm");
        viewHolder.babyRefrenceWeight.setText(list.get(position).getMinWeight() + "kg-" + list.get(position).getMaxWeight() + "kg");

        return convertView;
    }

    /**
     * Holds the row's views, looked up once per inflated row and stored as that row's tag.
     */
    class ViewHolder {
        TextView babyAge;
        TextView babyRefrenceWeight;
        TextView babyRefrenceHeight;
        TextView Weight;
        TextView Height;


    }
}
