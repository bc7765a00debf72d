/*
 * Holds the widgets of a topic reply row that shows a link preview. Its parent finds the shared
 * fields, and this class adds the preview image, the title text and their container. The
 * one-argument constructor fixes the type to TYPE_URL.
 */
package com.health.gw.healthhandbook.form.topicdeatils.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

public class TopUrlViewHolder extends TopicDetailViewHolder {
    public ImageView urlImageIv;
    public TextView urlContentTv;
    public LinearLayout urlBody;
    public TopUrlViewHolder(View itemView) {
        this(itemView,TYPE_URL);
    }

    public TopUrlViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        urlImageIv = (ImageView) itemView.findViewById(R.id.urlImageIv);
        urlContentTv = (TextView) itemView.findViewById(R.id.urlContentTv);
        urlBody = (LinearLayout) itemView.findViewById(R.id.urlBody);
    }

}
