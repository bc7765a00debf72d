/*
 * Binds a list of ChildReviewBean follow-up entries to rows of the more_detail_question_item
 * layout and reuses rows through a MoreViewHolder stored as the view tag. Each row shows the
 * reviewer's head image, nickname, a secondary line, content, time and up to four images. Tapping
 * an image opens its full-size version, and a reply icon, shown only to the question's publisher
 * or to a user of type "2", opens either a doctor or a user reply screen for a result. Who may
 * reply is decided from the SharedPreferences user data and the question publisher held in
 * DetailQuestionDataUtil.topUserData.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.callphysician.LookImageMaxActivity;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorEditReplyActivity;
import com.health.gw.healthhandbook.callphysician.present.DetailQuestionPresenter;
import com.health.gw.healthhandbook.callphysician.user_inquiry.UserReplyDoctorActivity;
import com.health.gw.healthhandbook.util.DetailQuestionDataUtil;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

public class MoreDetailQuestionAdapter extends BaseAdapter {

    private Activity activity;

    private LayoutInflater mInflater;
    /**
     * Copies the reference held in DetailQuestionDataUtil.moreDetailTopData when the adapter is
     * created, so a later reassignment of that static field is not seen here.
     */
    ChildReviewBean childReviewBean = DetailQuestionDataUtil.moreDetailTopData;

    private List<ChildReviewBean> moreList;

    private DetailQuestionPresenter presenter;

    /**
     * 用户追问列表
     * @param activity
     * @param presenter
     * @param moreList  集合信息
     */
    public MoreDetailQuestionAdapter(Activity activity, List<ChildReviewBean> moreList, DetailQuestionPresenter presenter) {

        this.activity = activity;
        // Keeps the caller's list itself, so changes to it show after the adapter is refreshed.
        this.moreList=moreList;
        this.presenter = presenter;
        this.mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return moreList.size();
    }

    @Override
    public Object getItem(int i) {
        return moreList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        MoreViewHolder holder;

        // With no row to recycle, one is inflated and all its child views are looked up and cached
        // in a new holder.
        if (view==null){
            holder=new MoreViewHolder();

            // Inflating with a null parent means the item root's layout_ attributes are not
            // applied against the list.
            view = mInflater.inflate(R.layout.more_detail_question_item, null);

            //--头像
            holder.userHead = view.findViewById(R.id.owner_headImg);
            //--追问 补充病情  图片1,2,3,4
            holder.contImg1 = view.findViewById(R.id.topImg1);
            holder.contImg2 = view.findViewById(R.id.topImg2);
            holder.contImg3 = view.findViewById(R.id.topImg3);
            holder.contImg4 = view.findViewById(R.id.topImg4);
            //--昵称
            holder.tv_userName = view.findViewById(R.id.tv_userName);
            //--年龄或月龄
            holder.tv_userAge = view.findViewById(R.id.tv_userAge);
            //--回复-的内容
            holder.tv_content = view.findViewById(R.id.tv_content);
            //-提交时间
            holder.tv_interval = view.findViewById(R.id.tv_interval);
            //--回复按钮
            holder.img_reply = view.findViewById(R.id.img_reply);

            // The tag carries the holder so the else branch can reuse the cached views.
            view.setTag(holder);
        }else{
            holder= (MoreViewHolder) view.getTag();
        }

        // 加载数据
        holder.userHead.setImageURI(moreList.get(position).getReviewUserHead());
        //-- 昵称
        holder.tv_userName.setText(moreList.get(position).getReviewNickName());

        //--没有回复评论 -- 医生id ==0
        if(moreList.get(position).getDoctorID().equals("0")){

            //--孕周不等于空
            if (!moreList.get(position).getGestationalWeeks().equals("")){

                // A DoctorID of "0" marks a non-doctor entry. Gestational weeks take priority,
                // body age is used only when weeks is empty, and if both are empty the text is
                // cleared so a recycled row shows no stale value. Any other DoctorID shows the
                // doctor's level instead.
                holder.tv_userAge.setText(moreList.get(position).getGestationalWeeks());

            }else if (!moreList.get(position).getBodyAge().equals("")){//--月龄不等于空

                holder.tv_userAge.setText(moreList.get(position).getBodyAge());
            }else {
                holder.tv_userAge.setText("");
            }

        //--有回复评论 -- 医生id !=0
        }else if (!moreList.get(position).getDoctorID().equals("0")){
            //--职称
            holder.tv_userAge.setText(moreList.get(position).getDoctorLevel());
        }

        //--回复内容
        holder.tv_content.setText(moreList.get(position).getReviewContent());
        //--提交时间
        holder.tv_interval.setText(moreList.get(position).getCreatedAt());

        //---图片1
        if (moreList.get(position).getContentImg1()!=null){
            // Each image slot is made visible and loaded only when its URL is non-null; otherwise
            // it is hidden, which also hides images left over from the recycled row's earlier
            // data.
            holder.contImg1.setVisibility(View.VISIBLE);
            holder.contImg1.setImageURI(moreList.get(position).getContentImg1());
        }else {
            holder.contImg1.setVisibility(View.GONE);
        }
        //---图片2
        if (moreList.get(position).getContentImg2()!=null){
            holder.contImg2.setVisibility(View.VISIBLE);
            holder.contImg2.setImageURI(moreList.get(position).getContentImg2());
        }else {
            holder.contImg2.setVisibility(View.GONE);
        }
        //---图片3
        if (moreList.get(position).getContentImg3()!=null){
            holder.contImg3.setVisibility(View.VISIBLE);
            holder.contImg3.setImageURI(moreList.get(position).getContentImg3());
        }else {
            holder.contImg3.setVisibility(View.GONE);
        }
        //---图片4
        if (moreList.get(position).getContentImg4()!=null){
            holder.contImg4.setVisibility(View.VISIBLE);
            holder.contImg4.setImageURI(moreList.get(position).getContentImg4());
        }else {
            holder.contImg4.setVisibility(View.GONE);
        }

        //---查看图片最大化1
        holder.contImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click reads the row's Max image URL at click time, not the URL loaded into
                // the thumbnail.
                intentLookImg(moreList.get(position).getContentImg1Max());

            }
        });
        //---查看图片最大化2
        holder.contImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intentLookImg(moreList.get(position).getContentImg2Max());

            }
        });
        //---查看图片最大化3
        holder.contImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intentLookImg(moreList.get(position).getContentImg3Max());

            }
        });
        //---查看图片最大化4
        holder.contImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intentLookImg(moreList.get(position).getContentImg4Max());

            }
        });

        //-- 用户类型
        String userStatus = SharedPreferences.getDocOrUser();

        // These log lines only trace the stored doctor id and the three user ids that the reply
        // rule below compares.
        Log.d("mapFiles","---------inquiryID--------->"+SharedPreferences.getDoctorid());
        Log.d("mapFiles","---------getUserID--------->"+moreList.get(position).getUserID()+"  --> "+childReviewBean.getUserID()+"  --> "+SharedPreferences.getUserId());

        // A null user type becomes an empty string so the equals checks below can run, and such a
        // user then counts as not type "2".
        if (userStatus == null){
            userStatus="";
        }
        //--发布求询者的id
        String pushUserID = DetailQuestionDataUtil.topUserData.getUserID();
        //--用户id ！= 求询者 && 登录用户！= 医生
        if (!pushUserID.equals(SharedPreferences.getUserId()) && !userStatus.equals("2")){
            // The reply icon is hidden only when the logged-in user did not publish the question
            // and is not type "2". For example, a type "1" user who did not publish the question
            // sees no icon, while the publisher always does.
            holder.img_reply.setVisibility(View.GONE);
        }else{
            holder.img_reply.setVisibility(View.VISIBLE);
        }

        // 判断进入用户还是医生回复界面
        String finalUserStatus = userStatus;
        // finalUserStatus exists because userStatus is reassigned above, and the anonymous
        // listener can only capture an effectively final local.
        holder.img_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type "2" users go to DoctorEditReplyActivity with the row's inquiry id, review
                // id and reviewer id.
                if (finalUserStatus.equals("2")){//--进入医生回复界面
                    Log.d("finalUserStatus","----------------》 医生");
                    Intent intent = new Intent(activity, DoctorEditReplyActivity.class);
                    //--问题id
                    intent.putExtra("InquiryID",moreList.get(position).getInquiryID());
                    //--评论id
                    intent.putExtra("ReviewID",moreList.get(position).getReviewID());
                    //--评论者id
                    intent.putExtra("PushID",moreList.get(position).getUserID());
                    // Request code 1 sends the reply screen's result back to the hosting
                    // activity's onActivityResult.
                    activity.startActivityForResult(intent,1);

                }else {//--进入用户回复界面
                    // All other users go to UserReplyDoctorActivity with the same three ids, plus
                    // questionUser set to "User".
                    Log.d("finalUserStatus","----------------》 用户");

                    //--进入用户回复医生的界面
                    Intent intent = new Intent(activity, UserReplyDoctorActivity.class);
                    //--usertype来源
                    intent.putExtra("questionUser","User");

                    //--问题id
                    intent.putExtra("InquiryID",moreList.get(position).getInquiryID());
                    //--评论id 和 医生回复的id
                    intent.putExtra("ReviewID",moreList.get(position).getReviewID());
                    //--评论者id
                    intent.putExtra("PushID",moreList.get(position).getUserID());

                    activity.startActivityForResult(intent,1);
                }


            }
        });

        return view;
    }

    // 查看大图
    private void intentLookImg(String strUrl) {
        // Opens LookImageMaxActivity with the given URL in the PicUrl extra and does not wait for
        // a result.
        Intent intent = new Intent(activity, LookImageMaxActivity.class);
        intent.putExtra("PicUrl", strUrl);
        activity.startActivity(intent);

    }

    /**
     * Caches one row's child views. tv_userAge shows gestational weeks, body age or doctor level,
     * depending on the entry.
     */
    class MoreViewHolder {

        //--头像
        SimpleDraweeView userHead ;

        //--追问 补充病情 图片1,2,3,4
        SimpleDraweeView contImg1, contImg2, contImg3, contImg4 ;

        //--昵称
        TextView tv_userName;

        //--年龄或月龄 或 职称
        TextView tv_userAge;
        //--回复文本
        TextView tv_content;
        //--提交时间
        TextView tv_interval;

        //--回复按钮
        ImageView img_reply;

    }
}
