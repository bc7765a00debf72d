/*
 * Shows the signed-in user's community messages, which are comments and likes on their posts, in a
 * pull-to-refresh list. onCreateView wires the views and registers the fragment as the comment
 * listener on the shared FriendRequestUtil.ruquestUtil. requestData then sends a message query and
 * a followed-users query. Replies return through the CommentInterFace callbacks: searchCircle
 * hands raw text to messagePresent, and updateMessage, the MessageContract callback, installs the
 * parsed list in a new AboutMessageAdapter. curState is set by the refresh listener before each
 * request and tells showData which gesture to finish and where to scroll.
 */
package com.health.gw.healthhandbook.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.activity.DynamisOneDetailActivity;
import com.health.gw.healthhandbook.friends.circledemo.activity.DynamisOnePeopleActivity;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.PhotoInfo;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.CircleContract;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.MessageContract;
import com.health.gw.healthhandbook.friends.circledemo.mvp.modle.MessagePresent;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.CirclePresenter;
import com.health.gw.healthhandbook.friends.circledemo.utils.GlideCircleTransform;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.List;

import org.json.JSONException;

/**
 * 社区消息列表
 */

public class CircleFragment extends Fragment implements MessageContract, FriendRequestUtil.CommentInterFace, CircleContract.View {
    /**
     * Root view inflated in onCreateView; initViewID looks every widget up in it, so it must be
     * set first.
     */
    private View circleView;
    private MessagePresent messagePresent;
    private TextView messageTitle, noMessage;
    private ListView loadListView;
    /**
     * Current message rows; null until the first updateMessage, which the load-more handler
     * checks. The adapter holds this same list object, so clearing it in searchCircle also empties
     * what the adapter shows.
     */
    private List<CircleItem> mydataList;
    private MaterialRefreshLayout circleRefresh;
    private ProgressBar progressBar;//进度条
    /**
     * Stays 0 until the user first pulls, so the initial load matches neither case in showData and
     * finishes no gesture.
     */
    private int curState = 0;
    /**
     * Built with this fragment as its CircleContract.View; only paiseContent calls into it here.
     */
    private CirclePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        circleView = inflater.inflate(R.layout.activity_dynamic_about_message, container, false);
        presenter = new CirclePresenter(this);
        initViewID();
        initRefreshLayout();
        // Registers this fragment on the shared request helper before any request is sent, so its
        // CommentInterFace methods can receive the replies to requestData.
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        // The first load asks for 2 rows starting at row 0.
        requestData(0, 2);
        return circleView;
    }

    private void initViewID() {
        messageTitle = circleView.findViewById(R.id.message_title);
        progressBar = circleView.findViewById(R.id.progress_bar);
        noMessage = circleView.findViewById(R.id.no_message);
        messageTitle.setText("我的消息");
        messagePresent = new MessagePresent(this);
        loadListView = circleView.findViewById(R.id.loadlist);
        circleRefresh = circleView.findViewById(R.id.circleRefresh);

        // Row i maps straight to mydataList index i because the adapter is built over that same
        // list; the tapped message's DynamicID opens the detail screen.
        loadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), DynamisOneDetailActivity.class);
                intent.putExtra("DynamicID", mydataList.get(i).getDynamicID());
                startActivity(intent);
            }
        });

    }

    private void initRefreshLayout() {
        //设置上拉加载
        circleRefresh.setLoadMore(true);
        circleRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                // Pull-down always reloads from row 0 with the initial page size of 2, dropping
                // any extra rows that load-more fetched.
                requestData(0, 2);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Before the first reply there is no count to extend, so the gesture is ended at
                // once without a request.
                if (mydataList == null) {
                    circleRefresh.finishRefreshLoadMore();
                    return;
                }
                curState = STATE_LOAD_MORE;
                // Load-more refetches from row 0 with one row more than shown: with 2 rows on
                // screen it asks for a take count of 3, and the whole list is replaced.
                requestData(0, mydataList.size() + 1);
            }
        });
    }

    /**
     * 标记上拉加载和下拉刷新的控件状态
     **/
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;

    //请求网络

    private void requestData(int startconut, int takeCount) {
        // Paging values are sent as strings; startconut is the first row index and takeCount the
        // number of rows.
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setStartRow(String.valueOf(startconut));
        requesrBean.setTakeRowCount(String.valueOf(takeCount));
        try {
            // Request code 800016 with TYPE_SEARCH queries the message list; a JSONException from
            // building the body is only logged, and the followed-users query below is still sent.
            FriendRequestUtil.ruquestUtil.circleFriend("800016", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCircleUserID();
    }

    /*
    发送关注人Userid
     */
    private void getCircleUserID() {
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setStartRow("0");
        requesrBean.setTakeRowCount("6");
        try {
            // Code 800002 always starts at row 0 with a fixed take count of 6, sent with type 2
            // and a final argument of 0 rather than the message query's 1.
            FriendRequestUtil.ruquestUtil.circleFriend("800002", Util.createJsonString(requesrBean), 2, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after each new adapter is set, so the scroll position applies to the fresh rows.
     */
    private void showData() {
        // 上拉加载，在加载下一组数据之后，定位到这次加载之后的第一条新数据
        switch (curState) {
            case STATE_REFRESH:
                circleRefresh.finishRefresh();
                loadListView.setSelection(0);
                break;

            case STATE_LOAD_MORE:
                circleRefresh.finishRefreshLoadMore();
                // Selects the last row of the reloaded list; with 3 rows this is index 2.
                loadListView.setSelection(mydataList.size() - 1);
                break;
        }

    }


    @Override
    public void updateMessage(List<CircleItem> message) {
        try {
            // A new adapter is built on every update instead of refreshing the old one. Any
            // exception here, for example a null message list reaching size(), is logged, and
            // showData is skipped, leaving the gesture unfinished.
            mydataList = message;
            AboutMessageAdapter aboutMessageAdapter = new AboutMessageAdapter(mydataList, getActivity());
            loadListView.setAdapter(aboutMessageAdapter);
            // The empty-state text is shown only while the list is empty.
            if (message.size() == 0)
                noMessage.setVisibility(View.VISIBLE);
            else
                noMessage.setVisibility(View.GONE);
            showData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchCircle(String searchCircle, int loadType) {
        Log.e("myresponse", searchCircle);
        // Hides the initial progress bar on every search reply, before parsing starts.
        progressBar.setVisibility(View.GONE);
        //清空历史数据
        if (mydataList != null && mydataList.size() > 0) {
            Log.i("mydataList", "--清除数据-------------> " + mydataList.size());
            mydataList.clear();
        }
        //解析消息数据
        messagePresent.getMessageData(searchCircle);
    }

    @Override
    public void paiseContent(String paiseText) {
        Log.e("myrresponse", "然后加载的动态的HeadUser");
        // Hands the reply text to the presenter with arguments 0 and 1; update2loadData, the list
        // callback in this class, is empty.
        presenter.loadOneData(0, paiseText, 1);
    }

    /**
     * This callback and the ones below it are empty, so those replies and presenter updates do not
     * change this screen.
     */
    @Override
    public void commentContent(String conmmentText) {

    }

    @Override
    public void deleteCircle(String deleteCircle) {

    }

    @Override
    public void unReadMessage(String unReadmessage) {

    }

    @Override
    public void updateBackGround(String backGroundUrl) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void update2DeleteCircle(String circleId) {

    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {

    }

    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {

    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {

    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {

    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {

    }

    @Override
    public void update2loadData(int loadAddItem, List<CircleItem> datas) {

    }

    //消息ListView适配器
    public class AboutMessageAdapter extends BaseAdapter {
        /**
         * Adapter over the message list; it keeps the caller's list by reference.
         */
        private Context mContent;
        private List<CircleItem> newMessageData;

        public AboutMessageAdapter(List<CircleItem> listdate, Context context) {
            this.newMessageData = listdate;
            mContent = context;
        }

        @Override
        public int getCount() {
            return newMessageData.size();
        }

        @Override
        public Object getItem(int position) {
            return newMessageData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions.
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Child views are looked up and cached in a ViewHolder tag only when a row is newly
            // inflated; recycled rows reuse the cached lookups.
            if (view == null) {
                view = LayoutInflater.from(mContent).inflate(R.layout.dynamci_message_item, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.goodParisePic = view.findViewById(R.id.good_parise);
                viewHolder.goodParisenname = view.findViewById(R.id.good_parise_name);
                viewHolder.dynamicPublicName = view.findViewById(R.id.dynamci_name);
                viewHolder.dynamicContent = view.findViewById(R.id.dynamic_content);
                viewHolder.dynamicPic = view.findViewById(R.id.dynamci_pic);
                viewHolder.commentName = view.findViewById(R.id.comment_name);
                viewHolder.commentHead = view.findViewById(R.id.comment_head);
                viewHolder.reviewContent = view.findViewById(R.id.review_content);
                viewHolder.messageTime = view.findViewById(R.id.message_time);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            final CircleItem circleItem = newMessageData.get(i);
            // A fresh listener is set on each bind, so a recycled row opens the profile of its
            // current item, not the one it was first built for.
            viewHolder.commentHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入个人中心
                    Intent intent = new Intent(view.getContext(), DynamisOnePeopleActivity.class);
                    // The flag lets startActivity work even when the view's context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("UserID", "" + circleItem.getUser().getUserID());
                    view.getContext().startActivity(intent);
                }
            });
            // Type 10 rows show the reply text and hide the like icon; every other type is treated
            // as a like.
            if (circleItem.getMessageType() == 10) {//评论类型
                //将头像加载到画布上
                if (!circleItem.getUser().getUserHead().equals("")) {
                    Glide.with(getActivity())
                            .load(circleItem.getUser().getUserHead())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                            .into(viewHolder.commentHead);
                } else {
                    Glide.with(getActivity())
                            .load(R.mipmap.moren)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                            .into(viewHolder.commentHead);
                }
                viewHolder.commentName.setText(circleItem.getUser().getNickName());
                viewHolder.goodParisePic.setVisibility(View.GONE);
                viewHolder.reviewContent.setVisibility(View.VISIBLE);
                viewHolder.reviewContent.setText(circleItem.getReviewContent());
                viewHolder.dynamicContent.setText(circleItem.getContent());
                // The poster's name gets a trailing colon that leads into the post text.
                viewHolder.dynamicPublicName.setText(circleItem.getDynamicName() + ":");
                viewHolder.messageTime.setText(circleItem.getPublishTime());
                //动态中有图片时显示第一张，否则显示签名图片
                List<PhotoInfo> photoInfos = circleItem.getDynamicPicture();//对动态图片
                // The picture falls back from the first post photo to the sign picture, and is
                // hidden if neither exists; with two photos, only index 0 is shown.
                if (photoInfos != null && photoInfos.size() > 0) {
                    viewHolder.dynamicPic.setImageURI(photoInfos.get(0).getUrl());
                    viewHolder.dynamicPic.setVisibility(View.VISIBLE);
                } else {
                    if (circleItem.getSignDynamic() != null) {
                        viewHolder.dynamicPic.setImageURI(circleItem.getSignDynamic().getSignUrl());
                        viewHolder.dynamicPic.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.dynamicPic.setVisibility(View.GONE);
                    }
                }
            } else {//点赞类型
                //将头像加载到画布上
                if (!circleItem.getUser().getUserHead().equals("")) {
                    Glide.with(getActivity())
                            .load(circleItem.getUser().getUserHead())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                            .into(viewHolder.commentHead);
                } else {
                    Glide.with(getActivity())
                            .load(R.mipmap.moren)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                            .into(viewHolder.commentHead);
                }
                viewHolder.commentName.setText(circleItem.getUser().getNickName());
                // The reply text must be hidden here because a recycled comment row may still have
                // it visible.
                viewHolder.reviewContent.setVisibility(View.GONE);
                viewHolder.goodParisePic.setVisibility(View.VISIBLE);
                viewHolder.dynamicContent.setText(circleItem.getContent());
                viewHolder.dynamicPublicName.setText(circleItem.getDynamicName() + ":");
                viewHolder.messageTime.setText(circleItem.getPublishTime());
                //动态中有图片时显示第一张，否则显示签名图片
                List<PhotoInfo> photoInfos = circleItem.getDynamicPicture();//对动态图片
                if (photoInfos != null && photoInfos.size() > 0) {
                    viewHolder.dynamicPic.setImageURI(photoInfos.get(0).getUrl());
                    viewHolder.dynamicPic.setVisibility(View.VISIBLE);
                } else {
                    if (circleItem.getSignDynamic() != null) {
                        viewHolder.dynamicPic.setImageURI(circleItem.getSignDynamic().getSignUrl());
                        viewHolder.dynamicPic.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.dynamicPic.setVisibility(View.GONE);
                    }
                }
            }
            return view;
        }

        /**
         * Holds the child-view lookups done once per inflated row.
         */
        class ViewHolder {
            ImageView commentHead;//头像
            ImageView goodParisePic;//点赞图标
            TextView commentName;//评论或者点赞的人
            TextView goodParisenname;//点赞的内容
            TextView dynamicPublicName;//动态的发布人
            TextView dynamicContent;//动态的内容
            SimpleDraweeView dynamicPic;//动态的图片（显示一张即可）
            TextView reviewContent;//评论的内容
            TextView messageTime;//消息的时间

        }
    }
}
