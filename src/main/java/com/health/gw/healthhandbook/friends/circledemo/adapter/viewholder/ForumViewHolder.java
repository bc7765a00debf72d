/*
 * Holds the views of a forum row: the constructor passes 5 to CircleViewHolder, matching
 * CircleItem.TYPE_FORUM, and initSubView inflates viewstub_forum and keeps its sign image, sign
 * text and forum frame.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiw.circledemo.R;

public class ForumViewHolder extends CircleViewHolder {
    public ImageView sigaImage;
    public TextView signValue;
    public FrameLayout forum;
    public ForumViewHolder(View itemView) {
        super(itemView, 5);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) throw new IllegalArgumentException("viewStub is null...");
        viewStub.setLayoutResource(R.layout.viewstub_forum);
        View inflatedView = viewStub.inflate();
        ImageView sig_image = (ImageView) inflatedView.findViewById(R.id.sign_image);
        TextView sig_value = (TextView) inflatedView.findViewById(R.id.sign_value);
        FrameLayout forum_ll = (FrameLayout) inflatedView.findViewById(R.id.forum);
        // The text view is stored only when the image view was found, so signValue stays unset if
        // sign_image is missing from the layout; forum is stored either way.
        if (sig_image != null) {
            this.sigaImage = sig_image;
            this.signValue = sig_value;
        }
        this.forum = forum_ll;
    }
}
