/*
 * Shows the media records of one category as a four-column grid, grouped under record-time
 * headings, with a footer cell that leads to adding files. onCreate reads the category GUID from
 * the intent, sets this activity as listener on both request helpers and sends request 120010. The
 * reply reaches upDateDetail, which parses the entries, sorts them, inserts a heading item before
 * each new time and binds a fresh ListVideAdapter. Tapping a cell opens a viewer chosen by the
 * entry's kind. Returning from the footer's SelectFileActivity sends the same request again to
 * refresh the grid.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.PictureShow;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.SelectFileActivity;
import com.health.gw.healthhandbook.VideoPlayActivity;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.CategoryBean;
import com.health.gw.healthhandbook.bean.Videodate;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.xiaopan.sketch.SketchImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveVideo extends AppCompatActivity implements ModeuleThreeInterface, RequestUtilPargnacyRecord.DataInfoListener, View.OnClickListener {
    RecyclerView photoVideoList;

    ImageView imageAfter;
    ProgressBar progressBar;

    SketchImageView ivEdit;
    TextView txtAdd;

    CategoryBean bean;
    String CategoryGUID;

    String CategoryTitle;

    private String imgUrl,parent_Guid;


    /**
     * jsonDate holds the parsed entries in sorted order. CompareJsonDate is the list the adapter
     * shows: the same entries with a TIMEHEADER item placed before each run of equal record times.
     * Both are refilled in place on every reply.
     */
    ArrayList<Videodate> jsonDate = new ArrayList<>();
    ArrayList<Videodate> CompareJsonDate=new ArrayList<>();
    /**
     * View-type codes. getItemViewType returns TYPEBOTTOM for the footer, TIMEHEADER for heading
     * items and TYPEDEFAULT for media entries, and the span lookup compares against these same
     * values.
     */
    public final int TYPEHEAD = 0x001, TYPEBOTTOM = 0x003;
    int TYPEITEM = 0x002;
    public final int TYPEDEFAULT = 0x004;

    public final int TIMEHEADER=0x005;

    /**
     * Kept so the spacing decoration is added to the RecyclerView only once, even though
     * upDateDetail runs again after each refresh.
     */
    private GridSpacingItemDecoration spacingDecoration;


    /**
     * Delegates ordering to Videodate.compareTo, so Collections.sort in upDateDetail uses the
     * entry's own natural order.
     */
    public static final Comparator<Videodate> Compare = new Comparator<Videodate>() {
        @Override
        public int compare(Videodate o1, Videodate o2) {
            return o1.compareTo(o2);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lifevideo);

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this))
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));

        photoVideoList = (RecyclerView) findViewById(R.id.photo_video_list);
        imageAfter = (ImageView) findViewById(R.id.image_after);
        imageAfter.setOnClickListener(this);
        ivEdit = (SketchImageView) findViewById(R.id.iv_edit);
        txtAdd = (TextView) findViewById(R.id.txt_add);
        txtAdd.setOnClickListener(this);
        progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);

        Util.immerSive(this);

        bean = new CategoryBean();
        Intent intent = getIntent();
        // The GUID goes into the request bean and is passed on to CreatePollen and
        // SelectFileActivity; the title is passed on only to SelectFileActivity.
        CategoryGUID = intent.getStringExtra("CategoryGUID");
        CategoryTitle = intent.getStringExtra("CategoryTitle");

        // Both helpers get this activity as listener before the request is sent, so their replies
        // and errors can reach the callbacks below.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        bean.setCategoryGUID(CategoryGUID);
        RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
        try {
            // The bean carries only the category GUID. upDateDetail reads the reply's ResponseData
            // as an array of entries.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("120010", Util.createJsonString(bean).toString(), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void newRequestInfo(String data) {
        JSONObject jsonData;
        try {
            // The cover URL is stored only when the key exists. A reply that does not parse is
            // logged and leaves imgUrl as it was.
            jsonData = (JSONObject) new JSONObject(data).get("ResponseData");
            if (jsonData.has("CategoryCoverPicURL")) {
                imgUrl = jsonData.optString("CategoryCoverPicURL");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception data) {

        // Hides the spinner so a failed request does not leave it showing, then shows the
        // no-network message.
        progressBar.setVisibility(View.GONE);
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_after:

                // Result code 9 is handed back to the calling activity before this one closes.
                LiveVideo.this.setResult(9);
                LiveVideo.this.finish();

                break;
            case R.id.txt_add:
                Intent intent=new Intent(this, CreatePollen.class);
                intent.putExtra("CategoryGUID",CategoryGUID);
                startActivity(intent);
                break;
        }
    }


    @Override
    public String upDateDetail(String data) {
        // The spinner is hidden as soon as any reply arrives, even if parsing fails below.
        progressBar.setVisibility(View.GONE);
        String DefaultTime="";
        // Both lists are cleared before refilling, so a refresh after SelectFileActivity does not
        // append duplicates. CompareJsonDate can only be non-empty when jsonDate is.
        if(jsonDate.size()>0)
        {
            jsonDate.clear();
            CompareJsonDate.clear();
        }
        try {
            JSONArray jsonArray = new JSONObject(data).getJSONArray("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {
                Videodate videoeDate = new Videodate();

                JSONObject jsons = (JSONObject) jsonArray.get(i);
                // Missing optional keys become empty strings, so later code can call equals and
                // isEmpty on them. Present values are turned into text with + "" whatever their
                // JSON type.
                if (jsons.has("VideoAudioRecordTime")) {
                    videoeDate.setVideoAudioRecordTime(jsons.get("VideoAudioRecordTime") + "");
                } else {
                    videoeDate.setVideoAudioRecordTime("");
                }
                if (jsons.has("VideoAudioURL")) {
                    videoeDate.setVideoAudioURL(jsons.get("VideoAudioURL") + "");
                } else {
                    videoeDate.setVideoAudioURL("");
                }

                if (jsons.has("VideoAudioMinURL")) {
                    videoeDate.setVideoAudioMinURL(jsons.get("VideoAudioMinURL") + "");
                } else {
                    videoeDate.setVideoAudioMinURL("");
                }
                // VideoAudioKind has no presence check. If it is absent, get throws JSONException,
                // the catch below ends parsing, and the grouping loop is skipped, so the grid
                // shows only the footer for that reply.
                videoeDate.setVideoAudioKind(jsons.get("VideoAudioKind") + "");

                if (jsons.has("VideoAudioSize")) {
                    videoeDate.setVideoAudioSize(jsons.get("VideoAudioSize") + "");
                } else {
                    videoeDate.setVideoAudioSize("");
                }
                jsonDate.add(videoeDate);

            }
            Collections.sort(jsonDate, Compare);

            // 按记录时间分组，每组前插入一个时间标题项
            for(int i=0;i<jsonDate.size();i++)
            {
                String time=jsonDate.get(i).getVideoAudioRecordTime();
                // DefaultTime starts empty, so entries without a record time that sort before the
                // first timed entry get no heading. Example: times T1, T1, T2 yield heading T1,
                // entry, entry, heading T2, entry. A time that reappears later, not next to its
                // first run, gets a second heading.
                if(!time.equals(DefaultTime))
                {
                    // A heading item is a Videodate carrying only the time and the type
                    // TIMEHEADER; the adapter tells it apart by getType.
                    Videodate DateCompareTime=new Videodate();
                    DateCompareTime.setVideoAudioRecordTime(time);
                    DateCompareTime.setType(TIMEHEADER);
                    CompareJsonDate.add(DateCompareTime);

                    CompareJsonDate.add(jsonDate.get(i));
                    DefaultTime=time;
                }
                else{
                    CompareJsonDate.add(jsonDate.get(i));
                }
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }


        // 设置列表，每行4格
        final FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4);

        // A new adapter and layout manager are built on every reply. Both bind to CompareJsonDate,
        // which the next reply clears and refills in place.
        final ListVideAdapter adapter = new ListVideAdapter(CompareJsonDate);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headings and the footer fill all four columns; only media entries take a single
                // cell, which gives four per row.
                if (adapter.getItemViewType(position) == TYPEHEAD || adapter.getItemViewType(position) == TIMEHEADER) {
                    return 4;
                } else if (adapter.getItemViewType(position) == TYPEDEFAULT) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
         photoVideoList.setNestedScrollingEnabled(false);
        photoVideoList.setLayoutManager(layoutManager);
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 1), true);
            photoVideoList.addItemDecoration(spacingDecoration);
        }
        photoVideoList.setAdapter(adapter);
        return null;
    }

    @Override
    public String upProducedetai(String data) {
        return null;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    /**
     * Adapter over the grouped list plus one trailing footer cell. Positions 0 to size-1 map
     * straight to the list, and position size is the footer.
     */
    public class ListVideAdapter extends RecyclerView.Adapter {

        ArrayList<Videodate> data;

        public ListVideAdapter(ArrayList<Videodate> da) {
            data = da;
        }

        @Override
        public int getItemCount() {
            // The extra position is for the footer, so an empty list still shows the footer.
            return data.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
           // Example: with 5 grouped items, position 5 is TYPEBOTTOM, and positions 0 to 4 are
           // TIMEHEADER or TYPEDEFAULT according to each item's type.
           return position==data.size()?TYPEBOTTOM:data.get(position).getType()==TIMEHEADER?TIMEHEADER:TYPEDEFAULT;

        }



        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder stays null for any view type other than the three that getItemViewType
            // returns.
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TYPEBOTTOM:
                    View bootom = LayoutInflater.from(LiveVideo.this).inflate(R.layout.list_video_bootom, parent, false);
                    holder = new FootView(bootom);
                    break;

                case TYPEDEFAULT:
                    View view_one = LayoutInflater.from(LiveVideo.this).inflate(R.layout.list_video_item, null);
                    holder = new ViewHolderList(view_one);
                    break;

                case TIMEHEADER:
                    View head = LayoutInflater.from(LiveVideo.this).inflate(R.layout.live_view_head, null);
                    holder = new LiveViewHead(head);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            switch (type) {
                case TYPEBOTTOM:

                    FootView view = (FootView) holder;

                    break;


                case TYPEDEFAULT:
                    ViewHolderList holder_one = (ViewHolderList) holder;
                    String files = data.get(position).getVideoAudioKind();
                    // The kind string decides the cell. Kinds 1 and 2 show the thumbnail at half
                    // the screen width by a third of it (1080 px wide gives 540 by 360), and kind
                    // 2 adds the play icon and size label. Kind 3 shows a fixed resource with both
                    // hidden. Each branch sets the visibility of the views it uses, because
                    // holders are recycled between kinds. A non-numeric kind throws
                    // NumberFormatException.
                    if (Integer.parseInt(files) == 1) {

                        holder_one.videoPlay.setVisibility(View.GONE);
                        int width = getWindowManager().getDefaultDisplay().getWidth();
                        ViewGroup.LayoutParams params = holder_one.view.getLayoutParams();
                        params.width = width / 2;
                        params.height = width / 3;
                        holder_one.view.setLayoutParams(params);
                        holder_one.view.displayImage(data.get(position).getVideoAudioMinURL());
                        holder_one.videoSize.setVisibility(View.GONE);
                    } else if (Integer.parseInt(files) == 2) {

                        holder_one.videoPlay.setVisibility(View.VISIBLE);
                        int width = getWindowManager().getDefaultDisplay().getWidth();
                        ViewGroup.LayoutParams params = holder_one.view.getLayoutParams();
                        params.width = width / 2;
                        params.height = width / 3;
                        holder_one.view.setLayoutParams(params);
                        holder_one.view.displayImage(data.get(position).getVideoAudioMinURL());
                        holder_one.view.displayImage(data.get(position).getVideoAudioMinURL());
                        String size=data.get(position).getVideoAudioSize();
                        // The size is in bytes and is truncated to whole megabytes by two integer
                        // divisions: 5,500,000 gives 5371 KB and then 5 M. Anything under
                        // 1,048,576 bytes shows 0 M, and an empty size hides the label.
                        int sizevalue= size.isEmpty() ? 0 : Integer.parseInt(size);
                        int kb= sizevalue/1024;
                        int m=(kb/1024);
                        holder_one.videoSize.setText(m+" M");
                        holder_one.videoSize.setVisibility(size.isEmpty() ? View.GONE : View.VISIBLE);


                    } else if (Integer.parseInt(files) == 3) {
                        holder_one.view.displayResourceImage(R.mipmap.video_sound_record);
                        holder_one.videoPlay.setVisibility(View.GONE);
                        holder_one.videoSize.setVisibility(View.GONE);

                    }
                    break;
                case TIMEHEADER:
                    LiveViewHead liveHead=(LiveViewHead)holder;
                    liveHead.textTime.setText(""+data.get(position).getVideoAudioRecordTime());
                    break;


            }
        }

        /**
         * Footer cell. Tapping it opens SelectFileActivity for a result under RECOESTCODE, so
         * onActivityResult reloads the grid on return.
         */
        class FootView extends RecyclerView.ViewHolder implements View.OnClickListener {

            private LinearLayout footview;//尾部布局
            public FootView(View itemView) {
                super(itemView);
                footview = (LinearLayout) itemView.findViewById(R.id.footview);
                footview.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LiveVideo.this,SelectFileActivity.class);
                intent.putExtra("CategoryTitle",CategoryTitle);
                intent.putExtra("CategoryGUID",CategoryGUID);
                startActivityForResult(intent,RECOESTCODE);
            }
        }


        class LiveViewHead extends RecyclerView.ViewHolder {
            TextView textTime;

            public LiveViewHead(View itemView) {
                super(itemView);
                textTime = (TextView) itemView.findViewById(R.id.text_time);

            }
        }

        /**
         * Cell for a media entry; its click listener sits on the thumbnail view only.
         */
        class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
            SketchImageView view;
            ImageView videoPlay;
            TextView videoSize;

            public ViewHolderList(View itemView) {
                super(itemView);
                view = (SketchImageView) itemView.findViewById(R.id.list_video_pic);
                videoPlay = (ImageView) itemView.findViewById(R.id.video_play);
                videoSize= (TextView) itemView.findViewById(R.id.size);

                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getPosition gives the holder's current position in the list, the same index used
                // in data.
                int position = getPosition();
                String ss = data.get(position).getVideoAudioKind();
                // The kind selects the target. Kind 1 opens PictureShow and kind 2 opens
                // VideoPlayActivity, both with the full URL rather than the thumbnail. Kind 3
                // hands the URL to any app that can view audio/mp3 through ACTION_VIEW.
                if (Integer.parseInt(ss) == 1) {
                    Intent intentone = new Intent(v.getContext(), PictureShow.class);
                    intentone.putExtra("VideoAudioURL", data.get(position).getVideoAudioURL());
                    startActivity(intentone);
                } else if (Integer.parseInt(ss) == 2) {
                    Intent intent = new Intent(v.getContext(), VideoPlayActivity.class);
                    intent.putExtra("VideoAudioURL", data.get(position).getVideoAudioURL());
                    startActivity(intent);
                } else if (Integer.parseInt(ss) == 3) {
                    Log.e("responsevaluename","");

                    int possition = getPosition();
                    String music = data.get(possition).getVideoAudioURL();
                    final Intent intent = new Intent();
                    Uri uri = Uri.parse(music);
                    intent.setDataAndType(uri, "audio/mp3");
                    intent.setAction(android.content.Intent.ACTION_VIEW);

                    startActivity(intent);
                }
            }
        }

    }
    /**
     * Request code shared by the footer's startActivityForResult and the check in
     * onActivityResult.
     */
    public static final int RECOESTCODE=100;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers a reload, including a cancel. The listener is set again before
        // the request so the reply reaches this activity's upDateDetail.
        if(requestCode==RECOESTCODE)
        {
            try {
                RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
                RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("120010", Util.createJsonString(bean).toString(), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
