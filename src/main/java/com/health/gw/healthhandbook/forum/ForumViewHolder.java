/*
 * Holds the views of one forum row. The constructor finds every child by id in the inflated view
 * and casts it, so the layout needs each id with a matching view class, or a cast fails or a field
 * is null. itemType 0 is the value ForumAdapter's getItemViewType returns, which sends every row
 * through the item branch.
 */
package com.health.gw.healthhandbook.forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.CircleViewHolder;

public abstract class ForumViewHolder extends CircleViewHolder {
    public static final int itemType=0;
    public int viewType;
    public RoundAngleImageView publicHead,publicPic;
    public LinearLayout itemLayout;
    public LinearLayout locationItem;
    public TextView userLocation,userName,publicTime,publicContent,publicDesction,commmentSize;
    public String publicUserId;
    public ImageView publicTop;
    public FrameLayout publicButton;

    public ForumViewHolder(View convertView, int viewType) {
        super(convertView, 5);
        // Keeps the type given by the subclass; the value 5 passed to CircleViewHolder is separate
        // from it.
        this.viewType = viewType;
        publicHead= (RoundAngleImageView) convertView.findViewById(R.id.forum_head);
        itemLayout= (LinearLayout) convertView.findViewById(R.id.item_layout);
        locationItem= (LinearLayout) convertView.findViewById(R.id.location_item);
        userLocation= (TextView) convertView.findViewById(R.id.forum_location);
        userName= (TextView) convertView.findViewById(R.id.forum_username);
        publicTime= (TextView) convertView.findViewById(R.id.forum_time);
        publicContent= (TextView) convertView.findViewById(R.id.forum_content);
        publicDesction= (TextView) convertView.findViewById(R.id.forum_des);
        commmentSize= (TextView) convertView.findViewById(R.id.forum_comnentsize);
        publicPic= (RoundAngleImageView) convertView.findViewById(R.id.forum_pic);
        publicTop= (ImageView) convertView.findViewById(R.id.forum_top);
        publicButton= (FrameLayout) convertView.findViewById(R.id.forum_public_button);
        // Called from the constructor, before any subclass constructor body or field initializer
        // runs, and with 1 rather than the viewType argument.
        initViewType(1);
    }
    public abstract void initViewType(int viewType);
}
