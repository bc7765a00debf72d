/*
 * Fills a grid of picked media. getView sizes each cell from the grid's measured width and shows
 * the item's stored bitmap. For a video without one, it extracts a thumbnail from the file and
 * stores it back on the item, so later scrolls reuse it.
 */
package com.health.gw.healthhandbook.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.customview.CustomGridView;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

/**
 * 发表动态的图片/视频格子。图片显示页面放入的缩略图（最后一格是添加按钮），
 * 视频（type 2 本地视频、3 亲子视频）没有缩略图时取视频的第一帧，并盖上播放图标。
 */
public class DynimaciPublicAdapter extends BaseAdapter {

    private Context context;
    private List<LocalMedia> list;
    /**
     * Used only to read the width, padding and column count for cell sizing.
     */
    private CustomGridView gridView;

    public DynimaciPublicAdapter(Context context, List<LocalMedia> list, CustomGridView gridView) {
        this.context = context;
        this.list = list;
        this.gridView = gridView;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_public_image, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
        ImageView playView = (ImageView) convertView.findViewById(R.id.item_grida_play);
        int columns = gridView.getNumColumns();
        // Skipped until the grid has been measured. Example: width 720 with 20 padding on each
        // side and 4 columns gives rows 170 high.
        if (gridView.getWidth() > 0 && columns > 0) {
            int size = (gridView.getWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight()) / columns;
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        }

        LocalMedia media = list.get(position);
        boolean isVideo = media.getType() == 2 || media.getType() == 3;
        Bitmap bitmap = media.getPicBitmap();
        // Only absolute file paths are read. If extraction returns null, the item keeps no bitmap,
        // the placeholder below is shown, and extraction is tried again on the next getView.
        if (bitmap == null && isVideo && media.getPath() != null && media.getPath().startsWith("/")) {
            bitmap = ThumbnailUtils.createVideoThumbnail(media.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
            media.setPicBitmap(bitmap);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.mipmap.videoimg);
        }
        // Set on every call, because a recycled view may still show the icon from a video cell.
        playView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
