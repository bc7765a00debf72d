/*
 * Binds a list of BeautifulMomBean entries to rows of a vote ranking list, one inflated row layout
 * per entry. getView fills each row from the bean at that position. For entries not yet voted on,
 * it wires the vote button to the shared BeautifulPresenter, which sends the vote and reports the
 * reply to its own view rather than to this adapter. The list is held by reference, so the caller
 * changes it and calls notifyDataSetChanged to refresh the rows.
 */
package com.health.gw.healthhandbook.beautiful_mom.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.beautiful_mom.bean.BeautifulMomBean;
import com.health.gw.healthhandbook.beautiful_mom.bean.BeautifulPresenter;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

/**
 * 主界面的适配器
 */

public class BeautifulMainAdapter extends BaseAdapter {
    /**
     * Backing data in display order; a row's rank is derived from its index in this list, not from
     * any field of the bean.
     */
    private List<BeautifulMomBean> list;
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Receives the vote requests from every row's button; one instance is shared by all rows.
     */
    private BeautifulPresenter presenter;

    public BeautifulMainAdapter(List<BeautifulMomBean> list, Activity activity, BeautifulPresenter presenter) {
        this.list = list;
        this.activity = activity;
        this.presenter = presenter;
        mInflater = LayoutInflater.from(activity);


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
        // The position doubles as the id, so ids follow list order and change when entries are
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated and its child views are looked up only once,
        // then the ViewHolder is stored as the row's tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = mInflater.from(activity).inflate(R.layout.mian_vote_ranking, parent, false);

            holder = new ViewHolder();
            //排行
            holder.tv_ranking = (TextView) convertView.findViewById(R.id.tv_ranking);
            //编号
            holder.tv_serialNumber = (TextView) convertView.findViewById(R.id.tv_serialNumber);
            //票
            holder.tv_ticketNumber = (TextView) convertView.findViewById(R.id.tv_ticketNumber);
            //昵称
            holder.tv_nickName = (TextView) convertView.findViewById(R.id.tv_nickName);
            //产期
            holder.tv_gestation = (TextView) convertView.findViewById(R.id.tv_gestation);
            //是否投过票
            holder.btn_isVote = (Button) convertView.findViewById(R.id.btn_isVote);
            //头像
            holder.userHead = (SimpleDraweeView) convertView.findViewById(R.id.userHead);
            //image
            holder.pushImage = (SimpleDraweeView) convertView.findViewById(R.id.pushImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置排行名次
        holder.tv_ranking.setText("第" + (position + 1) + "名");
        // The number shown is EnrolmentID, the same id the vote request sends, not the bean's
        // SerialNumber field.
        holder.tv_serialNumber.setText("编号" + list.get(position).getEnrolmentID());
        // TicketNum is a string and is shown unchanged, followed by 票.
        holder.tv_ticketNumber.setText(list.get(position).getTicketNum() + " 票");
        // Only the exact value "0" counts as not voted; any other value renders the button
        // disabled as already voted. Text, colour and background are set in both branches because
        // a recycled row still carries the previous entry's styling.
        if (list.get(position).getIsVote().equals("0")) {
            holder.btn_isVote.setEnabled(true);
            holder.btn_isVote.setText("为她投票");
            holder.btn_isVote.setTextColor(activity.getResources().getColor(R.color.white));
            holder.btn_isVote.setBackground(activity.getResources().getDrawable(R.drawable.click_vote));
            // The listener is replaced on every bind and captures this position, so a recycled row
            // votes for the entry it currently shows; a disabled button does not deliver clicks,
            // so the voted branch needs no listener.
            holder.btn_isVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id comes from app preferences, and the result is delivered to the
                    // presenter's IView, not back to this adapter.
                    presenter.requestVoteData(SharedPreferences.getUserId(), list.get(position).getEnrolmentID());
                }
            });
        } else {
            holder.btn_isVote.setEnabled(false);
            holder.btn_isVote.setText("已投票");
            holder.btn_isVote.setTextColor(activity.getResources().getColor(R.color.had_vote_text));
            holder.btn_isVote.setBackground(activity.getResources().getDrawable(R.drawable.no_click_vote));


        }
        // An explicit null URI is set when there is no avatar so a recycled row does not keep the
        // previous entry's picture.
        if (list.get(position).getUserHead() != null) {
            holder.userHead.setImageURI(list.get(position).getUserHead());
        } else {
            holder.userHead.setImageURI((String) null);
        }
        holder.tv_nickName.setText(list.get(position).getNickName());
        // UserState is a code turned into display text by Comutl.getUserStatus; the bean's
        // Gestation field is not used for this text.
        holder.tv_gestation.setText(Comutl.getUserStatus(list.get(position).getUserState()));
        // Uses the small picture URL, with the same null reset as the avatar so stale images are
        // cleared.
        if (list.get(position).getActivityPicMinURL() != null) {
            holder.pushImage.setImageURI(list.get(position).getActivityPicMinURL());
        } else {
            holder.pushImage.setImageURI((String) null);
        }


        return convertView;
    }

    /**
     * Caches one row's child views; one instance per inflated row, kept in that row's tag.
     */
    class ViewHolder {

        TextView tv_nickName;
        TextView tv_ranking;
        TextView tv_serialNumber;
        TextView tv_ticketNumber;
        TextView tv_gestation;

        Button btn_isVote;

        SimpleDraweeView userHead, pushImage;


    }

}
