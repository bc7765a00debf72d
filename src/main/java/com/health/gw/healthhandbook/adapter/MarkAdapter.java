/*
 * Shows picture thumbnails from a list of URL strings, followed by one extra cell that holds an
 * add icon. getItemCount reports one more than the list size, and onBindViewHolder draws the add
 * icon at that last index instead of reading the list. Taps on any cell, the add cell included, go
 * to the optional listener with the cell's position. A position equal to the list size therefore
 * means the add cell was tapped.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

import me.xiaopan.sketch.SketchImageView;

public class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.ViewHolder> {
    /**
     * The empty initial list is replaced by the caller's list in the constructor, so the adapter
     * reads and shares that same list.
     */
    ArrayList<String> listdate = new ArrayList<>();
    private LayoutInflater mInflater;
    private Activity context;
    public MarkAdapter(Activity context, ArrayList<String> listdate) {
        mInflater = LayoutInflater.from(context);
        this.listdate = listdate;
        this.context=context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.photoprint_item,
                viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }




    @Override
    public void onBindViewHolder(ViewHolder viewHolder,  final int  i) {
        // 最后一项为添加按钮
        if (i==listdate.size()){
            viewHolder.mImg.setImageResource(R.mipmap.childen_add);
        }else{
            String url = listdate.get(i);
            Log.e("url------------->",i+"-----"+url+"-----------size---->"+listdate.size());
            // An empty string stands for a picture that is missing, and the cell shows default_pic
            // instead.
            if ("".equals(url)){
                viewHolder.mImg.setImageResource(R.mipmap.default_pic);
            }else{

                // Thumbnails are sized to a third of the screen width by a quarter of it, e.g. a
                // 1080 px wide screen gives 360 x 270, and SketchImageView then loads the URL.
                int width = context.getWindowManager().getDefaultDisplay().getWidth();//屏幕宽度（像素）
                ViewGroup.LayoutParams params = viewHolder.mImg.getLayoutParams();
                params.width = width/3;
                params.height = width/4;
                viewHolder.mImg.setLayoutParams(params);
                viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.mImg.displayImage(url);
            }
            Log.e("url------打印---------->",url+"");}


        // 如果设置了点击监听，则进行监听
        if (mOnItemClickLitener != null) {
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.mImg,i);
                }
            });

        }
    }
    @Override
    public int getItemViewType(int position) {
        // There is a single view type; the add cell differs from the others only in what
        // onBindViewHolder puts into it.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add cell, so an empty list still shows one cell, the add icon.
        return 1 + listdate.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SketchImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (SketchImageView) itemView.findViewById(R.id.iv_item);

        }

    }
    private OnItemClickListener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
