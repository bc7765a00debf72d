/*
 * Plays a recorded or picked video on a loop, looks up the current city and street once through
 * the Baidu location client, and then either uploads the video with a title and address or returns
 * its path to a caller. onCreate reads the "where" extra to choose the video path and layout,
 * binds the views, starts playback, registers this activity for upload results and starts a single
 * location request. The location listener stores the address and posts a message to the
 * main-thread handler, which shows it. The upload button sends a JSON body and the file; the reply
 * comes back through upRequestFile or requesFileInfoError. The static updataVideoPath callback
 * must be set before the return icon is tapped.
 */
package com.health.gw.healthhandbook.offspringvideo.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.offspringvideo.model.prenter.OperatePrenter;
import com.health.gw.healthhandbook.offspringvideo.model.view.IcontrolView;
import com.health.gw.healthhandbook.offspringvideo.util.Utils;
import com.health.gw.healthhandbook.offspringvideo.view.MyVideoView;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParentageUpload extends AppCompatActivity implements View.OnClickListener, MediaPlayer.OnCompletionListener, RequestUtilPargnacyRecord.FileListener, IcontrolView {
    private MyVideoView video_paly;
    private TextView tv_restart, tv_back, tv_adress;
    private Button btn_upload;
    private String showAdress;
    private String videoPathFile;
    private EditText et_video_name;
    private String userId;
    //录制视频需要展示的界面的ID
    private int where = 0;
    /**
     * Raw list read from the intent, then assigned unchecked to result as LocalMedia items.
     */
    private List resultList;
    List<LocalMedia> result;
    //Handler传递过来的状态
    private static final int COMPLETED = 0;
    //Activity中的控制器
    private MediaController controller;
    private OperatePrenter prenter;
    private String tempcoor = "gcj02";//国测局坐标系
    private LocationClient locationClient = null;
    private Dialog pd;
    private RelativeLayout rl_upload;
    private ImageView iv_uploading;
    /**
     * Static, so one callback is shared by every instance of this screen; onClick throws if it is
     * still null when iv_uploading is tapped.
     */
    public static UpdataVideoPath updataVideoPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parentage_upload);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this))
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));

        prenter = new OperatePrenter(this, this);
        userId = SharedPreferences.getUserId();
        //接受传递过来的值
        where = getIntent().getIntExtra("where", 2);
        if (where == 1) {
            resultList = getIntent().getStringArrayListExtra("select_result");
            result = resultList;
            // Only the first selected item is played and uploaded.
            videoPathFile = result.get(0).getPath();

        }
        if (where == 0) {
            videoPathFile = getIntent().getStringExtra("videopath");
        }
        Log.e("Adress", "------进入-----------> " + resultList);
        // Must run before setVideoPath, because video_paly is only assigned inside this method.
        upLoadGetID();
        //展示VideoView
        video_paly.setVideoPath(videoPathFile);
        video_paly.start();

        // Upload replies for this screen arrive through upRequestFile and requesFileInfoError.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoFileListener(this);
        //获取当前位置接口
        locationClient = new LocationClient(this.getApplicationContext());
        locationClient.registerLocationListener(bdLocationListener);
        initLocation();
        locationClient.start();
        //发送请求
        locationClient.requestLocation();
    }

    /**
     * Binds the views and click listeners and attaches a hidden controller. For where 1 it hides
     * the upload area and back text and shows iv_uploading; for where 0 it does the reverse.
     */
    private void upLoadGetID() {
        video_paly = (MyVideoView) findViewById(R.id.video_paly);
        tv_restart = (TextView) findViewById(R.id.tv_restart);
        tv_back = (TextView) findViewById(R.id.tv_upLoad);
        et_video_name = (EditText) findViewById(R.id.et_video_name);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        tv_adress = (TextView) findViewById(R.id.tv_adress);
        iv_uploading = (ImageView) findViewById(R.id.iv_uploading);
        rl_upload = (RelativeLayout) findViewById(R.id.rl_upload);

        tv_restart.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        iv_uploading.setOnClickListener(this);


        controller = new MediaController(this);
        // The controller stays attached but invisible, so the preview shows no playback controls.
        controller.setVisibility(View.GONE);
        video_paly.setMediaController(controller);
        video_paly.setOnCompletionListener(this);

        if (where == 1) {
            rl_upload.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);
            iv_uploading.setVisibility(View.VISIBLE);
        }
        if (where == 0) {
            rl_upload.setVisibility(View.VISIBLE);
            tv_back.setVisibility(View.VISIBLE);
            iv_uploading.setVisibility(View.GONE);
        }


    }

    private void initGetOneBg() {
        // Wraps the video's thumbnail in a drawable that repeats on both axes, with dithering on.
        Bitmap bitmap = Utils.createVideoThumbnail(videoPathFile);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        bitmapDrawable.setDither(true);

    }

    /**
     * These IcontrolView callbacks do nothing on this screen.
     */
    @Override
    public void deleteItemVideo(int position) {

    }

    @Override
    public void playItemVideo() {

    }

    @Override
    public void inDynamicItemVideo() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_restart) {
            //点击重新录制，跳转到录制界面
            Intent intent = new Intent(this, VideoRecorderActivity.class);
            // This screen is not finished, so it stays in the back stack behind the recorder.
            startActivity(intent);
        }
        // This view is held in the field tv_back. It opens the list screen and closes this one.
        if (v.getId() == R.id.tv_upLoad) {
            Intent intent = new Intent(this, ParentageListActivity.class);
            startActivity(intent);
            this.finish();
        }
        if (v.getId() == R.id.btn_upload) {
            String actionAdress = null;
            // The address is sent only if it is usable. A location with a null city and street
            // becomes "null·null" through string concatenation, and that value is dropped here, so
            // actionAdress stays null.
            if (showAdress != null && !showAdress.equals("") && !showAdress.equals("null·null")) { //如果有值放进去
                actionAdress = showAdress;
            }
            File videoFile = new File(videoPathFile);
            Log.e("videoFile", "----> " + videoFile);
            // The title is trimmed first, so a title of only spaces counts as empty.
            if (!et_video_name.getText().toString().trim().equals("")) { //判断输入框是否为空
                upLoadFileVideo(actionAdress, videoFile);
            } else {
                Util.showToastCenter("请输入流影标题");
            }
        }
        if (v.getId() == R.id.iv_uploading) {
            if (updataVideoPath != null) {
                // The activity finishes first. The callback then receives a one-item list holding
                // this path with type 2.
                this.finish();
                List<LocalMedia> list = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setType(2);
                localMedia.setPath(videoPathFile);
                list.add(localMedia);
                updataVideoPath.updataPath(list);
                Log.e("move", "move----1");
            } else {
                throw new NullPointerException("updataVideoPath不能为空");
            }

        }
    }

    /**
     * Pauses the preview and asks the presenter to show the waiting dialog. It then builds the
     * body from UserID, the trimmed Title and Address. Android's JSONObject.put removes the key
     * when the value is null, so a null address leaves Address out.
     */
    private void upLoadFileVideo(String adress, File videoFile) {
        video_paly.pause();
        JSONObject obj = new JSONObject();
        prenter.useShowDialog();
        try {
            obj.put("UserID", userId);
            obj.put("Title", et_video_name.getText().toString().trim());
            obj.put("Address", adress);
            Log.e("response", "---正在连接上传------------>");
            //发送请求给服务器
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoFile("800017", obj.toString(), videoFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void ensureDelete() {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        //不停的循环播放
        video_paly.setVideoPath(videoPathFile);
        video_paly.start();
    }

    @Override
    public void showWaitingDialog() {
        // The dialog work goes through runOnUiThread, so this can be called from any thread. Any
        // dialog already showing is dismissed before a new one is built, so only one is shown at a
        // time.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showDialog();
            }
        });
    }

    @Override
    public void dissmissWaitingDialog() {
        // Dismisses only a dialog that is showing; a null or already hidden pd is skipped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    //配置定位参数
    public void initLocation() {
        // With a scan span of 0 the client reports one fix. It asks for address details, using GPS
        // and high-accuracy mode in the tempcoor coordinate system.
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度
        option.setCoorType(tempcoor);
        //设置返回的定位结果坐标系
        option.setScanSpan(0);
        //0表示仅定位一次
        option.setIsNeedAddress(true);
        //需要地址信息
        option.setOpenGps(true);
        //使用gps
        option.setLocationNotify(true);
        //gps有效时输出GPS结果
        option.setIgnoreKillProcess(true);
        //stop的时候不杀死定位进程
        locationClient.setLocOption(option);

    }

    /**
     * Builds "city·street" from each fix. The display message is posted only when the city is
     * non-empty, so a fix with city null stores "null·null" but leaves tv_adress unchanged.
     */
    BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                showAdress = location.getCity() + "·" + location.getStreet();
                if (location.getCity() != null && !location.getCity().equals("")) {
                    new WorkThread().start();
                }
                Log.e("Adress", "---2----> " + showAdress);

            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped and cleared, so later fixes cannot
        // reach views that are gone.
        super.onDestroy();
        //注销定位监听
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdLocationListener);
            locationClient.stop();
            locationClient = null;
        }
    }

    //在主线程显示地址
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case COMPLETED:
                    //显示地址
                    tv_adress.setText(showAdress);
                    break;
            }
        }
    };

    /**
     * Its only job is to send COMPLETED to the handler. It reads no location data itself; the
     * handler reads showAdress when the message is handled.
     */
    private class WorkThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            message.what = COMPLETED;
            handler.sendMessage(message);
        }
    }

    //上传返回的结果
    @Override
    public void upRequestFile(String response) {
        // The dialog is dismissed before parsing, so it closes even if the reply is malformed.
        // ResponseCode is compared as the string "200". On success it opens the list screen and
        // finishes; otherwise it shows the server's ResponseMessage, and a parse failure shows the
        // generic network toast.
        try {
            prenter.useDissmissDialog();
            JSONObject object = new JSONObject(response);
            if (object.getString("ResponseCode").equals("200")) {
                Util.showToastCenter("上传成功");
                Intent intent = new Intent(this, ParentageListActivity.class);
                startActivity(intent);
                this.finish();
            } else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Util.showToastCenter("网络在打盹，稍后重试！");
        }

    }

    //上传请求错误
    @Override
    public void requesFileInfoError(Exception errorData) {
        // On any request failure the dialog closes and the same retry toast is shown; the entered
        // title and file stay in place for another try.
        prenter.useDissmissDialog();
        Util.showToastCenter("网络在打盹，稍后重试！");
    }

    /**
     * Sets the shared static callback that the iv_uploading click relies on.
     */
    public static void setUpdataVideoPath(UpdataVideoPath updataVideoPath) {
        ParentageUpload.updataVideoPath = updataVideoPath;
    }

    private void showDialog() {
        // A new Dialog is built on every call. It can be cancelled with Back but not by touching
        // outside it.
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("正在努力上传...");
        pd.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only updataPath is called from this screen; updateServerPath is declared for implementers
     * but not used here.
     */
    public interface UpdataVideoPath {
        /**
         * 更新服务器地址
         *
         * @param updataPath 服务器地址
         */
        void updateServerPath(String updataPath);

        /**
         * 更新本地视频地址
         *
         * @param localMediaList 本地视频列表
         */
        void updataPath(List<LocalMedia> localMediaList);
    }
}
