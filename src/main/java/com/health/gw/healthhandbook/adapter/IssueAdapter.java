/*
 * Shows each string of lists as one grid_item_view cell and reports taps on a cell's text to an
 * optional OnItemClick. The callback is looked up when the tap happens, not when the cell is
 * bound, so it can be set or replaced at any time.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;
import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<Holder> {

    private List<String> lists;
    private Context context;

    public IssueAdapter(Context context, List<String> lists) {

        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.lists = lists == null ? new ArrayList<>() : lists;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_view, null);

        Holder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        holder.textView.setText(lists.get(position));

        if (onItemClick != null) {
        }

        // A new listener on every bind, capturing the position this cell was bound at.
        holder.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Checked at tap time, so with no callback set a tap does nothing.
                if (onItemClick != null) {
                    onItemClick.onItemClick(holder.textView, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return lists.size();
    }

    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {

        // Passing null turns tap reporting off.
        this.onItemClick = onItemClick;
    }

}
