/*
 * Binds a list of SelectDoctorBean entries to rows of the experts_doctor_item layout and keeps
 * each inflated row's child views in an ExpertsViewHolder stored as the view tag, so recycled rows
 * skip the lookups. Each row shows the doctor's head image, name, level, unit, follower count,
 * introduction and a five-heart rating. Four click targets are wired per row: the follow button
 * hands a request to the presenter, the ask button opens QuestionTypeActivity with the doctor's
 * details, and both the head image and the info layout open ExpertsActivity for a result. All data
 * is read from the shared list by position at bind time and again at click time.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.SelectDoctorBean;
import com.health.gw.healthhandbook.callphysician.present.ExperInterPresenter;
import com.health.gw.healthhandbook.callphysician.user_inquiry.ExpertsActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.QuestionTypeActivity;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ExpertsDoctorAdapter extends BaseAdapter {

    private Activity activity;

    private List<SelectDoctorBean > expertsList;

    private LayoutInflater myInflater;

    private ExperInterPresenter presenter;

    /**
     *  选择医生列表
     * @param experts   集合信息
     * @param activity
     */
    public ExpertsDoctorAdapter(List<SelectDoctorBean> experts, Activity activity, ExperInterPresenter presenter) {
        // Keeps the caller's list object rather than a copy, so later changes to it appear here
        // once the adapter is refreshed.
        expertsList = experts;
        this.activity=activity;
        this.presenter = presenter;
        // The inflater is built from the hosting activity, which is also used for resources and
        // for starting screens.
        this.myInflater= LayoutInflater.from(activity);

    }

    @Override
    public int getCount() {
        return expertsList.size();
    }

    @Override
    public Object getItem(int i) {
        return expertsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids carry no meaning beyond the list order.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ExpertsViewHolder holder;
        // A null view means the list has no row to recycle, so one is inflated and its child views
        // are looked up once.
        if (view==null){
            holder=new ExpertsViewHolder();

            // Inflating with a null parent means the root's layout_ attributes in the item layout
            // are not applied against the ListView.
            view = myInflater.inflate(R.layout.experts_doctor_item, null);
            // 找控件的id
            holder.doc_headImg = view.findViewById(R.id.select_doc_head);
            holder.docName = view.findViewById(R.id.tv_doctor_name);
            holder.docLevel = view.findViewById(R.id.tv_level);
            holder.docUtil = view.findViewById(R.id.tv_util);
            holder.attentionNum = view.findViewById(R.id.tv_attention_number);
            holder.img_heart1 = view.findViewById(R.id.img_heart1);
            holder.img_heart2 = view.findViewById(R.id.img_heart2);
            holder.img_heart3 = view.findViewById(R.id.img_heart3);
            holder.img_heart4 = view.findViewById(R.id.img_heart4);
            holder.img_heart5 = view.findViewById(R.id.img_heart5);
            holder.tv_introduction = view.findViewById(R.id.tv_introduction);
            holder.btn_attention = view.findViewById(R.id.btn_attention);
            holder.btn_ask_question = view.findViewById(R.id.btn_ask_question);
            holder.ll_info = view.findViewById(R.id.ll_info);

            // Storing the holder as the tag is what lets the else branch below reuse the looked-up
            // views.
            view.setTag(holder);
        }else{
            holder= (ExpertsViewHolder) view.getTag();
        }

        // 赋值操作
        holder.doc_headImg.setImageURI(expertsList.get(position).getUserHead());
        holder.docName.setText(expertsList.get(position).getDoctorName());
        holder.docLevel.setText(expertsList.get(position).getLevel());
        holder.docUtil.setText(expertsList.get(position).getUnit());
        // The follower count is shown as the bean's value with the text 人关注 appended, so a value
        // of 12 displays as 12人关注.
        holder.attentionNum.setText(expertsList.get(position).getAttentionNum()+"人关注");
        holder.tv_introduction.setText(expertsList.get(position).getAbstract());
        // 查看是否已关注
        Log.d("btn_attention","-----------查看是否关注------》  "+expertsList.get(position).getIsAttention());
        // The follow button's look and its listener are both set from IsAttention on every bind,
        // because a recycled row may have been showing the other state.
        if (expertsList.get(position).getIsAttention().equals("0")){//--没有关注
            holder.btn_attention.setTextColor(activity.getResources().getColor(R.color.ask_doctor_theme));
            holder.btn_attention.setBackground(activity.getResources().getDrawable(R.drawable.btn_cancel_audit));
            holder.btn_attention.setText("关注");

            // The listener captures the position and reads the list when clicked, sending the
            // current user id, the doctor id and the code 900012 to the presenter's requestion.
            holder.btn_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("btn_attention","-----------点击了关注------》 ");
                    //--用户id
                    presenter.requestion(SharedPreferences.getUserId(),expertsList.get(position).getDoctorID(),"900012");

                }
            });

        }else if (expertsList.get(position).getIsAttention().equals("1")){//查看是否已关注
            // Reached only when IsAttention is "1"; any other value matches neither branch and the
            // button keeps the text, colours and listener the recycled row last had.
            holder.btn_attention.setTextColor(activity.getResources().getColor(R.color.eight_color));
            holder.btn_attention.setBackground(activity.getResources().getDrawable(R.drawable.gray_semicircle_bg));
            holder.btn_attention.setText("已关注");
            // Same request as the other branch, but with the code 900013 in place of 900012.
            holder.btn_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("btn_attention","-----------点击了取消关注------》 ");
                    //--取消关注
                    presenter.requestion(SharedPreferences.getUserId(),expertsList.get(position).getDoctorID(),"900013");

                }
            });
        }


        // 心形图片的个数
        int heartNumber = Comutl.getHeartNumber(expertsList.get(position).getGrade());// 	用户打分
        // The grade string is turned into a heart count by Comutl, and setHeartNumber below paints
        // the five heart images from that count.
        this.setHeartNumber(heartNumber,holder);

        holder.btn_ask_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The six entries are positional: doctor id, name, head image, level, follower
                // count and grade, in that order, so any reader of the DoctorInfo extra depends on
                // this order.
                ArrayList<String> doctorInfo = new ArrayList<String>();
                doctorInfo.add(expertsList.get(position).getDoctorID());
                doctorInfo.add(expertsList.get(position).getDoctorName());
                doctorInfo.add(expertsList.get(position).getUserHead());
                doctorInfo.add(expertsList.get(position).getLevel());
                doctorInfo.add(expertsList.get(position).getAttentionNum());
                //--打分
                doctorInfo.add(expertsList.get(position).getGrade());

                // DoctorList is set to "Yes" next to the DoctorInfo list before
                // QuestionTypeActivity is started, without waiting for a result.
                Intent intent = new Intent(activity, QuestionTypeActivity.class);
                intent.putExtra("DoctorList","Yes");
                intent.putStringArrayListExtra("DoctorInfo",doctorInfo);
                activity.startActivity(intent);
            }
        });

        // Opens ExpertsActivity for the row's doctor with request code 1, so the result returns to
        // the hosting activity's onActivityResult.
        holder.doc_headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //---专家详情
                Intent intent = new Intent(activity, ExpertsActivity.class);
                intent.putExtra("DoctorID",expertsList.get(position).getDoctorID());
                activity.startActivityForResult(intent,1);
            }
        });

        // The whole info layout opens the same detail screen as the head image, with the same
        // extra and request code.
        holder.ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //---专家详情
                Intent intent = new Intent(activity, ExpertsActivity.class);
                intent.putExtra("DoctorID",expertsList.get(position).getDoctorID());
                activity.startActivityForResult(intent,1);
            }
        });


        // The same view object is returned whether it was newly inflated or recycled.
        return view;
    }

    // 设置心形图片的个数
    private void setHeartNumber(int number,ExpertsViewHolder holder){

        // Each branch fills the first number hearts with heart_ok and the rest with heart_no; for
        // 3, hearts one to three are filled and four and five are empty. A value outside 0 to 5
        // matches no branch and leaves the images as the recycled row had them.
        if (number==0){
            holder.img_heart1.setImageResource(R.mipmap.heart_no);
            holder.img_heart2.setImageResource(R.mipmap.heart_no);
            holder.img_heart3.setImageResource(R.mipmap.heart_no);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==1){
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_no);
            holder.img_heart3.setImageResource(R.mipmap.heart_no);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==2){
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_no);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==3){
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_ok);
            holder.img_heart4.setImageResource(R.mipmap.heart_no);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==4){
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_ok);
            holder.img_heart4.setImageResource(R.mipmap.heart_ok);
            holder.img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==5){
            holder.img_heart1.setImageResource(R.mipmap.heart_ok);
            holder.img_heart2.setImageResource(R.mipmap.heart_ok);
            holder.img_heart3.setImageResource(R.mipmap.heart_ok);
            holder.img_heart4.setImageResource(R.mipmap.heart_ok);
            holder.img_heart5.setImageResource(R.mipmap.heart_ok);
        }

    }

    /**
     * Holds the looked-up child views of one row so that getView can fill a recycled row without
     * calling findViewById again.
     */
    class ExpertsViewHolder {
        SimpleDraweeView doc_headImg;
        TextView docName;
        TextView docLevel;
        TextView docUtil;
        // 关注
        TextView attentionNum;
        // 5个心
        ImageView img_heart1, img_heart2, img_heart3, img_heart4,img_heart5;
        // 专家特长简介
        TextView tv_introduction;
        // 是否关注
        Button btn_attention;
        // 去咨询
        Button btn_ask_question;
        // 跳转layout
        LinearLayout ll_info;

    }
}
