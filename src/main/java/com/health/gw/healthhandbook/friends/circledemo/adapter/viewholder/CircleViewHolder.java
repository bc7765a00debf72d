/*
 * Holds the views shared by every circle item and lets a subclass add its own. The constructor
 * first passes the layout's ViewStub, or null when the layout has none, to initSubView, then looks
 * up the common views by ID. Because initSubView runs from the superclass constructor, a subclass
 * field assigned there is set before the subclass's own field initializers run. An explicit
 * initializer on that field would overwrite it afterwards.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.ExpandTextView;

/**
 * 好友圈一条动态的公共部分（头像、昵称、内容、时间、赞和评论）。
 * 各类型不同的内容放在布局里 id 为 viewStub 的 ViewStub 中，由子类在 initSubView 里填充；
 * 没有 ViewStub 的布局传入 null。
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    /**
     * The type number passed by the subclass, such as 1 for text and 2 for images.
     */
    public int viewType;

    public ImageView headIv;
    public TextView nameTv;
    public ExpandTextView contentTv;
    public TextView addressTv;
    public TextView timeTv;
    public TextView favortBtn;
    public TextView commentBtn;
    public LinearLayout digCommentBody;
    public TextView praiseTv;
    public View digLine;
    public CommentListView commentList;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;

        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        // Runs before the lookups below, so every common field is still null inside initSubView.
        initSubView(viewType, viewStub);

        headIv = (ImageView) itemView.findViewById(R.id.circle_head_iv);
        nameTv = (TextView) itemView.findViewById(R.id.circle_name_tv);
        contentTv = (ExpandTextView) itemView.findViewById(R.id.circle_content_tv);
        addressTv = (TextView) itemView.findViewById(R.id.circle_address_tv);
        timeTv = (TextView) itemView.findViewById(R.id.circle_time_tv);
        favortBtn = (TextView) itemView.findViewById(R.id.circle_favort_btn);
        commentBtn = (TextView) itemView.findViewById(R.id.circle_comment_btn);
        digCommentBody = (LinearLayout) itemView.findViewById(R.id.digCommentBody);
        praiseTv = (TextView) itemView.findViewById(R.id.circle_praise_tv);
        digLine = itemView.findViewById(R.id.lin_dig);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);
    }

    /**
     * 填充 ViewStub 中各类型自己的内容
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);
}
