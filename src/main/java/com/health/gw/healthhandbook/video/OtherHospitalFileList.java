/*
 * Shows the user's check pictures as a four-column grid grouped under date headers, followed by a
 * footer row that opens the upload screen. onCreate sends a request with the stored user id and
 * registers the activity as the request helper's module listener. upDateDetail parses the response
 * into otherdata as a date header followed by that record's pictures. getValue then copies it into
 * mydata, dropping a header whose date matches the entry before it. A new ListVideAdapter over
 * mydata is then set on the RecyclerView. Coming back from the upload screen repeats the request,
 * so the whole list is rebuilt each time.
 */
package com.health.gw.healthhandbook.video;

import android.content.Intent;
import android.os.Bundle;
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
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.OtherHospitalData;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.xiaopan.sketch.SketchImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherHospitalFileList extends BaseActivity implements View.OnClickListener , ModeuleThreeInterface{
    RecyclerView photoVideoList;
    LinearLayout linearLayout;
    private ProgressBar progressBar;
    ImageView imageAfter;
    RecyclerView otherRecycleView;
    /**
     * Supplies today's date as yyyy-MM-dd for records without a CheckDate, so every header still
     * carries a date string.
     */
    SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
    public final int TYPEHEAD = 1;
    public final int TYPEBOTTOM = 3;
    public final int TYPEDEFAULT = 4;
    public final int TIMEHEADER = 5;
    /**
     * Flat parse result: each record adds one TIMEHEADER entry and then one TYPEDEFAULT entry per
     * picture, each picture copying its header's date.
     */
    ArrayList<OtherHospitalData> otherdata = new ArrayList<>();
    /**
     * Request code for the upload screen; onActivityResult reloads the list only when this code
     * comes back.
     */
    public final int OTHERHOSPTIAL = 111;
    /**
     * Grouped list the adapter actually shows; getValue only appends to it, so it has to be
     * emptied before each rebuild.
     */
    ArrayList<OtherHospitalData> mydata = new ArrayList<>();

    /**
     * Kept so the spacing decoration is added once; upDateDetail runs again after every reload,
     * and each further addItemDecoration would add its spacing again.
     */
    private GridSpacingItemDecoration spacingDecoration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_information);
        photoVideoList = findViewById(R.id.photo_video_list);
        linearLayout = findViewById(R.id.toolbac);
        Util.setToolBacColor(linearLayout, this, null);
        progressBar = findViewById(R.id.progress_bar);
        imageAfter = findViewById(R.id.image_after);
        otherRecycleView = findViewById(R.id.other_info_list);
        imageAfter.setOnClickListener(this);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));

        }
        // The user id is spliced into a JSON-like request string; the same request is repeated in
        // onActivityResult to reload.
        RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300018","{UserID:"+SharedPreferences.getUserId()+"}",1);
        RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
        findViewById(R.id.image_after).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public String upDateDetail(String jsonData) {
        try {
            // mydata only ever receives entries taken from otherdata, so testing otherdata is
            // enough to know whether either list holds an earlier result.
            if(otherdata.size()>0){
                otherdata.clear();
                mydata.clear();
            }
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            if(jsonArray.length()>0){
                // Walks ResponseData from its last element to its first, so the last record in the
                // response becomes the first group on screen.
                for(int i = jsonArray.length()-1;i>=0;i--){
                    JSONObject obj = (JSONObject) jsonArray.get(i);
                    // A record without OutCheckPic makes getJSONArray throw, which ends the whole
                    // parse in the catch below.
                    JSONArray dataarray = obj.getJSONArray("OutCheckPic");
                    /*初始化对象*/
                    OtherHospitalData otherDataDetail = new OtherHospitalData();
                    if (obj.has("CheckDate")) {
                        otherDataDetail.setData(obj.getString("CheckDate"));
                    } else {
                        Date currentTime = new Date();
                        otherDataDetail.setData(sdf.format(currentTime) + "");
                    }
                    // Header entry for the record; its pictures follow it directly in otherdata.
                    otherDataDetail.setType(TIMEHEADER);
                    otherdata.add(otherDataDetail);
                    for(int j = 0;j<dataarray.length();j++){
                        JSONObject objdata = (JSONObject) dataarray.get(j);
                        OtherHospitalData otherHospitalData = new OtherHospitalData();
                        otherHospitalData.setMinUrl(objdata.getString("MinPic")+"");
                        otherHospitalData.setLargeUrl(objdata.getString("Picture"));
                        otherHospitalData.setType(TYPEDEFAULT);
                        // Pictures carry the header's date so getValue can compare a later header
                        // with the picture just before it.
                        otherHospitalData.setData(otherDataDetail.getData());
                        otherdata.add(otherHospitalData);
                    }
                }
            }
            // Runs after the parse and before the adapter is built, so the adapter always receives
            // the grouped list.
            getValue(otherdata);
            // Four columns; the span lookup below decides how many columns each item takes.
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4);
            final ListVideAdapter adapter = new ListVideAdapter(mydata);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = adapter.getItemViewType(position);
                    Log.e("type", type + "---");
                    // Every type other than TYPEDEFAULT, meaning the date headers and the trailing
                    // footer, fills all four columns; each picture takes one cell.
                    if (type == TYPEHEAD || type != TYPEDEFAULT) {
                        return 4;
                    }
                    return 1;
                }
            });
            otherRecycleView.setNestedScrollingEnabled(false);
            otherRecycleView.setLayoutManager(layoutManager);
            if (spacingDecoration == null) {
                spacingDecoration = new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 1), true);
                otherRecycleView.addItemDecoration(spacingDecoration);
            }
            // A fresh adapter is set on every parse, so the grid is replaced rather than updated
            // in place.
            otherRecycleView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Util.showToast("数据加载失败");
        }
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*返回后重新加载列表*/
        if(requestCode==OTHERHOSPTIAL){
            // The result code is not checked, so leaving the upload screen in any way also reloads
            // the list.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300018", "{UserID:" + SharedPreferences.getUserId() + "}", 1);
            RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    public class ListVideAdapter extends RecyclerView.Adapter{
        /**
         * Holds the activity's mydata reference, so clearing or refilling mydata changes what this
         * adapter reports.
         */
        ArrayList<OtherHospitalData> data ;

        class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener{

            SketchImageView view ;
            ImageView videoPlay ;
            TextView videoSize ;

            public ViewHolderList(View itemView) {
                super(itemView);
                view = itemView.findViewById(R.id.list_video_pic);
                videoPlay = itemView.findViewById(R.id.video_play);
                videoSize = itemView.findViewById(R.id.size);
                view.setOnClickListener(this);

            }

            @Override
            public void onClick(View view) {
                // The clicked entry's large picture URL is handed to PictureShow under the
                // VideoAudioURL extra; the grid itself shows only the small URL.
                int position = getPosition();
                Intent intentone = new Intent(view.getContext(),PictureShow.class);
                intentone.putExtra("VideoAudioURL",data.get(position).getLargeUrl());
                startActivity(intentone);
            }
        }

        //foot- view
        class FootView extends RecyclerView.ViewHolder implements View.OnClickListener{
            private LinearLayout footview ;
            private TextView footDes ;
            public FootView(View itemView) {
                super(itemView);
                footview =itemView.findViewById(R.id.footview);
                Util.setToolBacColor(null,OtherHospitalFileList.this,footview);
                footDes = footview.findViewById(R.id.button_des);
                itemView.findViewById(R.id.ll_example_hospital).setVisibility(View.VISIBLE);
                footview.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                /*跳转到上传外院检查照片页面*/
                Intent intent = new Intent(OtherHospitalFileList.this,PictureUpload.class);
                // Started for a result with OTHERHOSPTIAL, so returning here triggers the reload
                // in onActivityResult.
                startActivityForResult(intent,OTHERHOSPTIAL);
            }
        }

        public ListVideAdapter(ArrayList<OtherHospitalData> data){
            this.data = data ;
            Log.e("isdatasize",data.size()+"");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;

            // getItemViewType only yields TYPEBOTTOM, TYPEDEFAULT or TIMEHEADER, so one of these
            // cases always creates the holder.
            switch (viewType){
                case TYPEBOTTOM:
                    View bootom = LayoutInflater.from(OtherHospitalFileList.this)
                            .inflate(R.layout.list_video_bootom,parent,false);
                    holder = new FootView(bootom);

                    break;
                case TYPEDEFAULT:

                    View view_one = LayoutInflater.from(OtherHospitalFileList.this)
                            .inflate(R.layout.list_video_item,null);
                    holder = new ViewHolderList(view_one);
                    break;
                case TIMEHEADER:
                    View head = LayoutInflater.from(OtherHospitalFileList.this)
                            .inflate(R.layout.live_view_head,null);
                    holder = new LiveViewHead(head);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            switch (type){

                case TYPEBOTTOM:
                    FootView holderfoot = (FootView) holder;
                    holderfoot.footDes.setText("\u4e0a\u4f20\u5916\u9662\u68c0\u67e5\u7167\u7247");
                    break;
                case TYPEDEFAULT:
                    ViewHolderList holder1 = (ViewHolderList)holder;
                    // The thumbnail is sized from the display width on every bind: a 1080 px wide
                    // display gives a 540 by 360 px image.
                    int width = getWindowManager().getDefaultDisplay().getWidth();
                    ViewGroup.LayoutParams params = holder1.view.getLayoutParams();
                    params.width = width/2;
                    params.height = width/3;
                    holder1.view.setLayoutParams(params);
                    holder1.view.displayImage(data.get(position).getMinUrl());
                    break;
                case TIMEHEADER:
                    LiveViewHead liveHead = (LiveViewHead) holder;
                    // The header text is the record's CheckDate string, or today's formatted date
                    // when the record had none.
                    liveHead.textTime.setText(data.get(position).getData());
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the upload footer, so an empty list still shows it: with no
            // entries the count is 1 and position 0 is the footer.
            return (data.size()+1);
        }

        @Override
        public int getItemViewType(int position) {

            // Position data.size() is the footer; any stored type other than TIMEHEADER is treated
            // as a picture.
            return position==data.size()?TYPEBOTTOM:data.get(position).getType()==TIMEHEADER?TIMEHEADER:TYPEDEFAULT;
        }

        class LiveViewHead extends RecyclerView.ViewHolder {
            TextView textTime;

            public LiveViewHead(View itemView) {

                super(itemView);
                textTime = (TextView) itemView.findViewById(R.id.text_time);

            }
        }
    }

    /*将数据分组*/
    public void getValue(ArrayList<OtherHospitalData> list){
        // The first entry is always kept, and pictures are always kept. A later header is skipped
        // when its date equals the previous entry's date, so pictures of records sharing a date
        // merge under one header. For example, header A, picture A, header A, picture A becomes
        // header A, picture A, picture A. A header whose date differs from the entry before it
        // starts a new group.
        for (int i = 0;i<list.size();i++){
            if(i>0){
                if(list.get(i).getType()==TIMEHEADER){
                    if(!list.get(i).getData().equals(list.get(i-1).getData())){
                        mydata.add(list.get(i));
                    }
                }else{
                    mydata.add(list.get(i));
                }
            }else{
                mydata.add(list.get(i));
            }
        }
    }


}
