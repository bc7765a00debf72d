/*
 * Shows the current user's messages about friend-circle posts, which are comments on or likes of
 * their posts, as a list. onCreate sends a search request with the stored user ID through the
 * shared FriendRequestUtil instance, with this activity registered as its comment listener. The
 * raw reply arrives in searchCircle, which passes it to a MessagePresent that was built with this
 * activity as its MessageContract. updateMessage then receives the parsed CircleItem list, shows
 * it through AboutMessageAdapter and keeps it for the row-click handler. That handler opens the
 * detail screen of the tapped post. The other listener callbacks do nothing here.
 */
package com.health.gw.healthhandbook.friends.circledemo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.PhotoInfo;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.MessageContract;
import com.health.gw.healthhandbook.friends.circledemo.mvp.modle.MessagePresent;
import com.health.gw.healthhandbook.friends.circledemo.utils.GlideCircleTransform;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.List;

import org.json.JSONException;

/**
 * 好友动态消息详情
 */

public class DynamicAboutMessage extends BaseActivity implements MessageContract,FriendRequestUtil.CommentInterFace{

    private FrameLayout backHome;
    private ListView loadListView;
    private MessagePresent messagePresent;
    private ProgressBar progressBar;
    private TextView messageTitle;
    /**
     * Stays null until updateMessage runs. Row clicks index into it by position, so it must be the
     * same list the current adapter shows.
     */
    private List<CircleItem> mydataList;
    private TextView noMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_about_message);
        Util.immerSive(this);
        backHome = (FrameLayout) findViewById(R.id.back_home);
        messageTitle = (TextView) findViewById(R.id.message_title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        noMessage = (TextView) findViewById(R.id.no_message);

        // The title is fixed in code rather than read from the layout.
        messageTitle.setText("我的消息");

        // The presenter gets this activity as its MessageContract, which is how parsed data comes
        // back into updateMessage.
        messagePresent = new MessagePresent(this);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadListView = (ListView) findViewById(R.id.loadlist);
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        // The listener is registered before the request goes out, so the search reply is delivered
        // to searchCircle on this activity.
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        try {
            // The JSON body carries only the user ID. If building it throws a JSONException, the
            // error is only logged, so the progress bar stays visible and the list stays empty.
            FriendRequestUtil.ruquestUtil.circleFriend("800016", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        loadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView has no header views, so position is a direct index into mydataList.
                // A click before any data arrives would find mydataList still null.
                Intent intent = new Intent(view.getContext(), DynamisOneDetailActivity.class);
                intent.putExtra("DynamicID", mydataList.get(position).getDynamicID());
                startActivity(intent);
            }
        });
    }

    @Override
    public void updateMessage(List<CircleItem> message) {
        // Each call builds a new adapter and replaces the previous one instead of updating it. Any
        // exception, for example from a null list reaching size(), is caught and only logged.
        try {
            AboutMessageAdapter aboutMessageAdapter = new AboutMessageAdapter(message,this);
            loadListView.setAdapter(aboutMessageAdapter);
            mydataList = message;
            // An empty result shows the "no message" hint. Nothing here hides it again if a later
            // call brings items.
            if (message.size()==0){
                noMessage.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void searchCircle(String data, int refreshType) {
        // The raw response is logged at error level before parsing. The spinner is hidden even if
        // the data later fails to parse.
        Log.e("myresponse",data);
        progressBar.setVisibility(View.GONE);
        // Parsing the reply is left to the presenter, which feeds the result to updateMessage.
        messagePresent.getMessageData(data);
    }

    /**
     * This and the following callbacks are required by CommentInterFace. This screen only
     * searches, so they are left empty.
     */
    @Override
    public void deleteCircle(String data) {

    }

    @Override
    public void unReadMessage(String data) {

    }

    @Override
    public void updateBackGround(String data) {

    }

    @Override
    public void paiseContent(String data) {
    }

    @Override
    public void commentContent(String data) {

    }

    /**
     * Binds one row per CircleItem. Inflated rows are recycled through a ViewHolder stored in the
     * view tag, so the lookups run once per row view.
     */
    public class AboutMessageAdapter extends BaseAdapter {

        private List<CircleItem> newMessageData;
        private Context mContent;

        public AboutMessageAdapter(List<CircleItem> listdate,Context context) {
            // Keeps a reference to the caller's list rather than a copy. The adapter and
            // mydataList therefore point at the same items.
            newMessageData = listdate;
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
            // Row IDs are just positions, so they do not identify a message across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when the ListView offers no recycled view. Because rows
            // are reused, every bind must reset each field and visibility, or values from an
            // earlier item would remain. That is why both branches below set every visibility
            // explicitly.
            if (convertView==null){
                convertView = LayoutInflater.from(mContent).inflate(R.layout.dynamci_message_item,parent,false);
                holder = new ViewHolder();
                holder.goodParisePic = (ImageView) convertView.findViewById(R.id.good_parise);
                holder.goodParisenname = (TextView) convertView.findViewById(R.id.good_parise_name);
                holder.dynamicPublicName = (TextView) convertView.findViewById(R.id.dynamci_name);
                holder.dynamicContent = (TextView) convertView.findViewById(R.id.dynamic_content);
                holder.dynamicPic = (SimpleDraweeView) convertView.findViewById(R.id.dynamci_pic);
                holder.commentName = (TextView) convertView.findViewById(R.id.comment_name);
                holder.commentHead = (ImageView) convertView.findViewById(R.id.comment_head);
                holder.reviewContent = (TextView) convertView.findViewById(R.id.review_content);
                holder.messageTime = (TextView) convertView.findViewById(R.id.message_time);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Declared final so the click listener below can capture the item for this bind.
            final CircleItem circleItem = newMessageData.get(position);
            //点击评论头像
            holder.commentHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(),DynamisOnePeopleActivity.class);
                    // The activity is started from the view's context with FLAG_ACTIVITY_NEW_TASK
                    // added.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("UserID",""+circleItem.getUser().getUserID());
                    v.getContext().startActivity(intent);
                }
            });


            //评论
            if (circleItem.getMessageType() == 10){
                // A non-empty head URL is loaded with Glide, cached on disk in every form and
                // cropped to a circle, with a grey placeholder. An empty URL loads the bundled
                // default image with the same treatment.
                if (!circleItem.getUser().getUserHead().equals("")) {
                    Glide.with(DynamicAboutMessage.this)
                            .load(circleItem.getUser().getUserHead())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new GlideCircleTransform(DynamicAboutMessage.this))
                            .into(holder.commentHead);
                }else {
                    Glide.with(DynamicAboutMessage.this)
                            .load(R.mipmap.moren)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new GlideCircleTransform(DynamicAboutMessage.this))
                            .into(holder.commentHead);
                }
                holder.commentName.setText(circleItem.getUser().getNickName());
                holder.goodParisePic.setVisibility(View.GONE);
                holder.reviewContent.setVisibility(View.VISIBLE);
                holder.reviewContent.setText(circleItem.getReviewContent()); //评论内容
                holder.dynamicContent.setText(circleItem.getContent());
                // A colon is appended to the poster's name so the post content reads as following
                // it.
                holder.dynamicPublicName.setText(circleItem.getDynamicName()+":");
                holder.messageTime.setText(circleItem.getPublishTime());
                List<PhotoInfo> photoInfos = circleItem.getDynamicPicture();
                // Picture choice: the post's first photo if it has any, otherwise the sign-in
                // picture's URL, otherwise the image is hidden. For example, a post with three
                // photos shows only photo 0.
                if (photoInfos!=null&&photoInfos.size()>0){
                    holder.dynamicPic.setImageURI(photoInfos.get(0).getUrl());
                    holder.dynamicPic.setVisibility(View.VISIBLE);
                }else if (circleItem.getSignDynamic()!=null){
                    holder.dynamicPic.setImageURI(circleItem.getSignDynamic().getSignUrl());
                    holder.dynamicPic.setVisibility(View.VISIBLE);
                }
                else {
                    holder.dynamicPic.setVisibility(View.GONE);
                }
            }else {//赞
                if (!circleItem.getUser().getUserHead().equals("")) {
                    Glide.with(DynamicAboutMessage.this)
                            .load(circleItem.getUser().getUserHead())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new GlideCircleTransform(DynamicAboutMessage.this))
                            .into(holder.commentHead);
                }else {
                    Glide.with(DynamicAboutMessage.this)
                            .load(R.mipmap.moren)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.bg_no_photo)
                            .transform(new GlideCircleTransform(DynamicAboutMessage.this))
                            .into(holder.commentHead);
                }
                holder.commentName.setText(circleItem.getUser().getNickName());
                // Hiding the review view matters here because a recycled row may still hold text
                // from a comment item.
                holder.reviewContent.setVisibility(View.GONE);
                holder.goodParisePic.setVisibility(View.VISIBLE);
                holder.dynamicContent.setText(circleItem.getContent());
                holder.dynamicPublicName.setText(circleItem.getDynamicName()+":");
                holder.messageTime.setText(circleItem.getPublishTime());
                List<PhotoInfo> photoInfos = circleItem.getDynamicPicture();
                // Same picture order as the comment branch: first photo, then sign-in picture,
                // else hidden.
                if (photoInfos!=null&&photoInfos.size()>0){
                    holder.dynamicPic.setImageURI(photoInfos.get(0).getUrl());
                    holder.dynamicPic.setVisibility(View.VISIBLE);
                }else if (circleItem.getSignDynamic()!=null){
                    holder.dynamicPic.setImageURI(circleItem.getSignDynamic().getSignUrl());
                    holder.dynamicPic.setVisibility(View.VISIBLE);
                }else {
                    holder.dynamicPic.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        /**
         * Caches the row's child views so getView avoids repeated findViewById calls. Fields are
         * set once, when the row is first inflated.
         */
        class ViewHolder{
            ImageView commentHead;
            TextView commentName;
            TextView reviewContent;
            ImageView goodParisePic; //点赞
            TextView goodParisenname ;//赞内容
            TextView dynamicPublicName; //动态发布用户
            TextView dynamicContent; //动态内容
            SimpleDraweeView dynamicPic; //动态图片
            TextView messageTime;//动态时间
        }
    }
}
