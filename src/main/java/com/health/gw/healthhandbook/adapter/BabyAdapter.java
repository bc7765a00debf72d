/*
 * Binds a list of UserStateDetail records to RecyclerView rows inflated from baby_list_item. Each
 * row shows the child's name, loads the photo URL into a SimpleDraweeView, and shows the check
 * image only for records whose state is "1". Each holder looks up its three views once. A tap on a
 * row sends the record at the holder's position to the OnItemClickListener kept in a static field.
 * That listener is therefore shared by every instance of this adapter and has to be set through
 * setOnItemListener before rows are tapped.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.UserStateDetail;

import java.util.ArrayList;

public class BabyAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Held by reference, so the row count and bound data follow later changes made through the
     * caller's list.
     */
    ArrayList<UserStateDetail> galleryData;
    Context context;

    public BabyAdapter(ArrayList<UserStateDetail> galleryData, Context context) {
        this.galleryData = galleryData;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.baby_list_item, parent,
                false);
        babyListHolder babyListHolder=new babyListHolder(view);
        return babyListHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        babyListHolder holder1 = (babyListHolder) holder;

        ((babyListHolder) holder).babyName.setText(galleryData.get(position).getChildName());
        holder1.babyHead.setImageURI(galleryData.get(position).getChildPhotoUrl());

        // Both branches are needed because holders are recycled, and a row that once showed the
        // check would otherwise keep it; any state other than "1" hides it.
        if(galleryData.get(position).getState().equals("1")){
            ((babyListHolder) holder).babyCheck.setVisibility(View.VISIBLE);
        }else {
            ((babyListHolder) holder).babyCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return galleryData.size();
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnItemClickListener {
        void onItemClick(UserStateDetail item);
        void onItemLongClick(View view);
    }

    /**
     * Static, so the last listener set applies to all BabyAdapter instances at once.
     */
    static OnItemClickListener onItemClickListener;

    public static void setOnItemListener(OnItemClickListener onItemListener) {
        onItemClickListener = onItemListener;
    }


    class babyListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView babyName;
        SimpleDraweeView babyHead;
        ImageView babyCheck;

        public babyListHolder(View itemView) {
            super(itemView);
            babyName = (TextView) itemView.findViewById(R.id.baby_name);
            babyHead = (SimpleDraweeView) itemView.findViewById(R.id.baby_head);
            babyCheck = (ImageView) itemView.findViewById(R.id.baby_check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position is read at tap time, so the record passed is the one
                    // this row currently shows, even after the holder was rebound to another
                    // position.
                    onItemClickListener.onItemClick(galleryData.get(getPosition()));
                }
            });
        }

        @Override
        public void onClick(View view) {

        }
    }
}
