/*
 * RecyclerView holder that looks up its single grid_item_text TextView once, at creation, so
 * binding code can set the text directly.
 */
package com.health.gw.healthhandbook.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

/**
 * IssueAdapter的格子：只有一个文字
 */
public class Holder extends RecyclerView.ViewHolder {

    public TextView textView;

    public Holder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.grid_item_text);
    }
}
