/*
 * Holds the views of an activity row: the constructor passes 6 to CircleViewHolder, matching
 * CircleItem.TYPE_ACTIVE, and initSubView inflates circle_active into the stub and keeps its
 * content text and container.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

public class ActiveViewHolder extends CircleViewHolder {
    public TextView tv_activeContent;
    public RelativeLayout active_circle;
    public ActiveViewHolder(View itemView) {
        super(itemView, 6);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) throw new IllegalArgumentException("viewStub is null...");
        viewStub.setLayoutResource(R.layout.circle_active);
        View inflatedView = viewStub.inflate();
        TextView tv_activeContent = (TextView) inflatedView.findViewById(R.id.tv_active_content);
        RelativeLayout active_circle = (RelativeLayout) inflatedView.findViewById(R.id.active_circle);
        // If the lookup returns null, tv_activeContent keeps its previous value, while
        // active_circle below is overwritten even with null.
        if (tv_activeContent != null) {
            this.tv_activeContent = tv_activeContent;
        }
        this.active_circle =active_circle;
    }
}
