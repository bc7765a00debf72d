/*
 * Fills an AdapterView with one row per SelectDoctorBean and marks at most one row as chosen. The
 * caller passes in the list and later reports a tap through selectedItem, which stores the
 * position and triggers a redraw. On that redraw, getView gives the stored row the select_ok_doc
 * drawable and every other row select_no_doc. Each row also shows a head image, name, level, unit,
 * an attention count with a fixed suffix, and five heart icons derived from the bean's grade.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.SelectDoctorBean;
import com.health.gw.healthhandbook.util.Comutl;

import java.util.List;

public class SelectDoctorAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear after
     * notifyDataSetChanged. getCount, getItem and getView all read it directly.
     */
    private List<SelectDoctorBean> list;
    private Activity activity;

    public SelectDoctorAdapter(Activity activity, List<SelectDoctorBean> list) {
        super();
        this.activity = activity;
        this.list = list;
        mInflater = LayoutInflater.from(activity);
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
        // The id is just the position, so it moves with a row whenever the list changes order or
        // size.
        return position;
    }

    /**
     * Position of the selected row. It starts at 1000, so until selectedItem is called, only a row
     * at position 1000 could show as selected.
     */
    private int index = 1000;

    /**
     * A repeat of the current position returns without a redraw. A new position replaces the old
     * one, so the previously marked row loses its mark on the next bind.
     */
    public void selectedItem(int position) {
        if (position != index) {
            index = position;
            notifyDataSetChanged();
        }
    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        SelectViewHolder holder;
        // First use of a row view: inflate it, look up each child view once, and keep the holder
        // in the view's tag so that recycled views skip findViewById.
        if (convertView == null) {
            holder = new SelectViewHolder();
            convertView = mInflater.from(activity).inflate(R.layout.select_item, null);


            holder.doc_headImg = (SimpleDraweeView) convertView.findViewById(R.id.select_doc_head);
            holder.docName = (TextView) convertView.findViewById(R.id.tv_doctor_name);
            holder.docLevel = (TextView) convertView.findViewById(R.id.tv_level);
            holder.docUtil = (TextView) convertView.findViewById(R.id.tv_util);
            holder.attentionNum = (TextView) convertView.findViewById(R.id.tv_attention_number);

            holder.img_heart1 = (ImageView) convertView.findViewById(R.id.img_heart1);
            holder.img_heart2 = (ImageView) convertView.findViewById(R.id.img_heart2);
            holder.img_heart3 = (ImageView) convertView.findViewById(R.id.img_heart3);
            holder.img_heart4 = (ImageView) convertView.findViewById(R.id.img_heart4);
            holder.img_heart5 = (ImageView) convertView.findViewById(R.id.img_heart5);
            holder.isSelect = (ImageView) convertView.findViewById(R.id.img_select);


            convertView.setTag(holder);
        } else {
            // Recycled view: reuse its holder. The view may still show another row's data, so
            // every field below is set again on each call.
            holder = (SelectViewHolder) convertView.getTag();
        }
        holder.doc_headImg.setImageURI(list.get(position).getUserHead());
        holder.docName.setText(list.get(position).getDoctorName());
        holder.docLevel.setText(list.get(position).getLevel());
        holder.docUtil.setText(list.get(position).getUnit());
        holder.attentionNum.setText(list.get(position).getAttentionNum() + "人关注");

        // Both branches set a drawable because of recycling: a view that last showed the selected
        // row must be reset to the unselected image.
        if (index == position) {
            holder.isSelect.setBackgroundResource(R.drawable.select_ok_doc);
        } else {
            holder.isSelect.setBackgroundResource(R.drawable.select_no_doc);

        }
        // Comutl turns the grade into a heart count, and setHeartNumber reacts only to values 0
        // through 5.
        int heartNumbers = Comutl.getHeartNumber(list.get(position).getGrade());

        setHeartNumber(heartNumbers, holder);
        return convertView;
    }

    /**
     * Lights the first number hearts and dims the rest. For example, 3 sets hearts 1 to 3 to
     * heart_ok and hearts 4 and 5 to heart_no. Only 0 through 5 are handled; any other value
     * leaves all five images as they were.
     */
    private void setHeartNumber(int number, SelectViewHolder holder) {
        if (number == 0) {
            holder.img_heart1.setImageResource(R.mipmap.heart_no);
            holder.img_heart2.setImageResource(R.mipmap.heart_no);
            holder.img_heart3.setImageResource(R.mipmap.heart_no);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number == 1) {
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_no);
            holder.img_heart3.setImageResource(R.mipmap.heart_no);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number == 2) {
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_no);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number == 3) {
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_ok);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number == 4) {
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_ok);
            holder.img_heart4.setImageResource(R.mipmap.heart_ok);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number == 5) {
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_ok);
            holder.img_heart4.setImageResource(R.mipmap.heart_ok);
            holder.img_heart5.setImageResource(R.mipmap.heart_ok);
        }

    }

    /**
     * Caches one row's child views; one instance lives in the tag of each row view.
     */
    class SelectViewHolder {
        TextView docName, docLevel, docUtil, attentionNum;
        SimpleDraweeView doc_headImg;
        ImageView img_heart1, img_heart2, img_heart3, img_heart4, img_heart5, isSelect;
    }
}
