/*
 * Shows a list of image URI strings in a RecyclerView followed by one extra add cell, all built
 * from the item_birth layout. Positions below the list size load their URI into a SketchImageView
 * sized from the screen width. The position equal to the list size shows the childen_add image
 * instead. A click listener set before binding receives the tapped view and its position, so a
 * position equal to the list size means the add cell was tapped.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import me.xiaopan.sketch.SketchImageView;

public class BirthMyAdapter extends RecyclerView.Adapter<BirthMyAdapter.ViewHolder> {
    private LayoutInflater mInflater = null;
    /**
     * The empty list is replaced by the constructor's list, held by reference.
     */
    private ArrayList<String> mArrayList = new ArrayList<>();

    private Activity mContext;
    String type;
    public BirthMyAdapter(Activity context, ArrayList<String> listimages,String stype) {
        mContext = context;
        mArrayList = listimages;
        type=stype;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = mInflater.inflate(R.layout.item_birth, viewGroup, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // This position is one past the last list index, so it must not be used to read
        // mArrayList.
        if(position==mArrayList.size()){
            // New LinearLayout params make the add icon fill the width at its natural height,
            // centered, with a 6dp top margin converted to pixels by Util.dip2px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.setMargins(0, Util.dip2px(mContext,6), 0, 0);
            viewHolder.img.setLayoutParams(lp);
            viewHolder.img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            viewHolder.img.setImageResource(R.mipmap.childen_add);
        }else {
            //按屏幕宽度设置图片的宽高
            int windowWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();

            ViewGroup.LayoutParams layoutParams = viewHolder.img.getLayoutParams();

            // On a 1080-pixel-wide screen the cell becomes 540 by 360 pixels, a 3:2 box.
            layoutParams.width = (windowWidth / 2);
            layoutParams.height = (windowWidth / 3);
            viewHolder.img.setLayoutParams(layoutParams);
            viewHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);//等比缩放并裁剪以填满控件，居中显示

            String uri=mArrayList.get(position);
            viewHolder.img.displayImage(uri);
            Log.i("证件1","---》"+uri);
        }

        // The listener is attached at bind time, so a listener set after a row is bound reaches
        // that row only when it is bound again; with none set, no click handler is attached here.
        if (monItemClickListener != null) {
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monItemClickListener.onItemClick(viewHolder.img, position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the trailing add cell, so an empty list still shows the
        // add cell alone.
        return mArrayList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Looks up the SketchImageView iv_item once for each created holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        SketchImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (SketchImageView) itemView.findViewById(R.id.iv_item);
        }
    }

    // 点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
    private OnItemClickListener monItemClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        monItemClickListener = clickListener;
    }
}
