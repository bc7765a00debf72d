/*
 * Feeds a RecyclerView that shows one topic. Row 0 is a header filled from the static
 * DatasUtil.topicUserBeans, and each later row is one CircleItem from the inherited datas list,
 * shifted by HEADVIEW_SIZE. getItemViewType maps an item's type string to a view type,
 * onCreateViewHolder inflates and wraps the matching layout, and onBindViewHolder fills the holder
 * and attaches listeners that read the bound item. All rows share the last header holder, the
 * presenter handed to comment dialogs, and one click timestamp used by every praise and contempt
 * icon. setTopicPresenter has to run before a reply is tapped for the dialog to receive a
 * presenter.
 */
package com.health.gw.healthhandbook.form.topicdeatils.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.bean.TopicUserBean;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.TopicPresenter;
import com.health.gw.healthhandbook.friends.circledemo.adapter.BaseRecycleViewAdapter;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.ImageViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.friends.circledemo.utils.UrlUtils;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.ExpandTextView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.dialog.CommentDialog;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

public class TopicAdapter extends BaseRecycleViewAdapter{

    /**
     * Used for Glide loading, for building comment dialogs and for finishing the screen from the
     * header's back icon.
     */
    private Activity activity;
    /**
     * Reassigned each time a header holder is created or bound, so it always points at the most
     * recent header row.
     */
    TopicHeaderViewHolder headerViewHolder;//头布局控件

    /**
     * Stays 1 unless the two-argument constructor sets it.
     */
    int pageType = 1;

    /**
     * Only position 0 gets this type, which marks the single header row.
     */
    public final static int TYPE_HEAD = 0;
    /**
     * Number of header rows in front of the data rows. Data index = adapter position - 1, so
     * position 3 shows datas.get(2).
     */
    public final static int HEADVIEW_SIZE = 1;

    /**
     * Read when a reply is tapped, not when a row is bound. Before setTopicPresenter is called it
     * is null, and CommentDialog then receives null.
     */
    private TopicPresenter presenter;

    public TopicAdapter(Activity activity){this.activity=activity;}

    public TopicAdapter(Activity activity, int pageType){
        this.activity=activity;
        this.pageType = pageType;
    }

    public void setTopicPresenter(TopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        // Subtracts the header so the position indexes the data list. Type "1" maps to TYPE_URL
        // (1) and "2" maps to TYPE_IMAGE (2).
        CircleItem circleItem = datas.get(position - HEADVIEW_SIZE);
        if("1".equals(circleItem.getType())) {
            return TopicDetailViewHolder.TYPE_URL;
        } else if("2".equals(circleItem.getType())) {
            return TopicDetailViewHolder.TYPE_IMAGE;
        } else {
            return 0;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts as null and stays null for a view type that neither branch handles.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEAD) {
            // The header uses its own layout, and every data type shares topicdetails_items, so
            // one layout has to hold all the fields the holders look up.
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_detail_header, parent, false);
            viewHolder = new TopicHeaderViewHolder(headView);
            // Keeps a reference to the header holder outside the RecyclerView's recycling.
            headerViewHolder = (TopicHeaderViewHolder) viewHolder;
        } else {
            View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.topicdetails_items, parent, false);
            if (viewType == TopicDetailViewHolder.TYPE_URL) {
                viewHolder = new TopUrlViewHolder(view);
            } else if (viewType == TopicDetailViewHolder.TYPE_IMAGE) {
                viewHolder = new ImageViewHolder(view);
            } else {
                viewHolder = null;
            }
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder  holder, final int position) {

        //头布局部分的加载
        if (getItemViewType(position) == TYPE_HEAD) {
            // Safe to cast because onCreateViewHolder builds a TopicHeaderViewHolder for
            // TYPE_HEAD.
            final TopicAdapter.TopicHeaderViewHolder head = (TopicAdapter.TopicHeaderViewHolder) holder;
            headerViewHolder = (TopicAdapter.TopicHeaderViewHolder) holder;
            //加载用户信息等
            final TopicUserBean topicUserBean = DatasUtil.topicUserBeans;
            // topicUserBean comes from static state that must be filled before the header binds.
            // Calling getName on it fails with a NullPointerException if that state is null.
            Log.e("topicUserBean","------> "+topicUserBean);
            Log.e("topicUserBean","------> "+topicUserBean.getName());
            head.image_topic_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the hosting activity, which leaves the topic screen.
                    activity.finish();
                    return;
                }
            });
            // SimpleDraweeView takes the URL string and loads the avatar itself.
            head.owner_head_img.setImageURI(topicUserBean.getHeadUrl());
            head.tv_owner_name.setText(topicUserBean.getName());
            head.tv_title.setText(topicUserBean.getTiltle());
            head.tv_context_topic.setText(topicUserBean.getTopicContent());
            // getPicBytesURL must not return null because equals is called on it. An empty value
            // hides the picture, and any other value is loaded into it.
            if (topicUserBean.getPicBytesURL().equals("")){
                head.single_use_pic.setVisibility(View.GONE);
            }else {
                head.single_use_pic.setImageURI(topicUserBean.getPicBytesURL());
            }
            head.tv_comment.setText(topicUserBean.getReviewNumber());
            //对评论监听
            head.tv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentConfig commentConfig = new CommentConfig();
                }
            });

        } else {//子项的加载

            // Offsets for the header row. For example, position 3 gives circlePosition 2, and that
            // index goes to CommentDialog.
            final int circlePosition = position - HEADVIEW_SIZE;
            // Every non-header row is treated as a TopicDetailViewHolder.
            TopicDetailViewHolder	topicDetailViewHolder = (TopicDetailViewHolder) holder;
            final CircleItem	circleItem = datas.get(circlePosition);

            final String topicID=circleItem.getDetailID();

            final String pushNickName=circleItem.getNickName();//评论的人的昵称
            final String pushUserHead=circleItem.getPushUserHead();//头像的URL
            final String pushTime=circleItem.getCreatedAt();//评论的时间
            final String pushContent=circleItem.getContent();//推送的内容
            final String goodParise=circleItem.getParisegoodNum();//点赞数
            final String badParise=circleItem.getParisebadNum();//点烂数
            final String reviewCount=circleItem.getReviewNum();//评论数
            final String isGood=circleItem.getFlag();//是否是点赞，0:好评 1：差评

            // getUserBean() must return a non-null bean, since each of these four getters is
            // called on it directly.
            final String moreReply=circleItem.getUserBean().getHeadUrl();
            final String reviewNumber=circleItem.getUserBean().getName();
            final String sayToContent=circleItem.getUserBean().getTopicContent();
            final String sayToNickName=circleItem.getUserBean().getReviewNumber();
            final List<MoreReplyBean>connentdDatas= circleItem.getMoreReplyBeanList();


            // Decides below whether the reply preview area is shown.
            final boolean hasComment = circleItem.topHasComment();

            topicDetailViewHolder.headImg.setImageURI(pushUserHead);
            topicDetailViewHolder.tv_other_name.setText(pushNickName);
            topicDetailViewHolder.tv_say_time.setText(pushTime);
            topicDetailViewHolder.tv_yes_number.setText(goodParise);
            topicDetailViewHolder.tv_no_number.setText(badParise);
            topicDetailViewHolder.tv_to_comment.setText(reviewCount);
            // isGood must be non-null. "0" highlights the praise icon and "1" highlights the
            // contempt icon. Any other value keeps whichever icons the recycled view last showed.
            if (isGood.equals("0")){
                topicDetailViewHolder.iv_yes.setImageResource(R.mipmap.icon_praises_selected);
                topicDetailViewHolder.iv_no.setImageResource(R.mipmap.icon_contempt_normal);
            }else if (isGood.equals("1")){
                topicDetailViewHolder.iv_yes.setImageResource(R.mipmap.icon_praises_normal);
                topicDetailViewHolder.iv_no.setImageResource(R.mipmap.icon_contempt_selected);
            }


            if (!TextUtils.isEmpty(pushContent)) {
                // Expansion state is stored on the CircleItem, not the view, so a recycled view
                // reopens each item in its own expanded or collapsed state.
                topicDetailViewHolder.contentTv.setExpand(circleItem.isExpand());
                topicDetailViewHolder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        circleItem.setExpand(isExpand);
                    }
                });
                // UrlUtils.formatUrlString converts the raw text before it is displayed.
                topicDetailViewHolder.contentTv.setText(UrlUtils.formatUrlString(pushContent));
            }
            topicDetailViewHolder.contentTv.setVisibility(TextUtils.isEmpty(pushContent) ? View.GONE : View.VISIBLE);

            if (hasComment) {
                topicDetailViewHolder.rl_say_content.setVisibility(View.VISIBLE);
                topicDetailViewHolder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                            // commentPosition indexes the item's reply list. Only a reply whose
                            // user ID equals the stored current user ID opens a dialog. Tapping
                            // anyone else's reply does nothing.
                            MoreReplyBean moreReplyBean = connentdDatas.get(commentPosition);
                            if (moreReplyBean.getUserID().equals(SharedPreferences.getUserId())) {
                                CommentDialog dialog = new CommentDialog(activity, presenter, moreReplyBean, circlePosition);
                                dialog.show();
                            }

                    }
                });
                // One reply shows only the first line, and two replies show both lines. The "more"
                // text is hidden in both cases. For any other size, the visibility left from the
                // previous bind stays as it was.
                if (connentdDatas.size()==1){
                    topicDetailViewHolder.tv_reply_first.setVisibility(View.VISIBLE);
                    topicDetailViewHolder.tv_reply_second.setVisibility(View.GONE);
                    topicDetailViewHolder.tv_more_content.setVisibility(View.GONE);
                }else if (connentdDatas.size()==2){
                    topicDetailViewHolder.tv_reply_first.setVisibility(View.VISIBLE);
                    topicDetailViewHolder.tv_reply_second.setVisibility(View.VISIBLE);
                    topicDetailViewHolder.tv_more_content.setVisibility(View.GONE);
                }

                // Reads entry 0, so hasComment must mean the list holds at least one reply. The
                // HTML font tag makes Html.fromHtml color the second nickname; for example, "A
                // <font…>B</font> : hi" shows B in color.
                String strContent = connentdDatas.get(0).getPushNickName() + " <font color='#296eaf'>" +
                        connentdDatas.get(0).getNickName() + "</font> : ";

                topicDetailViewHolder.tv_reply_first.setText(Html.fromHtml(strContent+connentdDatas.get(0).getSayToContent()));
                // A second line is built only when a second reply exists, using the same
                // colored-nickname format.
                if (connentdDatas.size()>=2){
                    String strSecond = connentdDatas.get(1).getPushNickName() + " <font color='#296eaf'>" +
                            connentdDatas.get(1).getNickName() + "</font> : ";
                    topicDetailViewHolder.tv_reply_second.setText(Html.fromHtml(strSecond+connentdDatas.get(1).getSayToContent()));
                }
            } else {
                // The hasComment branch sets this area back to visible.
                topicDetailViewHolder.rl_say_content.setVisibility(View.GONE);
            }

            topicDetailViewHolder.tv_to_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        return;
                    }
                }
            });

            topicDetailViewHolder.iv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mLasttime is one adapter field, so a tap on this icon or on the contempt
                    // icon in any row within 700 ms of the last accepted tap is ignored. For
                    // example, taps at 1000, 1500 and 1700 ms are accepted, ignored and accepted.
                    if (System.currentTimeMillis() - mLasttime >= 700) {
                        mLasttime = System.currentTimeMillis();
                    if (presenter != null) {}
                    }
                }
            });

            topicDetailViewHolder.iv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares the same 700 ms window and timestamp as the praise icon.
                    if (System.currentTimeMillis() - mLasttime >= 700) {
                        mLasttime = System.currentTimeMillis();
                        if (presenter != null) {}
                    }
                }
            });

            //处理链接样式的Item
            if (topicDetailViewHolder.viewType == TopicDetailViewHolder.TYPE_URL && topicDetailViewHolder instanceof TopUrlViewHolder) {
                // Both the view type check and the instanceof check must pass before the cast, so
                // only TopUrlViewHolder rows reach this block.
                String imgUrl = circleItem.getLinkImg();
                String content = circleItem.getLinkTitle();
                // Glide.with(activity) ties the image request to the activity's lifecycle.
                Glide.with(activity).load(imgUrl).into(((TopUrlViewHolder) topicDetailViewHolder).urlImageIv);
                ((TopUrlViewHolder) topicDetailViewHolder).urlContentTv.setText(content);
                ((TopUrlViewHolder) topicDetailViewHolder).urlBody.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header row. For example, 3 items give 4 rows, and an empty list still shows the
        // header.
        return datas.size() + HEADVIEW_SIZE;
    }

    /**
     * Time of the last accepted praise or contempt tap in milliseconds. 0 lets the first tap
     * through.
     */
    private long mLasttime=0;
    //头布局部分的控件
    public class TopicHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView  image_topic_back;//返回
        SimpleDraweeView owner_head_img;//用户头像
        TextView tv_owner_name;//用户昵称
        TextView tv_title;//话题标题
        TextView tv_context_topic;//话题内容
        SimpleDraweeView  single_use_pic;//上传图片
        TextView  tv_comment;//评论


        public TopicHeaderViewHolder(View headView) {
            super(headView);
            image_topic_back=(ImageView) headView.findViewById(R.id.image_topic_back);
            tv_title=(TextView) headView.findViewById(R.id.tv_title);
            // The avatar field is bound to the user_head_img id in the header layout.
            owner_head_img=(SimpleDraweeView) headView.findViewById(R.id.user_head_img);
            tv_owner_name=(TextView) headView.findViewById(R.id.tv_owner_name);
            tv_context_topic=(TextView) headView.findViewById(R.id.tv_context_topic);
            single_use_pic=(SimpleDraweeView) headView.findViewById(R.id.single_use_pic);
            tv_comment=(TextView) headView.findViewById(R.id.tv_comment);
        }
    }
}
