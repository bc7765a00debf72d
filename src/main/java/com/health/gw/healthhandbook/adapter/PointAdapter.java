/*
 * Fills a ranking list in which each row is an ArrayList of strings read by index: 0 is the avatar
 * image URL, 1 the name, 2 the points added and 3 the rank text. getView reuses a tagged
 * ViewHolder. It shows a gold, silver or bronze medal for the first three positions and the rank
 * text for the rest, then getData fills the shared name, points and image fields.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

public class PointAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<ArrayList<String>> mArrayList = null;
    private Context mContext;


    public PointAdapter(Context mContext,ArrayList<ArrayList<String>> mArrayList) {
        this.mContext = mContext;
        this.mArrayList=mArrayList;
        mInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row data, so callers of getItem get an
        // Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;

        // New views are inflated and their children cached in a ViewHolder stored as the tag;
        // recycled views just read the tag back.
        if (convertView==null){
            convertView=mInflater.from(mContext).inflate(R.layout.item_list_point,parent,false);
            viewHolder=new ViewHolder();
            viewHolder.medal_img= (ImageView) convertView.findViewById(R.id.medal_img_one);
            viewHolder.tv_number= (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.simpleDraweeView= (SimpleDraweeView) convertView.findViewById(R.id.my_image_view);
            viewHolder.tv_point_name= (TextView) convertView.findViewById(R.id.tv_point_name);
            viewHolder.tv_number_add= (TextView) convertView.findViewById(R.id.tv_number_add);
            viewHolder.tv_text= (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Positions 0 to 2 hide the rank text and show a medal. Position 3 and later hide the
        // medal and show row index 3, so only those rows must hold at least four strings. Both
        // branches set both visibilities, which resets recycled views.
        if (position<3){
            viewHolder.medal_img.setVisibility(View.VISIBLE);
            viewHolder.tv_number.setVisibility(View.GONE);
            if (position==0){
                viewHolder.medal_img.setImageResource(R.mipmap.gold_medal);
                getData(viewHolder, position);
            }else if (position==1){
                viewHolder.medal_img.setImageResource(R.mipmap.silver_medal);
                getData(viewHolder, position);
            }else if (position==2){
                viewHolder.medal_img.setImageResource(R.mipmap.bronze_medal);
                getData(viewHolder, position);
            }
        }else {
            viewHolder.medal_img.setVisibility(View.GONE);
            viewHolder.tv_number.setVisibility(View.VISIBLE);
            viewHolder.tv_number.setText(mArrayList.get(position).get(3));
            getData(viewHolder, position);

        }
        return convertView;
    }

    private void getData(ViewHolder viewHolder, int position) {
        viewHolder.tv_point_name.setText(mArrayList.get(position).get(1));
        // A points value of "5" is shown as "+5", with a fixed label set in the next view.
        viewHolder.tv_number_add.setText("+"+mArrayList.get(position).get(2));
        viewHolder.tv_text.setText("积分");
        String url=mArrayList.get(position).get(0);


        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        boolean inMemoryCache = imagePipeline.isInBitmapMemoryCache(Uri.parse(url));

        imagePipeline = Fresco.getImagePipeline();

        // Each bind empties Fresco's memory and disk caches before the avatar URL is set, so the
        // image is not taken from those caches.
        imagePipeline.clearMemoryCaches();

        imagePipeline.clearDiskCaches();

        imagePipeline.clearCaches();

            viewHolder.simpleDraweeView.setImageURI(mArrayList.get(position).get(0));

    }

    class ViewHolder{
        SimpleDraweeView simpleDraweeView;
        ImageView medal_img;
        TextView tv_number;
        TextView tv_point_name;
        TextView tv_number_add;
        TextView tv_text;
    }
}
