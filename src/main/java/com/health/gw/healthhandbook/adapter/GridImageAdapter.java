/*
 * Drives a RecyclerView grid of picked media, plus an optional add cell at the end. getItemCount
 * adds one slot while fewer than selectMax items are picked, and getItemViewType marks the slot at
 * index list.size() as that add cell. onBindViewHolder wires each cell's clicks to the two
 * callbacks according to deletable. Images load through loadImage, which hands paths and URLs to
 * Glide and decodes anything else as Base64 bytes. Counts and items are read from the list on each
 * call, so the caller must notify the adapter after changing the list.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.gw.healthhandbook.R;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片/视频的网格。列表未满selectMax时末尾多一个“添加”格：
 * 点添加格回调 onAddPicClick(0, position)，点某张右上角的删除回调 onAddPicClick(1, position)，
 * 点图片本身回调 OnItemClickListener.onItemClick(position, view)（预览）。
 * 列表是调用者的同一个对象，删除由调用者做（remove + notifyItemRemoved）。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the add cell; both types inflate the same layout and differ only in how they
     * are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    protected Context context;
    private LayoutInflater mInflater;
    /**
     * setList replaces this reference rather than copying, so the adapter then reads the caller's
     * list directly.
     */
    protected List<LocalMedia> list = new ArrayList<>();
    /**
     * Example: with the default 9, eight items give nine cells including the add cell, and nine
     * items give nine cells with no add cell.
     */
    protected int selectMax = 9;
    /**
     * true：每张图带删除按钮；false：点图片回调 onAddPicClick(1, position)（替换这张）
     */
    protected boolean deletable = true;
    protected onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * type 0 添加，type 1 删除（或替换）position处的图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Takes effect on the next count; notify the adapter afterwards so the add cell appears or
     * disappears.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the list can be the add cell, and getItemCount creates that slot
        // only below selectMax.
        if (position == list.size()) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // 添加格
            holder.mImg.setImageResource(R.mipmap.edit_add_photo);
            holder.llDel.setVisibility(View.GONE);
            holder.tvType.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        // getAdapterPosition is read at click time, so the index matches the
                        // current list even after earlier removals have shifted cells.
                        mOnAddPicClickListener.onAddPicClick(0, holder.getAdapterPosition());
                    }
                }
            });
            // Cleared because a recycled picture holder may still carry a delete listener.
            holder.llDel.setOnClickListener(null);
        } else {
            LocalMedia media = list.get(position);
            loadImage(media.getPath(), holder.mImg);
            // 视频标一下
            if (media.getType() == 2) {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText("视频");
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            if (deletable) {
                holder.llDel.setVisibility(View.VISIBLE);
                holder.llDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.getAdapterPosition();
                        // NO_POSITION means the holder is being removed or is not laid out yet, so
                        // the click is ignored.
                        if (index != RecyclerView.NO_POSITION && mOnAddPicClickListener != null) {
                            mOnAddPicClickListener.onAddPicClick(1, index);
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                        }
                    }
                });
            } else {
                // Without deletion, a tap on the cell goes to onAddPicClick with type 1, and the
                // item click listener is not called in this mode.
                holder.llDel.setVisibility(View.GONE);
                holder.llDel.setOnClickListener(null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION && mOnAddPicClickListener != null) {
                            mOnAddPicClickListener.onAddPicClick(1, index);
                        }
                    }
                });
            }
        }
    }

    /**
     * 本地路径或网址直接加载；其余当作服务器给的Base64图片数据
     */
    protected void loadImage(String path, ImageView imageView) {
        // A null or empty path shows the default picture.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.mipmap.default_pic);
        } else if (path.startsWith("/") || path.startsWith("http") || path.startsWith("file:") || path.startsWith("content:")) {
            Glide.with(context).load(path).centerCrop().placeholder(R.mipmap.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            try {
                // Base64.decode throws IllegalArgumentException on bad input, and that case falls
                // back to the default picture.
                byte[] bytes = Base64.decode(path, Base64.DEFAULT);
                Glide.with(context).load(bytes).centerCrop().placeholder(R.mipmap.default_pic).into(imageView);
            } catch (IllegalArgumentException e) {
                imageView.setImageResource(R.mipmap.default_pic);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout llDel;
        TextView tvType;

        public ViewHolder(View view) {
            // The three child views are looked up once per holder, so binding does not search the
            // layout again.
            super(view);
            mImg = (ImageView) view.findViewById(R.id.iv_grid_image);
            llDel = (LinearLayout) view.findViewById(R.id.ll_grid_del);
            tvType = (TextView) view.findViewById(R.id.tv_grid_type);
        }
    }
}
