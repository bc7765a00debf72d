/*
 * Binds a list of CircleItem topic posts into RecyclerView rows inflated from topicdetails_items.
 * onCreateViewHolder inflates a row, and TopicDetailViewHolder looks up its child views once.
 * onBindViewHolder then reads the item at the position and fills the author avatar, name and time,
 * the praise and contempt counts, the review count, the body text and up to two reply lines. The
 * list is held by reference from the constructor, so getItemCount and every bind read the caller's
 * current list contents.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.TopicPresenter;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.ExpandTextView;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

public class OtherTopicAdapter extends RecyclerView.Adapter<OtherTopicAdapter.TopicDetailViewHolder> {

    private List<CircleItem> list;
    private Activity activity;
    LayoutInflater layoutInflater;

    private TopicPresenter presenter;

    /**
     * Keeps the caller's list reference as given and builds the inflater once from the activity,
     * so each onCreateViewHolder can reuse it.
     */
    public OtherTopicAdapter(Activity context, List<CircleItem> list) {
        this.activity = context;
        this.list = list;
          layoutInflater=LayoutInflater.from(context);

    }

    @Override
    public TopicDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView stays responsible for attaching the view.
        View view = layoutInflater.inflate(R.layout.topicdetails_items, parent, false) ;
        TopicDetailViewHolder holder = new TopicDetailViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TopicDetailViewHolder holder, final int position) {

        String pushNickName = list.get(position).getNickName();
        String pushUserHead = list.get(position).getPushUserHead();
        String pushTime = list.get(position).getCreatedAt();
        String pushContent = list.get(position).getContent();
        String goodParise = list.get(position).getParisegoodNum();
        String badParise = list.get(position).getParisebadNum();
        String reviewCount = list.get(position).getReviewNum();
        String isGood = list.get(position).getFlag();
        // Declared final because the anonymous comment click listener below reads it when a
        // comment is tapped.
        final List<MoreReplyBean> connentdDatas = list.get(position).getMoreReplyBeanList();
        boolean hasComment = list.get(position).topHasComment();
        holder.headImg.setImageURI(pushUserHead);
        holder.tv_other_name.setText(pushNickName);
        holder.tv_say_time.setText(pushTime);
        holder.tv_yes_number.setText(goodParise);
        holder.tv_no_number.setText(badParise);
        holder.tv_to_comment.setText(reviewCount);
        // A flag of "0" marks the praise icon selected and contempt normal, and "1" does the
        // reverse. With any other value neither branch runs, and the recycled row keeps the icons
        // from its previous binding.
        if (isGood.equals("0")){
            holder.iv_yes.setImageResource(R.mipmap.icon_praises_selected);
            holder.iv_no.setImageResource(R.mipmap.icon_contempt_normal);
        }else if (isGood.equals("1")){
            holder.iv_yes.setImageResource(R.mipmap.icon_praises_normal);
            holder.iv_no.setImageResource(R.mipmap.icon_contempt_selected);
        }

        holder.contentTv.setText(list.get(position).getContent());
        // TextUtils.isEmpty treats null and empty content alike, so the body view is hidden for
        // either and shown otherwise.
        holder.contentTv.setVisibility(TextUtils.isEmpty(pushContent) ? View.GONE : View.VISIBLE);
        // When the item reports replies, the reply block is made visible and filled from the
        // item's reply list. Otherwise the whole block is hidden.
        if (hasComment){
            holder.rl_say_content.setVisibility(View.VISIBLE);
            holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int commentPosition) {

                    MoreReplyBean replyItem = connentdDatas.get(commentPosition);
                    if (replyItem.getUserID().equals(SharedPreferences.getUserId())){

                    }
                }
            });
            // Visibility follows the reply count. One reply shows only the first line. Two replies
            // show both lines, with the second built from index 1. The more-replies view is hidden
            // in both cases.
            if (connentdDatas.size() == 1){
                holder.tv_reply_first.setVisibility(View.VISIBLE);
                holder.tv_reply_second.setVisibility(View.GONE);
                holder.tv_more_content.setVisibility(View.GONE);
            }else if (connentdDatas.size() ==2){
                holder.tv_reply_first.setVisibility(View.VISIBLE);
                holder.tv_reply_second.setVisibility(View.VISIBLE);
                holder.tv_more_content.setVisibility(View.GONE);
                // Html.fromHtml turns the font tags into coloured spans, so the replier and
                // addressee names appear in #296eaf with the literal reply word between them,
                // followed by the reply text.
                holder.tv_reply_second.setText(Html.fromHtml("<font color='#296eaf'>"+connentdDatas.get(1).getNickName()+"</font>"+
                        "  回复  "+"<font color='#296eaf'>"+connentdDatas.get(1).getPushNickName()+"</font> : "+connentdDatas.get(1).getSayToContent()));
            }
            //设置内容
            String strContent = "<"+"font color='#296eaf'"+">"+connentdDatas.get(0).getNickName()+"</font>"+
                    "  回复  "+"<font color='#296eaf'>"+connentdDatas.get(0).getPushNickName()+"</font> : ";
            // The first reply is rendered here. Both nicknames are coloured #296eaf with font
            // tags, and the reply text follows the colon.
            holder.tv_reply_first.setText(Html.fromHtml(strContent+ connentdDatas.get(0).getSayToContent()));

        }else {
            holder.rl_say_content.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so the caller must notify the
        // adapter after changing that list.
        return list.size();
    }

    /**
     * Inner holder whose constructor resolves every child view once by id, so binds only set data
     * on the cached references.
     */
    public class TopicDetailViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_URL = 1;
        public static final int TYPE_IMAGE = 2;



        public SimpleDraweeView headImg;
        public TextView tv_other_name;
        public TextView tv_say_time;
        public ExpandTextView contentTv;
        public TextView tv_to_comment;
        public ImageView iv_no;
        public TextView tv_no_number;
        public ImageView iv_yes;
        public TextView tv_yes_number;
        public TextView tv_more_content;
        public RelativeLayout rl_say_content;
        public CommentListView commentList;
        public TextView tv_reply_first;
        public TextView tv_reply_second;
        public int viewType;

        public TopicDetailViewHolder(View itemView) {
            super(itemView);
            headImg = (SimpleDraweeView) itemView.findViewById(R.id.other_head_img);
            tv_other_name = (TextView) itemView.findViewById(R.id.tv_other_name);
            tv_say_time = (TextView) itemView.findViewById(R.id.tv_say_time);
            contentTv = (ExpandTextView)itemView.findViewById(R.id.tv_content);
            tv_to_comment = (TextView) itemView.findViewById(R.id.tv_to_comment);
            iv_no = (ImageView) itemView.findViewById(R.id.iv_no);
            tv_no_number = (TextView) itemView.findViewById(R.id.tv_no_number);
            iv_yes = (ImageView) itemView.findViewById(R.id.iv_yes);
            tv_yes_number = (TextView) itemView.findViewById(R.id.tv_yes_number);
            tv_more_content = (TextView) itemView.findViewById(R.id.tv_more_content);
            rl_say_content = (RelativeLayout) itemView.findViewById(R.id.rl_say_content);
            commentList = (CommentListView) itemView.findViewById(R.id.topicCommentList);
            tv_reply_first = (TextView) itemView.findViewById(R.id.tv_reply_first);
            tv_reply_second = (TextView) itemView.findViewById(R.id.tv_reply_second);

        }

    }


}
