/*
 * ListView adapter over a list of DocMessageBean. getView inflates doc_message_item only when no
 * view is recycled, caches its six views in a MessageHolder tag, and rebinds every field from the
 * bean at the position. The quote line comes from getQuoteText, the hook subclasses override to
 * change it. The avatar and thumbnail load from their URI strings through Fresco's
 * SimpleDraweeView.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.DocMessageBean;

import java.util.List;

/**
 * 医生端“我的消息”：每行是一条回复（回复者头像、昵称、时间、内容），下面引出被回复的医生回复
 * （ReviewNickName：ReviewContent），右侧是问题首图的缩略图。
 * 适配器持有调用者的同一个 list，调用者追加后 notifyDataSetChanged 即可。
 */
public class DocMessageAdapter extends BaseAdapter {
    /**
     * Protected so subclasses can read the rows; the row count and order follow the caller's list
     * exactly.
     */
    protected List<DocMessageBean> list;
    /**
     * Used only as the inflater's context.
     */
    protected Activity activity;

    public DocMessageAdapter(List<DocMessageBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.doc_message_item, parent, false);
            holder = new MessageHolder();
            holder.userHead = (SimpleDraweeView) convertView.findViewById(R.id.message_user_head);
            holder.nickName = (TextView) convertView.findViewById(R.id.tv_message_name);
            holder.createdAt = (TextView) convertView.findViewById(R.id.tv_message_time);
            holder.content = (TextView) convertView.findViewById(R.id.tv_message_content);
            holder.quote = (TextView) convertView.findViewById(R.id.tv_message_quote);
            holder.contentImg = (SimpleDraweeView) convertView.findViewById(R.id.message_content_img);
            convertView.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }
        DocMessageBean bean = list.get(position);
        holder.userHead.setImageURI(bean.getUserHead());
        holder.nickName.setText(bean.getNickName());
        holder.createdAt.setText(bean.getCreatedAt());
        holder.content.setText(bean.getContent());
        // Every field is rebound on each call, so a recycled row never keeps another message's
        // text.
        holder.quote.setText(getQuoteText(bean));
        // 没有图片时隐藏缩略图，复用的行不会留着上一条的图片
        if (bean.getContentImg() != null && !bean.getContentImg().equals("")) {
            holder.contentImg.setVisibility(View.VISIBLE);
            holder.contentImg.setImageURI(bean.getContentImg());
        } else {
            holder.contentImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 被回复的内容：医生端是自己的那条回复。
     */
    protected String getQuoteText(DocMessageBean bean) {
        // Name and content are joined with a full-width colon; a null value would appear as the
        // word null.
        return bean.getReviewNickName() + "：" + bean.getReviewContent();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one instance lives in each inflated
     * row's tag.
     */
    static class MessageHolder {
        SimpleDraweeView userHead;
        TextView nickName;
        TextView createdAt;
        TextView content;
        TextView quote;
        SimpleDraweeView contentImg;
    }
}
