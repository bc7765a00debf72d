/*
 * Backs a list of ParentageBean video entries, binding each entry's thumbnail, title, address and
 * a relative posting time into a recycled row. isShow switches the rows between edit mode, 1,
 * which shows the delete icon and disables play and publish, and normal mode, 0, which hides the
 * icon and enables both. Play opens PlayVideoListActivity with the entry's video URL. Publish
 * finishes the hosting activity and opens InDynamicActivity with a one-item LocalMedia list.
 * Delete passes the entry's numeric pmID to the OperatePrenter.
 */
package com.health.gw.healthhandbook.offspringvideo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.dynamic.InDynamicActivity;
import com.health.gw.healthhandbook.offspringvideo.bean.ParentageBean;
import com.health.gw.healthhandbook.offspringvideo.main.PlayVideoListActivity;
import com.health.gw.healthhandbook.offspringvideo.model.prenter.OperatePrenter;
import com.health.gw.healthhandbook.offspringvideo.util.Utils;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentageListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ParentageBean> lists;
    private Activity context;
    /**
     * Set once at construction. With any value other than 0 or 1, a recycled row keeps the
     * delete-icon visibility and enabled states from its previous binding.
     */
    private int isShow;
    private OperatePrenter prenter;

    public ParentageListAdapter(Activity context, List<ParentageBean> lists, int isShow, OperatePrenter prenter) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.lists = lists;
        this.isShow = isShow;
        this.prenter = prenter;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the item ID.
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Child views are looked up once per inflated row and cached in its tag; recycled rows
        // reuse the cached references.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_parentage_list, null);
            holder = new ViewHolder();
            holder.item_simpledreawee_view = (com.facebook.drawee.view.SimpleDraweeView) convertView.findViewById(R.id.item_simpledreawee_view);
            holder.tv_pic_name = (TextView) convertView.findViewById(R.id.tv_pic_name);
            holder.tv_pic_adress = (TextView) convertView.findViewById(R.id.tv_pic_adress);
            holder.tv_pic_time = (TextView) convertView.findViewById(R.id.tv_pic_time);
            holder.btn_publish = (Button) convertView.findViewById(R.id.btn_publish);
            holder.image_play = (ImageView) convertView.findViewById(R.id.image_play);
            holder.img_delete = (ImageView) convertView.findViewById(R.id.img_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (lists.size() > 0) {
            holder.item_simpledreawee_view.setImageURI(lists.get(position).getVideoMinPic());
            holder.tv_pic_name.setText(lists.get(position).getTitle());
            holder.tv_pic_adress.setText(lists.get(position).getAddress());
            if (isShow == 1) {
                holder.img_delete.setVisibility(View.VISIBLE);
                holder.image_play.setEnabled(false);
                holder.btn_publish.setEnabled(false);
            } else if (isShow == 0) {
                holder.img_delete.setVisibility(View.GONE);
                holder.image_play.setEnabled(true);
                holder.btn_publish.setEnabled(true);
            }
            // The CreatedAt string is split to work out the relative time, and shown unchanged
            // when the day values differ.
            String Date = lists.get(position).getCreatedAt();
            setTimeShow(holder, Date);
        }
        // Listeners are reassigned on every bind, so a recycled row acts on its current position
        // rather than the one it was first built for.
        holder.image_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoListActivity.class);
                intent.putExtra("videoUri", lists.get(position).getVideoURL());
                // These flags start the player in a new task and keep it out of the recent-apps
                // list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            }
        });
        holder.btn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LocalMedia> list = new ArrayList<LocalMedia>();
                // The hosting activity is finished first, and its reference is still used to start
                // the next screen.
                context.finish();
                LocalMedia media = new LocalMedia();
                // pmID is parsed as an int, so a non-numeric value throws NumberFormatException
                // inside this handler.
                media.setPmID(Integer.parseInt(lists.get(position).getPmID()));
                media.setVideoMinPic(lists.get(position).getVideoMinPic());
                media.setType(3);
                list.add(media);
                Intent intent = new Intent(context, InDynamicActivity.class);
                // The one-item list travels as a Serializable extra under select_result.
                intent.putExtra("select_result", (Serializable) list);
                context.startActivity(intent);

            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is left to the presenter, keyed by the entry's numeric pmID.
                prenter.showDeleteVideo(Integer.parseInt(lists.get(position).getPmID()));
            }
        });
        return convertView;
    }

//    1.发布日期与当前日期是同一天，显示：刚刚、X分钟前、X小时前
//    2.不是同一天，显示原发布时间
    private void setTimeShow(ViewHolder holder, String Date) {
        // Parts 1 and 2 of the stored string feed splitDay, and splitHour and splitMinute, which
        // are compared with the current values from Utils.
        String dates = Utils.splitDate(Date,1);
        String time = Utils.splitDate(Date,2);
        //判断相差天数
        if(Utils.comparisonDay() - Utils.splitDay(dates) == 0){
            //相差小时
            if ((Utils.comparisonHour() - Utils.splitHour(time))==0) {
                //相差分钟
                if ((Utils.comparisonMinute() - Utils.splitMinute(time)) <= 0){
                    // Within the same hour, a minute difference of zero or less reads "刚刚".
                    holder.tv_pic_time.setText("刚刚");
                }else if((Utils.comparisonMinute() - Utils.splitMinute(time)) > 0 ){
                    // For example, at minute 25 with a stored minute of 10, the text is "15分钟前".
                    holder.tv_pic_time.setText((Utils.comparisonMinute() - Utils.splitMinute(time))+"分钟前");
                }
            }else if (((Utils.comparisonHour() - Utils.splitHour(time)) > 0 )) {
                // Minutes are ignored here: stored hour 13 against current hour 16 gives "3小时前",
                // and 13:59 read at 14:01 already gives "1小时前".
                holder.tv_pic_time.setText((Utils.comparisonHour() - Utils.splitHour(time))+"小时前");
            } else {
                // On the same day, a stored hour later than the current one also reads "刚刚".
                holder.tv_pic_time.setText("刚刚");
            }
        }else {//不是同一天
            // When the day values differ, the full stored string is shown as is.
            holder.tv_pic_time.setText(Date);
        }
    }

    /**
     * Caches one row's child views so getView can skip findViewById on recycled rows.
     */
    public class ViewHolder {
        private SimpleDraweeView item_simpledreawee_view;
        private TextView tv_pic_name;
        private TextView tv_pic_adress;
        private TextView tv_pic_time;
        private Button btn_publish;
        private ImageView image_play;
        private ImageView img_delete;
    }
}
