/*
 * Holds the views of the pinned activity row: the constructor passes 7 to CircleViewHolder,
 * matching CircleItem.TYPE_TOP_ACTIVE, and initSubView inflates viewstub_top_activity and keeps
 * its picture and close icon.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.yiw.circledemo.R;

public class TopActivityViewHolder extends CircleViewHolder {
    public ImageView topImage;
    public ImageView topClose;
    public TopActivityViewHolder(View itemView) {
        super(itemView, 7);
    }



    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) throw new IllegalArgumentException("viewStub is null...");
        viewStub.setLayoutResource(R.layout.viewstub_top_activity);
        View inflatedView = viewStub.inflate();
        // Both lookups here are ImageViews whatever the local names say: friend_activity_pic
        // becomes topImage and friend_activity_close becomes topClose, and both are kept only when
        // the picture was found.
        ImageView sig_image = (ImageView) inflatedView.findViewById(R.id.friend_activity_pic);
        ImageView sig_value = (ImageView) inflatedView.findViewById(R.id.friend_activity_close);
        if (sig_image != null) {
            this.topImage = sig_image;
            this.topClose = sig_value;
        }
    }
}
