/*
 * Binds forum posts to rows of a RecyclerView. getItemViewType returns 0 for every position, which
 * equals ForumViewHolder.itemType, so each row is inflated from forum_main_adapter into a
 * ForumItemHolder and filled from the ForumBean at the same index of forumData. Binding sets the
 * texts, a friendly time, the location row, two Glide images and the top marker. It then wires
 * three actions: a row tap opens the topic detail, the publish button opens the in-forum post
 * screen for a result, and a long press reports the post id to the registered
 * RecyclerViewOnItemLongClickListener.
 */
package com.health.gw.healthhandbook.forum;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ForumBean;
import com.health.gw.healthhandbook.dynamic.InForumDynamicActivity;
import com.health.gw.healthhandbook.form.topicdeatils.mian.TopicDetailActivity;
import com.health.gw.healthhandbook.friends.circledemo.adapter.BaseRecycleViewAdapter;
import com.health.gw.healthhandbook.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ForumAdapter extends BaseRecycleViewAdapter{
    /**
     * Overwritten on every bind, so it holds the id of whichever item was bound last, not of any
     * particular visible row.
     */
    private String mcForumID;
    public Activity context;
    /**
     * Request code for the publish screen; the result goes to the host activity's
     * onActivityResult, not to this adapter.
     */
    public static final int REQUECTCODE_FORUM_PUBLIC=1973;
    public static final int typeitem = 1;

    public ForumAdapter(Activity context) {
        this.context=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than itemType leaves holder null; with getItemViewType fixed at 0,
        // the item branch is the one taken.
        RecyclerView.ViewHolder holder=null;
        if(viewType==ForumViewHolder.itemType){
            View view = LayoutInflater.from(context).inflate(R.layout.forum_main_adapter, parent, false);
            holder = new ForumItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position)==ForumViewHolder.itemType){
            final ForumItemHolder itemHolder = (ForumItemHolder) holder;
            // The bean is final so each click listener below acts on the post bound at this
            // moment, not on what the reused holder shows later.
            final  ForumBean  forumBean= forumData.get(position);
            itemHolder.userName.setText(forumBean.getNickName());
            itemHolder.commmentSize.setText(forumBean.getReviewNum()+"");

            //论坛title
            itemHolder.publicContent.setText(forumBean.getTitle());

            try {
                // A new pattern is built on each bind; if parsing throws, the exception is only
                // printed and publicTime keeps whatever text it had before.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:m");
                Date date = sdf.parse(forumBean.getCreatedAt());
                itemHolder.publicTime.setText(Util.getFriendlytime(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //论坛内容设置
            itemHolder.publicDesction.setText(forumBean.getContent());

                // An empty address hides the whole location row. The VISIBLE branch is needed
                // because holders hidden for an earlier post are reused.
                if (forumBean.getAdress().equals("")) {
                    itemHolder.locationItem.setVisibility(View.GONE);
                    itemHolder.userLocation.setText(forumBean.getAdress());
                } else {
                    itemHolder.locationItem.setVisibility(View.VISIBLE);
                    itemHolder.userLocation.setText(forumBean.getAdress());
                }

            // Glide ties both loads to the activity, and into() replaces any earlier request on
            // the same view, which matters when holders are reused.
            Glide.with(context).load(forumBean.getUserHead())
                    .into(itemHolder.publicHead);
            Glide.with(context).load(forumBean.getMinPicBytesURL())
                    .into(itemHolder.publicPic);

            // Only adapter position 0 shows the top marker; the explicit GONE resets reused
            // holders.
            if (position == 0) {
                itemHolder.publicTop.setVisibility(View.VISIBLE);
            } else {
                itemHolder.publicTop.setVisibility(View.GONE);
            }

            itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, TopicDetailActivity.class);
                    intent.putExtra("mcForumID",forumBean.getMcForumID());
                    context.startActivity(intent);
                }
            });
            mcForumID = forumBean.getMcForumID();
            itemHolder.publicButton.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    Intent intent = new Intent(context, InForumDynamicActivity.class);
                    // These extras use the keys "title" and "McForumID" (capital M), unlike the
                    // "mcForumID" key sent to the detail screen.
                    intent.putExtra("title", forumBean.getTitle() + "");
                    intent.putExtra("McForumID",forumBean.getMcForumID());
                    context.startActivityForResult(intent,REQUECTCODE_FORUM_PUBLIC);
                }
            });


            // The long-press handler is attached only if a listener was registered before this
            // bind; rows bound earlier get none.
            if (onItemLongClickListener!=null){
                itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // getLayoutPosition is read at press time, so the reported index is the
                        // row's current place, not its bind-time position. Returning true consumes
                        // the press so no click follows it.
                        int position =  itemHolder.getLayoutPosition();
                        onItemLongClickListener.onItemLongClickListener(v,position,forumBean.getMcForumID());
                        return true;
                    }
                });

            }
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return forumData.size();
    }
    private ForumAdapter.RecyclerViewOnItemLongClickListener onItemLongClickListener;
    public  void setOnItemLongClickListener(RecyclerViewOnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Implemented by ForumMainActivity, which uses the position to index its own list and the id
     * to delete the post.
     */
    public interface RecyclerViewOnItemLongClickListener{
        void  onItemLongClickListener(View view,int position,String mcForumId);
    }
}
