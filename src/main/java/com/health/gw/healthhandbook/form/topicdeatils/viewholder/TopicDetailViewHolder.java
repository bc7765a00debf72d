/*
 * Holds the widget references of one topic reply row. It looks them up once in the constructor so
 * TopicAdapter can fill them on every bind. It stores the view type, and the adapter checks that
 * type before doing link-specific binding. It implements VideoLoadMvpView, but the video callbacks
 * do nothing and getVideoView returns null.
 */
package com.health.gw.healthhandbook.form.topicdeatils.viewholder;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.ExpandTextView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.model.VideoLoadMvpView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.widget.TextureVideoView;

public class TopicDetailViewHolder extends RecyclerView.ViewHolder implements VideoLoadMvpView {
    /**
     * Set by the constructor. TopicAdapter compares it with TYPE_URL before casting to
     * TopUrlViewHolder.
     */
    public int viewType;
    /**
     * These match the values TopicAdapter.getItemViewType returns for item types "1" and "2".
     * Neither equals 0, the adapter's header type.
     */
    public final static int TYPE_URL = 1;
    public final static int TYPE_IMAGE = 2;
    public ExpandTextView contentTv;
    public CommentListView commentList;

    public SimpleDraweeView headImg;
    public TextView tv_other_name;
    public TextView tv_say_time;
    public ImageView iv_no;
    public TextView tv_no_number;
    public ImageView iv_yes;
    public TextView tv_yes_number;

    public TextView tv_to_comment;
    public TextView tv_more_content;
    public TextView tv_reply_first;
    public TextView tv_reply_second;
    public RelativeLayout rl_say_content;
    /**
     * The view must come from a layout containing these ids. findViewById returns null for any id
     * it lacks, and binding that field then fails.
     */
    public TopicDetailViewHolder(View itemView,int viewType) {
        super(itemView);
        this.viewType = viewType;
        headImg = (SimpleDraweeView) itemView.findViewById(R.id.other_head_img);
        tv_other_name = (TextView) itemView.findViewById(R.id.tv_other_name);
        tv_say_time= (TextView) itemView.findViewById(R.id.tv_say_time);
        contentTv = (ExpandTextView) itemView.findViewById(R.id.tv_content);

        tv_to_comment= (TextView) itemView.findViewById(R.id.tv_to_comment);
        iv_no= (ImageView) itemView.findViewById(R.id.iv_no);
        tv_no_number= (TextView) itemView.findViewById(R.id.tv_no_number);
        iv_yes= (ImageView) itemView.findViewById(R.id.iv_yes);
        tv_yes_number= (TextView) itemView.findViewById(R.id.tv_yes_number);

        tv_more_content= (TextView) itemView.findViewById(R.id.tv_more_content);
        rl_say_content= (RelativeLayout) itemView.findViewById(R.id.rl_say_content);
        // The comment list uses the topicCommentList id, and the adapter attaches its reply-click
        // listener to it.
        commentList = (CommentListView) itemView.findViewById(R.id.topicCommentList);
        tv_reply_first= (TextView) itemView.findViewById(R.id.tv_reply_first);
        tv_reply_second= (TextView) itemView.findViewById(R.id.tv_reply_second);





    }

    /**
     * The video callbacks are empty, so video loading events have no effect on this row.
     */
    @Override
    public void videoBeginning() {

    }

    @Override
    public void videoPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void videoStopped() {

    }

    @Override
    public TextureVideoView getVideoView() {
        // Callers asking this holder for a video view receive null.
        return null;
    }

    @Override
    public void videoResourceReady(String path) {

    }
}
