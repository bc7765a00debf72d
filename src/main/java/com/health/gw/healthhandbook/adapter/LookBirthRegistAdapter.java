/*
 * Shows birth-registration documents as a list of rows, each with whose document it is, the
 * document type and a photo loaded from a URL with Glide. Every bind reads straight from the
 * BirthLookPhotoBean list handed to the constructor, so whoever changes that list must notify the
 * adapter. A click listener is optional; once it is set with setOnItemClickLitener, rows bound
 * afterwards pass the image view and row position to it when the photo is tapped.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.BirthLookPhotoBean;

import java.util.List;
import java.util.UUID;

import me.xiaopan.sketch.SketchImageView;

public class LookBirthRegistAdapter extends RecyclerView.Adapter<LookBirthRegistAdapter.ViewHolder>{

    private Activity context;
    private LayoutInflater mInflater;
    /**
     * Kept as the caller's own list by reference; getItemCount and every bind read it directly.
     */
    private List<BirthLookPhotoBean> photoList;//图片列表


    /**
     * An Activity is needed, not just a Context, because binding reads the window manager for the
     * screen width.
     */
    public LookBirthRegistAdapter(Activity context, List<BirthLookPhotoBean> paths) {

        mInflater = LayoutInflater.from(context);
        this.photoList=paths;
        this.context=context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.regist_photo_look,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // DJCL_SSR codes are 1 男方, 2 女方 and 3 男女双方. An empty code or any other value leaves
        // the text empty.
        holder.tv_ssr.setText("");
        if (!photoList.get(position).getDJCL_SSR().equals("")){
            String ssr = photoList.get(position).getDJCL_SSR();
            if (ssr.equals("1")){
                holder.tv_ssr.setText("男方");
            }

            if (ssr.equals("2")){
                holder.tv_ssr.setText("女方");
            }
            if (ssr.equals("3")){
                holder.tv_ssr.setText("男女双方");
            }
        }
        // Clearing first keeps a recycled holder from showing the previous row's label; codes 1, 2
        // and 3 give 身份证, 户口本 and 结婚证, and any other non-empty code leaves the text blank.
        holder.tv_zjlx.setText("");
        if (!photoList.get(position).getDJCL_LX().equals("")){
            String zjlx = photoList.get(position).getDJCL_LX();
            if (zjlx.equals("1")){
                holder.tv_zjlx.setText("身份证");
            }
            if (zjlx.equals("2")){
                holder.tv_zjlx.setText("户口本");
            }
            if (zjlx.equals("3")){
                holder.tv_zjlx.setText("结婚证");
            }
        }

        // A non-empty DJCL_BYTES is loaded as an image URL, with the view sized to half the screen
        // width by a third of it, e.g. a 1080 px wide screen gives 540 x 360.
        if (!photoList.get(position).getDJCL_BYTES().equals("")){
            int width = context.getWindowManager().getDefaultDisplay().getWidth();//屏幕宽度（像素）
            ViewGroup.LayoutParams params = holder.mImg.getLayoutParams();
            params.width = width/2;
            params.height = width/3;
            holder.mImg.setLayoutParams(params);
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url =  photoList.get(position).getDJCL_BYTES();
            // Skipping the disk cache and passing a new random signature on each bind gives Glide
            // a fresh cache key every time, so the photo is fetched again rather than taken from
            // its cache.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).crossFade().signature(new StringSignature(UUID.randomUUID().toString())).into(holder.mImg);
        } else {
            // Clearing cancels any Glide request still bound to this recycled view, so an earlier
            // row's load cannot fill a row with no photo.
            Glide.clear(holder.mImg);
            holder.mImg.setImageDrawable(null);
        }


        // 如果设置了点击监听，则进行监听
        if (mOnItemClickLitener != null) {
            // A new listener is attached on each bind while one is set; it reports the position
            // this row had when it was bound.
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.mImg,position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        return photoList.size();
    }

    /**
     * Holds the image and the two labels, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

       SketchImageView mImg;
        TextView tv_zjlx,tv_ssr;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (SketchImageView) itemView.findViewById(R.id.iv_item);
            tv_zjlx = (TextView) itemView.findViewById(R.id.tv_zjlx);
            tv_ssr = (TextView) itemView.findViewById(R.id.tv_ssr);
        }
    }
    private OnItemClickListener mOnItemClickLitener;

    /**
     * Only rows bound after this call get the click handler; rows already on screen change only
     * when they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
