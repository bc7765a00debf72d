/*
 * Renders each entry of a topic's reply list as a numbered floor row, showing the author's avatar,
 * name, time and text, the praise and contempt counts and icons, and up to two nested reply
 * previews. getView inflates a row or reuses a recycled one through a view holder, copies the
 * fields of the CircleItem at that position into it, and attaches click listeners. The reply
 * previews are built as HTML strings and parsed with Html.fromHtml, with the topic author marked
 * by an inline badge image. Praise and contempt clicks call TopicPresenter.resourseDate with an
 * action code and the row position, throttled by one shared timestamp. Tapping the more link or
 * ll_hh starts MoreReplyActivity for a result.
 */
package com.health.gw.healthhandbook.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.form.topicdeatils.morereply.MoreReplyActivity;
import com.health.gw.healthhandbook.form.topicdeatils.topicview.AnimationPraise;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.TopicPresenter;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.ExpandTextView;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

public class TopicListAdapter extends BaseAdapter {
    private Activity activity;
    private TopicPresenter presenter;
    /**
     * The caller's list reference is stored as is, and the click listeners call list.get(position)
     * when clicked, so they read whatever the list holds at that moment.
     */
    private List<CircleItem> list;
    LayoutInflater layoutInflater;
    /**
     * One timestamp shared by every row and by both vote icons. A click at t=5000 is accepted, a
     * second click at t=5600 on any row is dropped, and one at t=6000 is accepted because
     * 6000-5000 is not below 1000.
     */
    private long mLasttime;

    public TopicListAdapter(Activity activity, List<CircleItem> list, TopicPresenter presenter) {
        this.activity = activity;
        this.list = list;
        this.presenter=presenter;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so a null list throws here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when entries are inserted or removed.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        TopicDetailViewHolder holder;
        // A new row is inflated with attachToRoot false so the ListView can attach it itself. Its
        // child views are looked up once and kept in the holder, which is stored as the row's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.topicdetails_items, parent, false);
            holder = new TopicDetailViewHolder();
            holder.headImg = (SimpleDraweeView) convertView.findViewById(R.id.other_head_img);
            holder.tv_other_name = (TextView) convertView.findViewById(R.id.tv_other_name);
            holder.tv_say_time = (TextView) convertView.findViewById(R.id.tv_say_time);
            holder.contentTv = (ExpandTextView) convertView.findViewById(R.id.tv_content);
            holder.tv_to_comment = (TextView) convertView.findViewById(R.id.tv_to_comment);
            holder.iv_no = (ImageView) convertView.findViewById(R.id.iv_no);
            holder.tv_no_number = (TextView) convertView.findViewById(R.id.tv_no_number);
            holder.iv_yes = (ImageView) convertView.findViewById(R.id.iv_yes);
            holder.tv_yes_number = (TextView) convertView.findViewById(R.id.tv_yes_number);
            holder.tv_more_content = (TextView) convertView.findViewById(R.id.tv_more_content);
            holder.rl_say_content = (RelativeLayout) convertView.findViewById(R.id.rl_say_content);
            holder.commentList = (CommentListView) convertView.findViewById(R.id.topicCommentList);
            holder.tv_reply_first = (TextView) convertView.findViewById(R.id.tv_reply_first);
            holder.tv_reply_second = (TextView) convertView.findViewById(R.id.tv_reply_second);
            holder.tv_owner=(TextView)convertView.findViewById(R.id.tv_owner);
            holder.ll_fav_no=(RelativeLayout)convertView.findViewById(R.id.ll_fav_no);
            holder.ll_hh=(LinearLayout)convertView.findViewById(R.id.ll_hh);
            convertView.setTag(holder);
        } else {
            // A recycled row may still show another entry's data, so every view state below is set
            // on each call, including both branches of each if.
            holder = (TopicDetailViewHolder) convertView.getTag();
        }
        // Floor label: position+1 is added as ints before " F" is appended, so position 4 shows "5
        // F".
        holder.tv_owner.setText(position+1+" F");
        // The first row gets the owner background and the others get the normal one. The else is
        // needed because a recycled first row would otherwise keep owner_bg.
        if(position==0){
            holder.tv_owner.setBackgroundResource(R.drawable.owner_bg);
        }else{
            holder.tv_owner.setBackgroundResource(R.drawable.topic_details_owner);
        }
        String pushNickName = list.get(position).getNickName();
        String pushUserHead = list.get(position).getUserHead();
        String pushTime = list.get(position).getCreatedAt();
        String pushContent = list.get(position).getContent();
        String goodParise = list.get(position).getParisegoodNum();
        String badParise = list.get(position).getParisebadNum();
        String reviewCount = list.get(position).getReviewNum();
        // These values are final so the anonymous listeners below can capture them. They are a
        // snapshot taken at bind time.
        final String  listDetailId = list.get(position).getDetailID();
        // getFlag must not be null, because equals is called on it below. "0" selects the praise
        // icon, "1" selects the contempt icon, and anything else leaves both icons normal.
        final  String  isGood = list.get(position).getFlag();
        final String  isGoodId=list.get(position).getPraisegoodDetailID();
        final String isBadId = list.get(position).getPraisebadDetailID();
        final List<MoreReplyBean> connentdDatas = list.get(position).getMoreReplyBeanList();
        final boolean hasComment = list.get(position).topHasComment();
        // SimpleDraweeView loads the avatar from this URI string.
        holder.headImg.setImageURI(pushUserHead);
        holder.tv_other_name.setText(pushNickName);
        holder.tv_say_time.setText(pushTime);
        holder.tv_yes_number.setText(goodParise);
        holder.tv_no_number.setText(badParise);
        holder.tv_to_comment.setText(reviewCount);
        if (isGood.equals("0")) {
            holder.iv_yes.setImageResource(R.mipmap.icon_praises_selected);
            holder.iv_no.setImageResource(R.mipmap.icon_contempt_normal);
        } else if (isGood.equals("1")) {
            holder.iv_yes.setImageResource(R.mipmap.icon_praises_normal);
            holder.iv_no.setImageResource(R.mipmap.icon_contempt_selected);
        } else {
            holder.iv_yes.setImageResource(R.mipmap.icon_praises_normal);
            holder.iv_no.setImageResource(R.mipmap.icon_contempt_normal);
        }
        holder.contentTv.setText(list.get(position).getContent());
        // A null or empty body hides the expandable text view entirely.
        holder.contentTv.setVisibility(TextUtils.isEmpty(pushContent) ? View.GONE : View.VISIBLE);
        if (hasComment) {
            holder.rl_say_content.setVisibility(View.VISIBLE);
            holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Inside this listener, position is the listener's own parameter, the index
                    // into connentdDatas, and it shadows the row position.
                    MoreReplyBean bean = connentdDatas.get(position);
                    if (bean.getUserID().equals(SharedPreferences.getUserId())) {

                    } else {
                    }
                }
            });
            // With one reply, a ToDetailID different from this row's DetailID means it answers
            // another reply, so it shows "replier 回复 target". The owner badge goes after the
            // replier when the replier is the topic user, otherwise after the target when the
            // target is. When both match, only the replier's badge appears.
            if (connentdDatas.size() == 1) {
                String strContentOne = "";
                if(!connentdDatas.get(0).getToDetailID().equals(listDetailId)){
                    if(connentdDatas.get(0).getUserID().equals(DatasUtil.topicUserBeans.getUserId())) {
                        // The drawable's resource id is written as the img src, so the ImageGetter
                        // given to Html.fromHtml receives that number as its source string.
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>   <img src='" + R.drawable.nwe_owner + "'/>   <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(0).getPushNickName() + "</font> : ";
                    }else if(connentdDatas.get(0).getPushID().equals(DatasUtil.topicUserBeans.getUserId())) {
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>  <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(0).getPushNickName() + "</font>   <img src='"+R.drawable.nwe_owner+"'/> : ";
                    }else{
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>  <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(0).getPushNickName() + "</font> : ";
                    }
                }else{
                    if(connentdDatas.get(0).getUserID().equals(DatasUtil.topicUserBeans.getUserId())) {
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>   <img src='" + R.drawable.nwe_owner + "'/> : ";
                    }else{
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font> : ";
                    }
                }

                // One reply fills only the first preview line. The second line and the more link
                // are hidden.
                holder.tv_reply_first.setVisibility(View.VISIBLE);
                holder.tv_reply_second.setVisibility(View.GONE);
                holder.tv_more_content.setVisibility(View.GONE);
                // The reply text is appended unescaped after the prefix, so any markup it contains
                // is parsed by Html.fromHtml too.
                final String oneSingle = strContentOne + connentdDatas.get(0).getSayToContent();
                holder.tv_reply_first.setText(Html.fromHtml(oneSingle, Comutl.getImageGetterInstance(activity), null));
            } else if (connentdDatas.size() >= 2) {
                // The topic user's id is read once here and compared against both replies' ids.
                String userid=DatasUtil.topicUserBeans.getUserId();
                final String pushUserid1=connentdDatas.get(0).getUserID();//回复者id
                final String moreUserid1=connentdDatas.get(0).getPushID();//提问者id
                final String pushUserid2=connentdDatas.get(1).getUserID();//回复者id
                final String moreUserid2=connentdDatas.get(1).getPushID();//提问者id
                String strContentOne = "";

                // Uses the same rule as the single-reply case: a ToDetailID other than this row's
                // DetailID gives the "replier 回复 target" form.
                if(!connentdDatas.get(0).getToDetailID().equals(listDetailId)){
                       if(moreUserid1.equals(userid)){
                           strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>  <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(0).getPushNickName() + "</font>   <img src='" + R.drawable.icon_master_owner + "'/> : ";
                       }else if(pushUserid1.equals(userid)){
                           strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>   <img src='" + R.drawable.icon_master_owner + "'/>   <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(0).getPushNickName() + "</font> : ";
                       }else{
                           strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>  <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(0).getPushNickName() + "</font> : ";
                       }
                }else{
                    if(pushUserid1.equals(DatasUtil.topicUserBeans.getUserId())) {
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font>   <img src='" + R.drawable.icon_master_owner + "'/> : ";
                    } else{
                        strContentOne = "<font color='#296eaf'>" + connentdDatas.get(0).getNickName() + "</font> : ";
                    }
                }
                // The second preview follows the same rules as the first, applied to element 1.
                String strContentTwo ="";
                if(!connentdDatas.get(1).getToDetailID().equals(listDetailId)){
                    if(moreUserid2.equals(userid)){
                        strContentTwo = "<font color='#296eaf'>" + connentdDatas.get(1).getNickName() + "</font>  <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(1).getPushNickName() + "</font>   <img src='" + R.drawable.icon_master_owner + "'/> : ";
                    }else if(pushUserid2.equals(userid)){
                        strContentTwo = "<font color='#296eaf'>" + connentdDatas.get(1).getNickName() + "</font>   <img src='" + R.drawable.icon_master_owner + "'/>   <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(1).getPushNickName() + "</font> : ";
                    }else{
                        strContentTwo = "<font color='#296eaf'>" + connentdDatas.get(1).getNickName() + "</font>  <font color='#b2b2b2'>回复</font>  <font color='#296eaf'>" + connentdDatas.get(1).getPushNickName() + "</font> : ";
                    }
                }else{
                    if(pushUserid2.equals(DatasUtil.topicUserBeans.getUserId())) {
                        strContentTwo = "<font color='#296eaf'>" + connentdDatas.get(1).getNickName() + "</font>   <img src='" + R.drawable.icon_master_owner + "'/> : ";
                    } else{
                        strContentTwo = "<font color='#296eaf'>" + connentdDatas.get(1).getNickName() + "</font> : ";
                    }
                }
                holder.tv_reply_first.setVisibility(View.VISIBLE);
                holder.tv_reply_second.setVisibility(View.VISIBLE);
                // Exactly two replies hide the more link. Three or more show it, since only two
                // are previewed.
                if (connentdDatas.size() == 2) {
                    holder.tv_more_content.setVisibility(View.GONE);
                } else {
                    holder.tv_more_content.setVisibility(View.VISIBLE);
                }
                final String one = strContentOne + connentdDatas.get(0).getSayToContent();
                final String two = strContentTwo + connentdDatas.get(1).getSayToContent();
                holder.tv_reply_first.setText(Html.fromHtml(one, Comutl.getImageGetterInstance(activity), null));
                holder.tv_reply_second.setText(Html.fromHtml(two, Comutl.getImageGetterInstance(activity), null));
            }
        } else {
            // Without comments the whole reply block is hidden. The views inside it are left as
            // they were.
            holder.rl_say_content.setVisibility(View.GONE);
        }
        // Passes the row position and DetailID with request code 1, so the result comes back to
        // the activity's onActivityResult. The "" + prefix turns a null DetailID into the string
        // "null".
        holder.tv_more_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MoreReplyActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("DetailID", "" + list.get(position).getDetailID());
                activity.startActivityForResult(intent, 1);
            }
        });
        // holder is assigned in two branches and so is not effectively final. This final copy lets
        // the listeners reach the icons.
        final TopicDetailViewHolder finalHolder = holder;
        holder.iv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the last accepted vote click, on any row, are ignored.
                // Only an accepted click updates mLasttime.
                if(System.currentTimeMillis() - mLasttime < 1000) {
                    // 重复点击屏蔽
                } else {
                    mLasttime = System.currentTimeMillis();
                    // Action code 2 cancels the praise using the praise record id. It is used only
                    // when the flag is "0" and that id is non-empty; any other state sends code 0
                    // with the row's DetailID. The handler changes no icons itself, so they update
                    // only when the row is bound again with new data.
                    if (isGood.equals("0")  && !isGoodId.equals("")) {// 取消点赞
                        presenter.resourseDate(2, isGoodId,null,position);
                        AnimationPraise.scale(finalHolder.iv_yes);
                    }else {//点赞
                        presenter.resourseDate(0,null, list.get(position).getDetailID(),position);
                        AnimationPraise.scale(finalHolder.iv_yes);
                    }
                }

            }
        });

        holder.iv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(System.currentTimeMillis() - mLasttime < 1000) {
                    // 重复点击屏蔽
                } else {
                    mLasttime = System.currentTimeMillis();
                    // Mirrors the praise handler. Code 3 cancels contempt using the contempt
                    // record id when the flag is "1" and that id is non-empty; otherwise code 1
                    // registers contempt for the row's DetailID.
                    if (isGood.equals("1") && !isBadId.equals("")) {// 取消鄙视
                        presenter.resourseDate(3,isBadId,null,position);
                        AnimationPraise.scale(finalHolder.iv_no);
                    } else {//鄙视
                        presenter.resourseDate(1,null, list.get(position).getDetailID(),position);
                        AnimationPraise.scale(finalHolder.iv_no);
                    }
                }
            }
        });
        // Tapping ll_hh opens the same full reply screen as the more link, with the same extras
        // and request code.
        holder.ll_hh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MoreReplyActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("DetailID", "" + list.get(position).getDetailID());
                activity.startActivityForResult(intent, 1);
            }
        });

        return convertView;
    }

    /**
     * Holds the child view references found once when a row is inflated, so rebinding a recycled
     * row needs no further findViewById calls.
     */
    class TopicDetailViewHolder {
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
        public TextView tv_reply_first;
        public TextView tv_reply_second;
        public CommentListView commentList;
        /**
         * The floor label, which takes its text and background in getView.
         */
        TextView tv_owner;
        RelativeLayout ll_fav_no;
        LinearLayout ll_hh;
    }
}
