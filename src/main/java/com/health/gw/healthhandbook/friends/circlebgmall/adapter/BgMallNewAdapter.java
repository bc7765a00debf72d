/*
 * Shows a list of background topics, one row per topic with its name and up to four background
 * tiles, each tile showing a thumbnail, the name with its required points, and an exchanged badge.
 * getView reuses row views through a holder kept in the view tag. It always fills the first tile,
 * and fills tiles two to four only while the topic's background list is long enough, hiding the
 * rest. Tapping a tile hands that background to setIntent, which opens BackgroundDetail. Tapping
 * the more icon opens SingleThemeBgActivity for the whole topic, identified by its topic name.
 */
package com.health.gw.healthhandbook.friends.circlebgmall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BgBean;
import com.health.gw.healthhandbook.bean.BgNewBean;
import com.health.gw.healthhandbook.friends.circlebgmall.BackgroundDetail;
import com.health.gw.healthhandbook.friends.circlebgmall.SingleThemeBgActivity;

import java.util.List;

public class BgMallNewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The Activity is used both to inflate rows and as the context that starts the detail and
     * topic screens from the click handlers.
     */
    private Activity activity;
    /**
     * Kept by reference, not copied, and read again on every bind and every click, so later
     * changes to it show up after the adapter is notified.
     */
    private List<BgNewBean> list;

    public BgMallNewAdapter(Activity activity, List<BgNewBean> list) {
        this.activity = activity;
        this.list = list;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // One row per topic, however many backgrounds the topic holds.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if topics are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BgViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new BgViewHolder();
            // Inflated with a null parent, so the root layout's own layout_* attributes from the
            // XML are not applied.
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.bg_mall_new_item, null);
            viewHolder.themeName = (TextView) convertView.findViewById(R.id.tv_theme_name);
            viewHolder.tvNameScore1 = (TextView) convertView.findViewById(R.id.tv_name_scoere1);
            viewHolder.tvNameScore2 = (TextView) convertView.findViewById(R.id.tv_name_scoere2);
            viewHolder.tvNameScore3 = (TextView) convertView.findViewById(R.id.tv_name_scoere3);
            viewHolder.tvNameScore4 = (TextView) convertView.findViewById(R.id.tv_name_scoere4);
            viewHolder.imageMore = (ImageView) convertView.findViewById(R.id.img_more);
            viewHolder.exchangeImg1 = (ImageView) convertView.findViewById(R.id.isChange1);
            viewHolder.exchangeImg2 = (ImageView) convertView.findViewById(R.id.isChange2);
            viewHolder.exchangeImg3 = (ImageView) convertView.findViewById(R.id.isChange3);
            viewHolder.exchangeImg4 = (ImageView) convertView.findViewById(R.id.isChange4);
            viewHolder.themeImg1 = (SimpleDraweeView) convertView.findViewById(R.id.bg_image1);
            viewHolder.themeImg2 = (SimpleDraweeView) convertView.findViewById(R.id.bg_image2);
            viewHolder.themeImg3 = (SimpleDraweeView) convertView.findViewById(R.id.bg_image3);
            viewHolder.themeImg4 = (SimpleDraweeView) convertView.findViewById(R.id.bg_image4);
            viewHolder.rl1 = (RelativeLayout) convertView.findViewById(R.id.rl1);
            viewHolder.rl2 = (RelativeLayout) convertView.findViewById(R.id.rl2);
            viewHolder.rl3 = (RelativeLayout) convertView.findViewById(R.id.rl3);
            viewHolder.rl4 = (RelativeLayout) convertView.findViewById(R.id.rl4);
            // The holder rides on the view's tag so a recycled row skips every findViewById
            // lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BgViewHolder) convertView.getTag();
        }
        // Every bind rewrites text, images, badges and visibility, because a recycled row still
        // shows the previous topic until overwritten.
        viewHolder.themeName.setText(list.get(position).getTopicName());
        // Tile one is filled unconditionally, so each topic's getBgBeans must hold at least one
        // entry; the label is the name and the points joined by two spaces.
        viewHolder.tvNameScore1.setText(list.get(position).getBgBeans().get(0).getBgName() + "  " + list.get(position).getBgBeans().get(0).getNeedIntegral());
        viewHolder.themeImg1.setImageURI(list.get(position).getBgBeans().get(0).getMinBackgroundImageURL());
        // A Flag of exactly "1" shows the exchanged badge; any other value shows the plain
        // exchange icon, and the else branch resets a badge left over from a recycled row.
        if ((list.get(position).getBgBeans().get(0).getFlag()).equals("1")) {
            Log.e("image_score", "-已兑换----1----->");
            viewHolder.exchangeImg1.setImageResource(R.mipmap.exchange_yes);

        } else {
            viewHolder.exchangeImg1.setImageResource(R.mipmap.exchange);
        }
        // Visibility cascade: a topic with two backgrounds shows rl2, fails the size > 2 check and
        // hides rl3 and rl4, then fails size > 3 and hides rl4 again. Each tile is set VISIBLE
        // explicitly because the recycled row may have hidden it.
        if (list.get(position).getBgBeans().size() > 1 && list.get(position).getBgBeans().get(1) != null) {
            viewHolder.rl2.setVisibility(View.VISIBLE);
            viewHolder.tvNameScore2.setText(list.get(position).getBgBeans().get(1).getBgName() + "  " + list.get(position).getBgBeans().get(1).getNeedIntegral());
            viewHolder.themeImg2.setImageURI(list.get(position).getBgBeans().get(1).getMinBackgroundImageURL());
            if ((list.get(position).getBgBeans().get(1).getFlag()).equals("1")) {
                Log.e("image_score", "-已兑换----2----->");
                viewHolder.exchangeImg2.setImageResource(R.mipmap.exchange_yes);
            } else {
                viewHolder.exchangeImg2.setImageResource(R.mipmap.exchange);
            }
        } else {
            // With fewer than two backgrounds all later tiles are hidden here; the checks below
            // also fail and hide rl3 and rl4 a second time.
            viewHolder.rl2.setVisibility(View.GONE);
            viewHolder.rl3.setVisibility(View.GONE);
            viewHolder.rl4.setVisibility(View.GONE);
        }
        if (list.get(position).getBgBeans().size() > 2 && list.get(position).getBgBeans().get(2) != null) {
            viewHolder.rl3.setVisibility(View.VISIBLE);
            viewHolder.tvNameScore3.setText(list.get(position).getBgBeans().get(2).getBgName() + "  " + list.get(position).getBgBeans().get(2).getNeedIntegral());
            viewHolder.themeImg3.setImageURI(list.get(position).getBgBeans().get(2).getMinBackgroundImageURL());
            if ((list.get(position).getBgBeans().get(2).getFlag()).equals("1")) {
                Log.e("image_score", "-已兑换-----3---->");
                viewHolder.exchangeImg3.setImageResource(R.mipmap.exchange_yes);
            } else {
                viewHolder.exchangeImg3.setImageResource(R.mipmap.exchange);
            }
        } else {
            viewHolder.rl3.setVisibility(View.GONE);
            viewHolder.rl4.setVisibility(View.GONE);
        }
        if (list.get(position).getBgBeans().size() > 3 && list.get(position).getBgBeans().get(3) != null) {
            viewHolder.rl4.setVisibility(View.VISIBLE);
            viewHolder.tvNameScore4.setText(list.get(position).getBgBeans().get(3).getBgName() + "  " + list.get(position).getBgBeans().get(3).getNeedIntegral());
            viewHolder.themeImg4.setImageURI(list.get(position).getBgBeans().get(3).getMinBackgroundImageURL());
            if ((list.get(position).getBgBeans().get(3).getFlag()).equals("1")) {
                Log.e("image_score", "-已兑换----4----->");
                viewHolder.exchangeImg4.setImageResource(R.mipmap.exchange_yes);
            } else {
                viewHolder.exchangeImg4.setImageResource(R.mipmap.exchange);
            }
        } else {
            viewHolder.rl4.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so the captured final position matches the row now
        // shown, not the one the recycled view last displayed.
        viewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SingleThemeBgActivity.class);
                // The topic name is the only extra passed, under the key BgType.
                intent.putExtra("BgType", list.get(position).getTopicName());
                activity.startActivity(intent);
            }
        });

        // The background is looked up in the live list when the tap happens, not when the row is
        // bound.
        viewHolder.themeImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent(list.get(position).getBgBeans().get(0));
            }
        });
        // Tiles two to four use indexes 1 to 3 in the same way, matching the slot order of
        // getBgBeans.
        viewHolder.themeImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent(list.get(position).getBgBeans().get(1));
            }
        });
        viewHolder.themeImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent(list.get(position).getBgBeans().get(2));
            }
        });
        viewHolder.themeImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent(list.get(position).getBgBeans().get(3));
            }
        });

        return convertView;
    }

    /**
     * Copies five fields of the tapped background into extras keyed url, BgName, NeedIntegral,
     * BgID and Flag; url carries the full image URL, while the tiles show only the min URL.
     */
    private void setIntent(BgBean bgBean) {
        Intent intent = new Intent(activity, BackgroundDetail.class);
        intent.putExtra("url", bgBean.getBackGroundImageURL());
        intent.putExtra("BgName", bgBean.getBgName());
        intent.putExtra("NeedIntegral", bgBean.getNeedIntegral());
        intent.putExtra("BgID", bgBean.getBgID());
        intent.putExtra("Flag", bgBean.getFlag());
        activity.startActivity(intent);
    }


    /**
     * One holder per inflated row, created once and then reused through the tag; the fields
     * numbered 1 to 4 map to getBgBeans indexes 0 to 3.
     */
    class BgViewHolder {

        TextView themeName;
        TextView tvNameScore1;
        TextView tvNameScore2;
        TextView tvNameScore3;
        TextView tvNameScore4;
        ImageView imageMore;
        ImageView exchangeImg1;
        ImageView exchangeImg2;
        ImageView exchangeImg3;
        ImageView exchangeImg4;
        SimpleDraweeView themeImg1;
        SimpleDraweeView themeImg2;
        SimpleDraweeView themeImg3;
        SimpleDraweeView themeImg4;
        RelativeLayout rl1;
        RelativeLayout rl2;
        RelativeLayout rl3;
        RelativeLayout rl4;

    }
}
