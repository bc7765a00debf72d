/*
 * Shows each top-level review of a question as a row with author, doctor level, text, time, praise
 * count and up to four images. It also shows a preview of the review's first child reply, with up
 * to four images of its own. The question author is read once from the static
 * DetailQuestionDataUtil.topUserData, and together with the stored role it decides whether the
 * reply icon shows. Praise clicks go to the presenter with an action chosen from the item's
 * current isPraise value. Taps on the row, avatar, reply icon, preview or "more" link open
 * MoreDetailQuestionActivity for a result, and image taps open the full-size picture in
 * LookImageMaxActivity.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestionBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.ParentReviewBean;
import com.health.gw.healthhandbook.callphysician.LookImageMaxActivity;
import com.health.gw.healthhandbook.callphysician.MoreDetailQuestionActivity;
import com.health.gw.healthhandbook.callphysician.present.DetailQuestionPresenter;
import com.health.gw.healthhandbook.util.DetailQuestionDataUtil;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

public class DetailQuestionAdapter extends BaseAdapter {
 private List<ParentReviewBean> list;
    /**
     * Read when the adapter is constructed, so the static data must be loaded first. Reassigning
     * topUserData later does not update this field.
     */
    DetailQuestionBean topUserBean = DetailQuestionDataUtil.topUserData;
    LayoutInflater layoutInflater;
    private Activity activity;
    private DetailQuestionPresenter presenter;
    /**
     * The list is used by reference. getCount and every click handler read it at the time they
     * run, so callers that change it must call notifyDataSetChanged.
     */
    public DetailQuestionAdapter(List<ParentReviewBean> list, Activity activity,DetailQuestionPresenter presenter) {
        this.list = list;
        this.activity = activity;
        this.presenter = presenter;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DetailQuestilViewHolder viewHolder;
        // With no recycled row available, the layout is inflated and all views are looked up once
        // and kept in the tag.
        if (convertView == null) {

            viewHolder = new DetailQuestilViewHolder();
            convertView=LayoutInflater.from(activity).inflate(R.layout.detail_question_item,null);
            viewHolder.headImg = (SimpleDraweeView) convertView.findViewById(R.id.reply_headImg);
            viewHolder.rl_item = (RelativeLayout) convertView.findViewById(R.id.detail_item);
            viewHolder.tv_otherName = (TextView) convertView.findViewById(R.id.tv_reply_nickName);
            viewHolder.tv_doctorLevel = (TextView) convertView.findViewById(R.id.tv_reply_level);
            viewHolder.tv_sayToContent = (TextView) convertView.findViewById(R.id.tv_reply_content);
            viewHolder.tv_solveTime = (TextView) convertView.findViewById(R.id.tv_replyTime);
            viewHolder.contentImg1 = (SimpleDraweeView) convertView.findViewById(R.id.contentImg1);
            viewHolder.contentImg2 = (SimpleDraweeView) convertView.findViewById(R.id.contentImg2);
            viewHolder.contentImg3 = (SimpleDraweeView) convertView.findViewById(R.id.contentImg3);
            viewHolder.contentImg4 = (SimpleDraweeView) convertView.findViewById(R.id.contentImg4);
            viewHolder.praise_Img = (ImageView) convertView.findViewById(R.id.img_replyPraise);
            viewHolder.reply_Img = (ImageView) convertView.findViewById(R.id.image_reply);
            viewHolder.tv_praiseNum = (TextView) convertView.findViewById(R.id.tv_praiseNum);
            viewHolder.tv_OneChildReply = (TextView) convertView.findViewById(R.id.tv_childReplyOne);
            viewHolder.tv_clickMore = (TextView) convertView.findViewById(R.id.tv_clickMore);
            viewHolder.ll_reply_img = (FlexboxLayout) convertView.findViewById(R.id.ll_reply_img);
            viewHolder.ll_childReply = (LinearLayout) convertView.findViewById(R.id.ll_childReply);
            viewHolder.ll_child_img = (FlexboxLayout) convertView.findViewById(R.id.ll_child_img);
            viewHolder.childImg1 = (SimpleDraweeView) convertView.findViewById(R.id.childImg1);
            viewHolder.childImg2 = (SimpleDraweeView) convertView.findViewById(R.id.childImg2);
            viewHolder.childImg3 = (SimpleDraweeView) convertView.findViewById(R.id.childImg3);
            viewHolder.childImg4 = (SimpleDraweeView) convertView.findViewById(R.id.childImg4);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (DetailQuestilViewHolder) convertView.getTag();
        }

        if(list.get(position).getParentImg1() != null){
            viewHolder.ll_child_img.setVisibility(View.VISIBLE);
        }
        // Each of the four review image slots is shown only when its URI is non-null and hidden
        // otherwise. This way a recycled row drops images left over from the item it showed
        // before.
        if (list.get(position).getParentImg1() != null){
            viewHolder.contentImg1.setVisibility(View.VISIBLE);
            viewHolder.contentImg1.setImageURI(list.get(position).getParentImg1());
        }else {
            viewHolder.contentImg1.setVisibility(View.GONE);
        }
        if (list.get(position).getParentImg2() != null) {
            viewHolder.contentImg2.setVisibility(View.VISIBLE);
            viewHolder.contentImg2.setImageURI(list.get(position).getParentImg2());
        }else {
            viewHolder.contentImg2.setVisibility(View.GONE);
        }
        if (list.get(position).getParentImg3() != null) {
            viewHolder.contentImg3.setVisibility(View.VISIBLE);
            viewHolder.contentImg3.setImageURI(list.get(position).getParentImg3());
        }else {
            viewHolder.contentImg3.setVisibility(View.GONE);
        }
        if (list.get(position).getParentImg4() != null) {
            viewHolder.contentImg4.setVisibility(View.VISIBLE);
            viewHolder.contentImg4.setImageURI(list.get(position).getParentImg4());
        }else {
            viewHolder.contentImg4.setVisibility(View.GONE);
        }
        // isPraise is expected to be "0" or "1". With any other value the icon and count colour
        // stay as the recycled row had them, and a null value would throw on equals.
        final String isPraise = list.get(position).getIsPraise();
        viewHolder.headImg.setImageURI(list.get(position).getReviewUserHead());
        viewHolder.tv_otherName.setText(list.get(position).getReviewNickName());
        viewHolder.tv_doctorLevel.setText(list.get(position).getDoctorLevel());
        viewHolder.tv_sayToContent.setText(list.get(position).getReviewContent());
        viewHolder.tv_solveTime.setText(list.get(position).getCreatedAt());
        viewHolder.tv_praiseNum.setText(list.get(position).getPraiseNum());

        if (isPraise.equals("0")) {
            viewHolder.praise_Img.setImageResource(R.mipmap.praise_press_no);
            viewHolder.tv_praiseNum.setTextColor(activity.getResources().getColor(R.color.text_color));
        } else if (isPraise.equals("1")) {
            viewHolder.praise_Img.setImageResource(R.mipmap.praise_press);
            viewHolder.tv_praiseNum.setTextColor(activity.getResources().getColor(R.color.ask_doctor_theme));
        }
        // A missing role is treated as an empty string so the role comparison below cannot throw.
        String userStatus = SharedPreferences.getDocOrUser();
        if (userStatus == null){
            userStatus = "";
        }
        // The reply icon shows only when the current user is the question author or the stored
        // role is "2". For example, a user with a different ID and role "1" sees no reply icon.
        if (!topUserBean.getUserID().equals(SharedPreferences.getUserId()) && !userStatus.equals("2")){
            viewHolder.reply_Img.setVisibility(View.GONE);
        }else {
            viewHolder.reply_Img.setVisibility(View.VISIBLE);
        }
        //子评论只显示一条，所以取第一条子评论数据
        List<ChildReviewBean> firstReviewList = list.get(position).getChildReviewList();
        if(firstReviewList.size() > 0){
            viewHolder.ll_childReply.setVisibility(View.VISIBLE);
            String firstContent = firstReviewList.get(0).getReviewContent();   //正文
            String firstName = firstReviewList.get(0).getReviewNickName();    //前置名称
            String strContent;
            // The name goes inside a grey font tag and the text is rendered by Html.fromHtml. A
            // name "A" with content "B" therefore shows a grey "A" followed by "：B". Any markup
            // inside the name or content is parsed as HTML as well.
            strContent  = "<font color='#717171' size='24px'>" + firstName + "</font> ：" + firstContent;
            viewHolder.tv_OneChildReply.setText(Html.fromHtml(strContent));
            // The child image container and its four slots follow the same rule as the review
            // images: visible with a non-null URI, gone without one.
            if (firstReviewList.get(0).getContentImg1() != null){
                viewHolder.ll_child_img.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ll_child_img.setVisibility(View.GONE);
            }
            if (firstReviewList.get(0).getContentImg1() != null){
                viewHolder.childImg1.setVisibility(View.VISIBLE);
                viewHolder.childImg1.setImageURI(firstReviewList.get(0).getContentImg1());
            }else {
                viewHolder.childImg1.setVisibility(View.GONE);
            }
            if (firstReviewList.get(0).getContentImg2() != null){
                viewHolder.childImg2.setVisibility(View.VISIBLE);
                viewHolder.childImg2.setImageURI(firstReviewList.get(0).getContentImg2());
            }else {
                viewHolder.childImg2.setVisibility(View.GONE);
            }
            if (firstReviewList.get(0).getContentImg3() != null){
                viewHolder.childImg3.setVisibility(View.VISIBLE);
                viewHolder.childImg3.setImageURI(firstReviewList.get(0).getContentImg3());
            }else {
                viewHolder.childImg3.setVisibility(View.GONE);
            }
            if (firstReviewList.get(0).getContentImg4() != null){
                viewHolder.childImg4.setVisibility(View.VISIBLE);
                viewHolder.childImg4.setImageURI(firstReviewList.get(0).getContentImg4());
            }else {
                viewHolder.childImg4.setVisibility(View.GONE);
            }
        }else {
            viewHolder.ll_childReply.setVisibility(View.GONE);
        }
        // reviewID is fixed when the row is bound. The praise handler, by contrast, reads isPraise
        // from the list again on each click.
        final String reviewID = list.get(position).getReviewID();
        viewHolder.praise_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unpraised review sends action 1 with flag 0, and a praised one sends action 2
                // with flag 1. This handler does not change the icon itself, so the row shows the
                // new state only after the list item changes and the adapter redraws.
                if (list.get(position).getIsPraise().equals("0")){
                    presenter.requestStyleData(1,reviewID,SharedPreferences.getUserId(),0);
                }
                if (list.get(position).getIsPraise().equals("1")){
                    presenter.requestStyleData(2,reviewID,SharedPreferences.getUserId(),1);
                }
            }
        });
        // The reply icon, "more" link, child preview, avatar and whole row all call
        // intentMoreActivity with this review's ID, so every one of them opens the same detail
        // screen.
        viewHolder.reply_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentMoreActivity(reviewID);
            }
        });
        viewHolder.tv_clickMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentMoreActivity(reviewID);
            }
        });
        viewHolder.ll_childReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentMoreActivity(reviewID);
            }
        });
        viewHolder.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentMoreActivity(reviewID);
            }
        });
        // Each thumbnail opens its full-size URL, looked up by position when clicked rather than
        // when bound.
        viewHolder.contentImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,LookImageMaxActivity.class);
                intent.putExtra("PicUrl",list.get(position).getParentImg1Max());
                activity.startActivity(intent);
            }
        });
        viewHolder.contentImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,LookImageMaxActivity.class);
                intent.putExtra("PicUrl",list.get(position).getParentImg2Max());
                activity.startActivity(intent);
            }
        });
        viewHolder.contentImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,LookImageMaxActivity.class);
                intent.putExtra("PicUrl",list.get(position).getParentImg3Max());
                activity.startActivity(intent);
            }
        });
        viewHolder.contentImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,LookImageMaxActivity.class);
                intent.putExtra("PicUrl",list.get(position).getParentImg4Max());
                activity.startActivity(intent);
            }
        });
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentMoreActivity(reviewID);
            }
        });
        return convertView;
    }

    /**
     * Sends the review ID and the question author's ID. startActivityForResult with request code 1
     * returns the result to the hosting activity's onActivityResult.
     */
    private void intentMoreActivity(String reviewid){
        Intent intent = new Intent(activity, MoreDetailQuestionActivity.class);
        intent.putExtra("ReviewID",reviewid);
        intent.putExtra("PushUserID",topUserBean.getUserID());
        activity.startActivityForResult(intent,1);
    }

    /**
     * Views of one review row, stored in the row's tag so that a recycled row skips the lookups.
     * ll_reply_img is looked up but never used in getView.
     */
    class DetailQuestilViewHolder {
        SimpleDraweeView headImg;
        TextView tv_otherName;
        TextView tv_doctorLevel;
        TextView tv_sayToContent;
        TextView tv_solveTime;
        TextView tv_praiseNum;
        SimpleDraweeView contentImg1;
        SimpleDraweeView contentImg2;
        SimpleDraweeView contentImg3;
        SimpleDraweeView contentImg4;
        ImageView praise_Img;
        ImageView reply_Img;
        TextView tv_OneChildReply;
        TextView tv_clickMore;
        SimpleDraweeView childImg1;
        SimpleDraweeView childImg2;
        SimpleDraweeView childImg3;
        SimpleDraweeView childImg4;
        RelativeLayout rl_item;
        LinearLayout ll_childReply;
        FlexboxLayout ll_reply_img;
        FlexboxLayout ll_child_img;
    }
}
