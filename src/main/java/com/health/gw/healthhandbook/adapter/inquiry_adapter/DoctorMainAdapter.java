/*
 * Binds a list of MyUserExperBean records to rows of all_physician_list_item, one row per record.
 * Each row shows the asker's avatar, nickname, gestational week or baby age, post time, title and
 * a handled/unhandled status. When a record has a review id, the row also expands a doctor reply
 * section with that doctor's avatar, name, title, reply time and text. The list is held by
 * reference. Each row's child views are cached in an ExperViewHolder kept in the view's tag, so a
 * recycled row is rebound without new lookups.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.MyUserExperBean;
import com.health.gw.healthhandbook.util.Util;

import java.util.List;

public class DoctorMainAdapter extends BaseAdapter {
    /**
     * The caller's list is stored as is, not copied, so later changes to it show up here once the
     * list is refreshed. It must not be null because every method indexes it.
     */
    private List<MyUserExperBean> experInterList;
    private LayoutInflater inflater;
    private Context context;

    public DoctorMainAdapter(List<MyUserExperBean> experInterList, Context context) {
        this.experInterList = experInterList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // The row count is the list size. An empty list gives no rows.
        return experInterList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself. A position outside 0..size-1 throws IndexOutOfBoundsException.
        return experInterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items are inserted, removed or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExperViewHolder experViewHolder;
        // Only a fresh row inflates the layout and runs the findViewById lookups. The holder goes
        // into the tag so that later reuse of this view skips them.
        if (convertView == null) {
            LayoutInflater inflater = this.inflater;
            convertView = LayoutInflater.from(context).inflate(R.layout.all_physician_list_item,null);
            experViewHolder = new ExperViewHolder();
            experViewHolder.userHeadImg = (SimpleDraweeView) convertView.findViewById(R.id.iv_user_img);
            experViewHolder.doctorHeadImg = (SimpleDraweeView) convertView.findViewById(R.id.iv_doctor_img);
            experViewHolder.userName = (TextView) convertView.findViewById(R.id.tv_user_name);
            experViewHolder.doctorName = (TextView) convertView.findViewById(R.id.tv_doctor_name);
            experViewHolder.userGestationalWeek = (TextView) convertView.findViewById(R.id.tv_gestational_week);
            experViewHolder.doctorPostName = (TextView) convertView.findViewById(R.id.tv_doctor_title);
            experViewHolder.clickReply = (TextView) convertView.findViewById(R.id.tv_reply);
            experViewHolder.userPushTime = (TextView) convertView.findViewById(R.id.tv_time);
            experViewHolder.doctorReplyTime = (TextView) convertView.findViewById(R.id.tv_doctor_reply_time);
            experViewHolder.userAskRequestionContent = (TextView) convertView.findViewById(R.id.tv_synopsis);
            experViewHolder.doctorReplyContent = (TextView) convertView.findViewById(R.id.tv_doctor_reply);
            experViewHolder.rl_reply_ok = (RelativeLayout) convertView.findViewById(R.id.rl_reply_ok);
            experViewHolder.view_line = convertView.findViewById(R.id.view_line);
            experViewHolder.tv_cilck_more = (TextView) convertView.findViewById(R.id.tv_cilck_more);
            convertView.setTag(experViewHolder);
        } else {
            // A recycled row still shows the text and visibility of its previous item, so every
            // field below is set again on each call.
            experViewHolder = (ExperViewHolder) convertView.getTag();
        }
        Log.i("popupwindow", "--------7----------->  适配器适配");
        experViewHolder.userHeadImg.setImageURI(experInterList.get(position).getUserHead());// 访问者用户头像
        experViewHolder.userName.setText(experInterList.get(position).getNickName());// 访问者用户昵称

        // Both getters must return non-null strings. Exactly one filled value picks the label;
        // when both are empty or both filled, the label is cleared.
        if (!experInterList.get(position).getGestationalWeeks().equals("")&& experInterList.get(position).getBodyAge().equals("")) {
            experViewHolder.userGestationalWeek.setText(experInterList.get(position).getGestationalWeeks());// 访问者孕周
        } else if (experInterList.get(position).getGestationalWeeks().equals("") && !experInterList.get(position).getBodyAge().equals("")) {
            experViewHolder.userGestationalWeek.setText(experInterList.get(position).getBodyAge());// 访问者宝龄
        } else {
            // For example, weeks "12" with age "" shows "12". Weeks "12" with age "3", or both
            // empty, ends here with a blank label.
            experViewHolder.userGestationalWeek.setText("");
        }
        experViewHolder.userPushTime.setText(experInterList.get(position).getCreatedAt());// 访问者话题发送时间
        experViewHolder.userAskRequestionContent.setText(experInterList.get(position).getTitle());// 访问者摘要内容
        // getCheckCode must be non-null or equals throws. A code other than "0" or "1" leaves the
        // status text as it was, so a recycled row keeps its previous item's status.
        if (experInterList.get(position).getCheckCode().equals("0")) {// 标记该摘要是否被医生抢答
            experViewHolder.clickReply.setText("未处理");// 该摘要未被抢答
        } else if (experInterList.get(position).getCheckCode().equals("1")) {
            experViewHolder.clickReply.setText("已处理");// 该摘要已被抢答
        }
        /**
         * 如果该摘要被抢答，则隐藏分隔线，显示医生点评模块
         */
        if (experInterList.get(position).getReviewID() != null) {// 医生已处理该摘要情况
            // Any non-null review id counts as reviewed, even if the reply fields are empty. The
            // divider is hidden so the reply block takes its place.
            experViewHolder.view_line.setVisibility(View.GONE);
            experViewHolder.rl_reply_ok.setVisibility(View.VISIBLE);
            experViewHolder.doctorHeadImg.setImageURI(experInterList.get(position).getReviewUserHead());// 医生用户头像
            experViewHolder.doctorName.setText(experInterList.get(position).getReviewNickName());// 医生用户昵称
            experViewHolder.doctorPostName.setText(experInterList.get(position).getDoctorLevel());// 医生职务
            experViewHolder.doctorReplyTime.setText(experInterList.get(position).getReviewCreatedAt());// 医生回复时间
            experViewHolder.doctorReplyContent.setText(experInterList.get(position).getReviewContent());// 医生回复内容
            // A new listener replaces the previous one on every bind of a reviewed row. It only
            // shows a centered toast.
            experViewHolder.tv_cilck_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.showToastCenter("查看了详情");
                }
            });
        } else {
            // 隐藏医生点评模块
            experViewHolder.view_line.setVisibility(View.VISIBLE);
            // The doctor fields and the listener keep whatever a recycled row last held, but the
            // whole reply block is hidden, so they are not seen.
            experViewHolder.rl_reply_ok.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's child views so each is looked up once, when that row is inflated.
     */
    class ExperViewHolder {
        SimpleDraweeView userHeadImg;// 提出问题的用户头像
        SimpleDraweeView doctorHeadImg;// 回复问题的医生头像
        TextView userName;// 提出问题的用户昵称
        TextView doctorName;// 回复问题的医生昵称
        TextView userGestationalWeek;// 提出问题的用户孕周/宝龄
        TextView doctorPostName;// 医生用户职务
        TextView clickReply;// 点击抢答摘要
        TextView userPushTime;// 用户发送问题时间
        TextView doctorReplyTime;// 医生回复问题时间
        TextView userAskRequestionContent;// 用户问题摘要
        TextView doctorReplyContent;// 医生回复问题的内容
        TextView tv_cilck_more;// 查看详情
        /**
         * Container of the doctor reply section, visible only for reviewed items.
         */
        RelativeLayout rl_reply_ok;
        /**
         * Divider shown instead of the reply section when an item has no review.
         */
        View view_line;
    }
}
