/*
 * Holds the views of a video row: the constructor passes 3 to CircleViewHolder, matching
 * CircleItem.TYPE_VIDEO, and initSubView inflates viewstub_video and keeps its preview image and
 * play icon.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.yiw.circledemo.R;

public class MyVideoViewHolder extends CircleViewHolder {
    public ImageView videoView;
    public ImageView videoPlay;
    public MyVideoViewHolder(View itemView) {
        super(itemView, 3);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) throw new IllegalArgumentException("viewStub is null...");
        // The layout must be set before inflate(), which replaces the stub in its parent, so each
        // stub can be inflated only once.
        viewStub.setLayoutResource(R.layout.viewstub_video);
        View inflatedView = viewStub.inflate();
        ImageView viedoImage = (ImageView) inflatedView.findViewById(R.id.video_image);
        ImageView viedo_play = (ImageView) inflatedView.findViewById(R.id.video_play);
        if (viedoImage != null) {
            this.videoView = viedoImage;
            this.videoPlay = viedo_play;
        }
    }
}
