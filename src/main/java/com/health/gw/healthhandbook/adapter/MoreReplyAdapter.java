/*
 * Lists the replies under a topic comment. Each row shows the replier's avatar, name, relative
 * time and text, tags replies written by the topic owner, and lets the user answer anyone but
 * themselves through the presenter's popup. The owner ID passed in decides both the owner tag and
 * whether the text gets a "回复 name :" prefix. The current user's ID is read from SharedPreferences
 * on each bind. setTimeShow turns each reply's timestamp into relative text with the Utils
 * helpers.
 */
package com.health.gw.healthhandbook.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.ReplyPresenter;
import com.health.gw.healthhandbook.offspringvideo.util.Utils;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

public class MoreReplyAdapter extends BaseAdapter {
    private List<MoreReplyBean> listData;//数据源
    private Activity activity;
    /**
     * Overwritten on each non-owner bind; it only carries the name into the HTML string built in
     * that same call.
     */
    private String useName;//被回复的人名字
    private String owner;
    /**
     * Receives the reply's detail ID when its reply area is tapped.
     */
    private ReplyPresenter presenter;
    private LayoutInflater layoutInflater;
    public MoreReplyAdapter(List<MoreReplyBean> listData, Activity activity, String owner, ReplyPresenter presenter) {
        this.listData = listData;
        this.activity = activity;
        this.owner=owner;
        this.presenter=presenter;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.more_reply_item, null);
            holder = new ViewHolder();
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            holder.user_head = (SimpleDraweeView) convertView.findViewById(R.id.user_head_img);
            holder.user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            holder.push_time = (TextView) convertView.findViewById(R.id.tv_push_time);
            holder.say_content = (TextView) convertView.findViewById(R.id.tv_say_content);
            holder.say_count_number = (TextView) convertView.findViewById(R.id.tv_to_comment);
            holder.unlike_no= (ImageView) convertView.findViewById(R.id.iv_no);
            holder.unlike_number= (TextView) convertView.findViewById(R.id.tv_no_number);
            holder.like_yes= (ImageView) convertView.findViewById(R.id.iv_yes);
            holder.like_number = (TextView) convertView.findViewById(R.id.tv_yes_number);
            holder.ll_yes= (LinearLayout) convertView.findViewById(R.id.ll_yes);
            holder.ll_no= (LinearLayout) convertView.findViewById(R.id.ll_no);
            holder.tv_owner = (TextView) convertView.findViewById(R.id.tv_owner);
            holder.first_floor= (TextView) convertView.findViewById(R.id.first_floor);
            holder.ll_hh = (LinearLayout) convertView.findViewById(R.id.ll_hh);
            holder.v1 = convertView.findViewById(R.id.v1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (listData.size()>0){
            // The divider v1 is hidden only on the first row, so the list does not start with a
            // line.
            if (position==0){
                holder.v1.setVisibility(View.GONE);
            }else{
                holder.v1.setVisibility(View.VISIBLE);
            }
            //绑定数据

            holder.user_head.setImageURI(listData.get(position).getUserHead());
            holder.user_name.setText(listData.get(position).getNickName());
            setTimeShow(holder, listData.get(position).getCreatedAt());//时间显示方法

            // Only replies whose user ID equals the owner passed to the constructor get the owner
            // tag.
            if (listData.get(position).getUserID().equals(owner)) {
                holder.tv_owner.setVisibility(View.VISIBLE);
            } else {
                holder.tv_owner.setVisibility(View.GONE);
            }
            // The background is reset and the like, dislike and first_floor views are hidden on
            // every bind, so they never show in this list, whatever a recycled row held before.
            holder.rl_bg.setBackgroundResource(R.drawable.more_reply_item_bg);
            holder.ll_yes.setVisibility(View.GONE);
            holder.ll_no.setVisibility(View.GONE);
            holder.first_floor.setVisibility(View.GONE);

            // Compared with the logged-in user's ID on each bind; the user's own replies get no
            // reply area.
            if (listData.get(position).getUserID().equals(SharedPreferences.getUserId())){
                holder.ll_hh.setVisibility(View.GONE);//自己的回复不可以回复
            }else{
                holder.ll_hh.setVisibility(View.VISIBLE);
                holder.say_count_number.setText("回复");
            }

            //回复内容
            if (!listData.get(position).getUserID().equals(owner)) {
                 useName=listData.get(position).getPushNickName();
                String strContent = "<font color='#7c7c7c'>回复</font> " +
                        "<font color='#296eaf'>"+useName+"</font> : "
                        +listData.get(position).getReviewContent();
                holder.say_content.setText(Html.fromHtml(strContent));
            } else {
                holder.say_content.setText(listData.get(position).getReviewContent());
            }
            // A new listener on each bind captures this row's position, so the presenter gets this
            // row's detail ID.
            holder.ll_hh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.showPopupWindow(listData.get(position).getDetailID());

                }
            });
        }
        return convertView;
    }

    //时间显示方法：刚刚、几分钟前、几小时前，否则显示原日期
    private void setTimeShow(ViewHolder holder , String Date) {
        String dates = Utils.splitDate(Date, 1);
        String time = Utils.splitDate(Date, 2);
        if (Utils.comparisonDay() - Utils.splitDay(dates) == 0) {
            if (Utils.comparisonHour() - Utils.splitHour(time) == 0) {
                if (Utils.comparisonMinute() - Utils.splitMinute(time)==0){
                    holder.push_time.setText("刚刚");
                }else if (Utils.comparisonMinute() - Utils.splitMinute(time)>0){
                    holder.push_time.setText(Utils.comparisonMinute() - Utils.splitMinute(time)+"分钟前");
                }
            } else if (Utils.comparisonHour() - Utils.splitHour(time) > 0) {
                holder.push_time.setText(Utils.comparisonHour() - Utils.splitHour(time)+"小时前");
            }
        } else {
            holder.push_time.setText(Date);
        }
    }
    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    class ViewHolder {
        SimpleDraweeView user_head;
        TextView user_name;
        TextView push_time;
        TextView say_content;
        TextView say_count_number;
        ImageView unlike_no;
        TextView unlike_number;
        ImageView like_yes;
        TextView  like_number;
        LinearLayout ll_yes,ll_no;
        TextView tv_owner,first_floor;
        RelativeLayout rl_bg;//最底层
        LinearLayout ll_hh;//回复布局
        View v1;//分割线

    }
}
