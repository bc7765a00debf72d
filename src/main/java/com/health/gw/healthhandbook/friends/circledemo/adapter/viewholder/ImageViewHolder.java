/*
 * Holder for an image-type reply row in topic details. It adds nothing beyond passing TYPE_IMAGE
 * to TopicDetailViewHolder.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.view.View;

import com.health.gw.healthhandbook.form.topicdeatils.viewholder.TopicDetailViewHolder;

/**
 * 话题回复中图片类型的一行，视图与其他回复行相同
 */
public class ImageViewHolder extends TopicDetailViewHolder {

    public ImageViewHolder(View itemView) {
        super(itemView, TYPE_IMAGE);
    }
}
