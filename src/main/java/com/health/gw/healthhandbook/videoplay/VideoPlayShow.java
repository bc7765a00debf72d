/*
 * Shows one video with its comment list: a header view holds a PLVideoView player, the title and
 * the praise and comment counts, and a ListView below it lists the comments. onCreate binds the
 * header widgets and the player listeners, then sends a query for the video by ID. searchVideoData
 * parses the reply, sets the video path and cover, fills the counts and the comment list, and sets
 * the praise state. Tapping praise or send, or confirming the delete dialog on one of the user's
 * own comments, sends a request. The matching callbacks then adjust the count locally or re-send
 * the video query so the list is rebuilt.
 */
package com.health.gw.healthhandbook.videoplay;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.utils.CommonUtils;
import com.health.gw.healthhandbook.permission.FloatActionController;
import com.health.gw.healthhandbook.permission.FloatPermissionManager;
import com.health.gw.healthhandbook.permission.service.FloatMonkService;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.videoplay.adapter.VideoPlayAdapter;
import com.health.gw.healthhandbook.videoplay.bean.PraiseBean;
import com.health.gw.healthhandbook.videoplay.bean.VideoBean;
import com.health.gw.healthhandbook.videoplay.widget.MediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to both request helpers: FriendRequestUtil delivers the video, praise and comment
 * replies, and RequestUtilPargnacyRecord delivers the comment-delete reply and request failures.
 */
public class VideoPlayShow extends AppCompatActivity implements View.OnClickListener, FriendRequestUtil.SearchBanner, RequestUtilPargnacyRecord.DataInfoListener {

    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";

    private static final String TAG = VideoPlayShow.class.getSimpleName();

    private View headView;
    private VideoPlayAdapter adapter;
    private ListView list_content;

    private TextView tv_name_finish, tv_comment;
    private ImageView iv_praise_normal;
    private ImageView iv_comment;

    private Context contect;

    private TextView text_video_name2;

    /**
     * Taken from the launching Intent's "VideoID" extra and sent in every request this class
     * makes.
     */
    private String videoID;

    private TextView tv_praise_normal;

    /**
     * Comment rows shown below the header. searchVideoData clears and refills it, and rows are
     * indexed by list position minus one because the header takes position 0.
     */
    private List<PraiseBean> listData = new ArrayList<>();

    /**
     * Praise toggle: 1 means the next tap praises and 2 means it withdraws. searchVideoData sets
     * it from IsPraise, and each tap flips it.
     */
    private int STATE = 1;
    /**
     * Type value of the last praise request sent; paiseContent reads it to decide whether a
     * successful reply raises or lowers the shown count.
     */
    private String NUM;

    /**
     * Static so MyBroadcast, which holds no reference to the activity, can open the comment bar;
     * both static widgets are assigned in videoPlayGetID.
     */
    private static EditText circleEt;

    private ImageView sendIv;

    private static LinearLayout editTextBodyLl;

    private Intent intent;

    private View mBottomLayout;

    private FloatMonkService myService;
    /**
     * Set only in onServiceConnected, so onDestroy unbinds only after a bind from openFloat has
     * connected.
     */
    private boolean isBindConnection = false;
    private View mVideoLayout;
    private JCVideoPlayerStandard videoPlayerStandard;

    boolean mIsLiveStreaming = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_show);
        Util.immerSive(this);
        contect = this;

        // Inflated without a parent so it can be added as the ListView header; the player, the
        // cover and the title, praise and comment widgets all live in this view.
        headView = LayoutInflater.from(this).inflate(R.layout.video_play_head, null);

        videoPlayerStandard = (JCVideoPlayerStandard) headView.findViewById(R.id.videoplayers);


        videoID = this.getIntent().getStringExtra("VideoID");


        // Must run before the header is added, because this call is what assigns list_content and
        // the header widgets.
        videoPlayGetID();

        // Added as a non-selectable header before any adapter is set, so list position 0 is the
        // header and comment rows start at position 1.
        list_content.addHeaderView(headView, null, false);

        // Registers this activity for the comment-delete replies and request failures.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);


        // Starts with an empty list; searchVideoData replaces this adapter on every successful
        // reply.
        adapter = new VideoPlayAdapter(listData, this);
        list_content.setAdapter(adapter);

        /**
         * 查询该单个视频请求
         */
        FriendRequestUtil.ruquestUtil.setBannerListener(this);
        // The query body is the video ID and current user ID as text; the same call is repeated
        // after a comment is sent or deleted so the list reloads.
        FriendRequestUtil.ruquestUtil.circleBanner("100028", "{VideoID:" + videoID + ",UserID:" + SharedPreferences.getUserId() + "}", FriendRequestUtil.TYPE_SEARCH_VIDEO);


    }

    /**
     * Binds FloatMonkService and shows the floating control when the float-window permission is
     * granted. Without that permission it does the same only below Android N; on N and later it
     * does nothing.
     */
    private void openFloat() {
        boolean isPermission = FloatPermissionManager.getInstance().applyFloatWindow(this);
        if (isPermission) {
            Intent intent = new Intent(this, FloatMonkService.class);
            bindService(intent, connection, Context.BIND_AUTO_CREATE);
            FloatActionController.getInstance().show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            } else {
                Intent intent = new Intent(this, FloatMonkService.class);
                bindService(intent, connection, Context.BIND_AUTO_CREATE);
                FloatActionController.getInstance().show();
            }
        }
    }

    /**
     * 与服务连接的监听
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Keeps the service instance from its binder and marks the bind so that onDestroy
            // unbinds.
            myService = ((FloatMonkService.MyBinder) service).getService();
            isBindConnection = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears only the instance; isBindConnection stays true, so onDestroy still unbinds.
            myService = null;
        }
    };


    @Override
    protected void onPause() {
        // Releases the JCVideoPlayer instances whenever the screen leaves the foreground. The
        // PLVideoView is paused, and onResume plays it on if it was playing.
        JCVideoPlayer.releaseAllVideos();
        playingAtPause = mVideoView.isPlaying();
        mVideoView.pause();
        super.onPause();
    }

    private boolean playingAtPause;

    /**
     * UI视频显示封面图片设定
     */
    PLVideoView mVideoView;
    ProgressBar img_loding;

    private SimpleDraweeView img_thumbnail;

    /**
     * Posts to the video layout so the path and cover are applied through the main thread's
     * message queue. The cover stays visible until mOnPreparedListener hides it and starts
     * playback.
     */
    private void setVideoAreaSize(final String urlVideo, final String uriMic) {

        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                mVideoView.setVideoPath(urlVideo);
                img_thumbnail.setImageURI(uriMic);

            }
        });
    }

    /**
     * 点赞评论id获取
     */
    private void videoPlayGetID() {


        // Widgets inside the player header are looked up in headView, while the list, the comment
        // input bar and the send button belong to the activity layout.
        mVideoLayout = headView.findViewById(R.id.video_layout);
        mBottomLayout = headView.findViewById(R.id.bottom_layout);
        list_content = (ListView) findViewById(R.id.list_content);
        iv_comment = (ImageView) headView.findViewById(R.id.iv_comment);
        tv_comment = (TextView) headView.findViewById(R.id.tv_comment);
        tv_praise_normal = (TextView) headView.findViewById(R.id.tv_praise_normal);
        tv_name_finish = (TextView) headView.findViewById(R.id.tv_name_finish);
        iv_praise_normal = (ImageView) headView.findViewById(R.id.iv_praise_normal);
        text_video_name2 = (TextView) headView.findViewById(R.id.text_video_name2);
        editTextBodyLl = (LinearLayout) findViewById(R.id.editTextBodyLl);
        circleEt = (EditText) findViewById(R.id.circleEt);
        sendIv = (ImageView) findViewById(R.id.sendIv);

        //获取VideoView
        mVideoView = (PLVideoView) headView.findViewById(R.id.pl_videoView);


        img_loding = (ProgressBar) headView.findViewById(R.id.img_loding);

        // Receives the bitrate and buffering text written by updateStatInfo.
        statInfoTextView = (TextView) headView.findViewById(R.id.tv_speed);

        /*** 设置封面和loding效果*/
        img_thumbnail = (SimpleDraweeView) headView.findViewById(R.id.img_thumbnail);


        iv_praise_normal.setOnClickListener(this);
        iv_comment.setOnClickListener(this);
        sendIv.setOnClickListener(this);

        tv_name_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMediaController = new MediaController(this, mVideoView);
        mVideoView.setMediaController(mMediaController);

        // The player shows this progress bar while it buffers.
        mVideoView.setBufferingIndicator(img_loding);

        // Every player event goes to one of the listener fields declared further down. Field
        // initializers run before onCreate, so none of them is null here.
        mVideoView.setOnPreparedListener(mOnPreparedListener);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);

        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);

        mVideoView.setDisplayAspectRatio(2);


    }


    @Override
    public void onClick(View v) {


        // Opens the input bar at the bottom, focuses it and raises the keyboard; commentContent
        // hides both again after a successful send.
        if (v.getId() == R.id.iv_comment) {

            editTextBodyLl.setVisibility(View.VISIBLE);
            circleEt.requestFocus();
            CommonUtils.showSoftInput(circleEt.getContext(), circleEt);


        }

        if (v.getId() == R.id.sendIv) {

            // Empty or whitespace-only text shows a prompt and sends nothing. Otherwise Gson
            // writes VideoID, UserID and the trimmed ReviewContent, leaving out the unset Type,
            // and the reply lands in commentContent.
            Video bean = new Video();
            Gson gson = new Gson();
            if (!circleEt.getText().toString().trim().equals("")) {
                bean.setVideoID(videoID);
                bean.setUserID(SharedPreferences.getUserId());
                bean.setReviewContent(circleEt.getText().toString().trim());
                String dataJson = gson.toJson(bean);
                FriendRequestUtil.ruquestUtil.circleBanner("100029", dataJson, FriendRequestUtil.TYPE_COMMENT);
            } else {
                Util.showToastCenter("请输入评论内容");
            }


        }

        if (v.getId() == R.id.iv_praise_normal) {
            /**
             * 点赞状态1
             */

            switch (STATE) {
                case 1:
                    iv_praise_normal.setImageResource(R.mipmap.icon_praise_selected);
                    getNetworkInfo(STATE);
                    NUM = String.valueOf(STATE);
                    STATE = 2;

                    break;
                case 2:
                    iv_praise_normal.setImageResource(R.mipmap.icon_praise_normal);
                    getNetworkInfo(STATE);
                    NUM = String.valueOf(STATE);
                    STATE = 1;

                    break;
            }

        }

    }

    /**
     * 点赞网络请求
     *
     * @param state
     */
    private void getNetworkInfo(final int state) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Video bea = new Video();
                Gson gs = new Gson();
                try {
                    bea.setVideoID(videoID);
                    bea.setUserID(SharedPreferences.getUserId());
                    bea.setType(String.valueOf(state));
                    String dataJson = gs.toJson(bea);
                    FriendRequestUtil.ruquestUtil.circleBanner("100031", dataJson, FriendRequestUtil.TYPE_PRAISE);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    protected void onResume() {

        super.onResume();
        if (playingAtPause) {
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player after the activity's own teardown, and unbinds only when a service
        // connection was made.
        mVideoView.pause();
        mVideoView.stopPlayback();
        if (isBindConnection)
            unbindService(connection);


    }


    /**
     * After the default back handling, removes focus from the comment box and hides its bar.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        circleEt.setFocusable(false);
        circleEt.setFocusableInTouchMode(false);
        circleEt.clearFocus();
        editTextBodyLl.setVisibility(View.GONE);

    }

    MediaController mMediaController;


    /**
     * Has no body, so replies delivered here are ignored.
     */
    @Override
    public void searchBanner(String data) {


    }

    /**
     * 点赞动态赋值
     *
     * @param data
     */
    @Override
    public void paiseContent(String data) {

        // Adjusts the shown count locally instead of re-querying: the current text is parsed and
        // moved by one according to NUM. A non-200 reply shows the server's ResponseMessage and
        // leaves both the count and the already switched icon unchanged.
        try {
            JSONObject object = new JSONObject(data);

            if (object.getString("ResponseCode").equals("200")) {


                int numCount = Integer.parseInt(tv_praise_normal.getText().toString());

                Log.i("STATE", "------现在的状态值------->" + NUM + "===  " + numCount);

                if (NUM.equals("1")) {

                    String number1 = String.valueOf(numCount + 1);

                    infoUpdata(number1);
                } else if (NUM.equals("2")) {

                    String number2 = String.valueOf(numCount - 1);

                    infoUpdata(number2);
                }


            } else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets the count through runOnUiThread, so callers may run on any thread.
     */
    private void infoUpdata(final String number) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_praise_normal.setText(number);
            }
        });
    }

    @Override
    public void commentContent(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);
            // On success the video query is re-sent so searchVideoData rebuilds the list with the
            // new comment; the input bar and keyboard are then closed, but the typed text is not
            // cleared here.
            if (jsonObject.getString("ResponseCode").equals("200")) {

                Util.showToastCenter("评论成功！");

                FriendRequestUtil.ruquestUtil.circleBanner("100028", "{VideoID:" + videoID + ",UserID:" + SharedPreferences.getUserId() + "}", FriendRequestUtil.TYPE_SEARCH_VIDEO);
                editTextBodyLl.setVisibility(View.GONE);
                CommonUtils.hideSoftInput(circleEt.getContext(), circleEt);

            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 视频详情赋值
     *
     * @param response
     */
    @Override
    public void searchVideoData(String response) {

        Log.e("videodata", "" + response);
        // listData is cleared before parsing starts.
        listData.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONObject object = jsonObject.getJSONObject("ResponseData");

                VideoBean videoBean = new VideoBean();

                // Each missing field becomes an empty string, so the later equals calls never see
                // null. ReviewsCount is stored in the bean's review-content slot and shown as the
                // comment count.
                videoBean.setVideoURL(object.has("VideoURL") ? object.getString("VideoURL") : "");
                videoBean.setVideoTitle(object.has("VideoTitle") ? object.getString("VideoTitle") : "");
                videoBean.setReviewContent(object.has("ReviewsCount") ? object.getString("ReviewsCount") : "");
                videoBean.setPraiseCount(object.has("PraiseCount") ? object.getString("PraiseCount") : "");
                videoBean.setVideoMinPic(object.has("VideoMinPic") ? object.getString("VideoMinPic") : "");
                videoBean.setIsPraise(object.has("IsPraise") ? object.getString("IsPraise") : "");

                // Unlike the fields above, a missing shufflingVideoReviews array throws
                // JSONException, which skips the rest of the update.
                JSONArray array = object.getJSONArray("shufflingVideoReviews");

                for (int i = 0; i < array.length(); i++) {
                    PraiseBean praiseBean = new PraiseBean();
                    JSONObject jsonObject1 = (JSONObject) array.get(i);

                    praiseBean.setNickName(jsonObject1.has("NickName") ? jsonObject1.getString("NickName") : "");
                    praiseBean.setUserHead(jsonObject1.has("UserHead") ? jsonObject1.getString("UserHead") : "");
                    praiseBean.setReviewContent(jsonObject1.has("ReviewContent") ? jsonObject1.getString("ReviewContent") : "");
                    praiseBean.setUserID(jsonObject1.has("UserID") ? jsonObject1.getString("UserID") : "");
                    praiseBean.setVideoID(jsonObject1.has("VideoID") ? jsonObject1.getString("VideoID") : "");
                    praiseBean.setVideoReviewID(jsonObject1.has("VideoReviewID") ? jsonObject1.getString("VideoReviewID") : "");
                    listData.add(praiseBean);


                }
                setVideoAreaSize(videoBean.getVideoURL(), videoBean.getVideoMinPic());
                tv_name_finish.setText(videoBean.getVideoTitle());
                text_video_name2.setText(videoBean.getVideoTitle());
                tv_comment.setText(videoBean.getReviewContent());
                tv_praise_normal.setText(videoBean.getPraiseCount());

                // IsPraise "1" means the user has already praised, so the next tap must withdraw
                // (STATE 2); any other value, including a missing field, sets STATE 1.
                if (videoBean.getIsPraise().equals("1")) {
                    iv_praise_normal.setImageResource(R.mipmap.icon_praise_selected);
                    STATE = 2;
                } else {
                    iv_praise_normal.setImageResource(R.mipmap.icon_praise_normal);
                    STATE = 1;
                }

                // A new adapter is built from listData on every successful reply, so each refresh
                // redraws the whole list.
                adapter = new VideoPlayAdapter(listData, this);
                list_content.setAdapter(adapter);

                list_content.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                        // Position minus one skips the header row, so a long press on position 3
                        // reads listData index 2. Only the current user's own comments open the
                        // delete dialog, and returning true consumes the long press for every row.
                        if (listData.get(position - 1).getUserID().equals(SharedPreferences.getUserId())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayShow.this);
                            builder.setMessage("确定删除?");
                            builder.setTitle("删除评论");
                            builder.setCancelable(false);
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends the delete request with that comment's VideoReviewID;
                                    // the result comes back through the RequestUtilPargnacyRecord
                                    // listener registered in onCreate.
                                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100030", "{VideoReviewID:" + listData.get(position - 1).getVideoReviewID() + "}");

                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }

                            });
                            builder.create().show();
                        }
                        return true;
                    }
                });


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 删除视频评论信息监听
     *
     * @param response
     */
    @Override
    public void newRequestInfo(String response) {
        // After a 200 reply the video query is re-sent so the deleted comment is gone from the
        // rebuilt list; other response codes are ignored without a message.
        try {
            JSONObject object = new JSONObject(response);
            if (object.getString("ResponseCode").equals("200")) {
                Util.showToastCenter("删除成功");
                FriendRequestUtil.ruquestUtil.circleBanner("100028", "{VideoID:" + videoID + ",UserID:" + SharedPreferences.getUserId() + "}", FriendRequestUtil.TYPE_SEARCH_VIDEO);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception failuresData) {
        Util.showToastCenter("网络不佳，删除失败！");
    }

    TextView statInfoTextView;

    /**
     * PL播放信息提示
     */
    private PLMediaPlayer.OnPreparedListener mOnPreparedListener = new PLMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(PLMediaPlayer player, int preparedTime) {


            // The cover image stays visible until the player is prepared, then it is hidden and
            // playback starts.
            img_thumbnail.setVisibility(View.GONE);
            mVideoView.start();
            Log.i("Update", "--------> i  -----> = " + preparedTime);


        }
    };

    private PLMediaPlayer.OnInfoListener mOnInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            // Each case only logs the event or shows a toast, except the two codes that refresh
            // the bitrate and buffering text; returning true reports every event as handled.
            switch (what) {
                case 3:
                    Toast.makeText(VideoPlayShow.this, "first video render time: " + extra + "ms", Toast.LENGTH_SHORT).show();
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 340:
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;
                case 20001:
                case 20002:
                    updateStatInfo();
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            // Each speed button maps to one fixed value passed unchanged to setPlaySpeed.
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            mVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            mVideoView.setPlaySpeed(65538);
        }
    };


    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // Seek, open and unknown errors each show a toast and then close the screen through
            // finish.
            switch (errorCode) {
                case -4:
                    Toast.makeText(VideoPlayShow.this, "failed to seek !", Toast.LENGTH_SHORT).show();
                    break;
                case -3:
                    Log.e(TAG, "IO Error!");
                    // IO errors are reported as unhandled and do not close the screen
                    return false;
                case -2:
                    Toast.makeText(VideoPlayShow.this, "failed to open player !", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(VideoPlayShow.this, "unknown error !", Toast.LENGTH_SHORT).show();
                    break;
            }
            finish();
            return true;
        }
    };

    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            Log.i(TAG, "Play Completed !");
            Toast.makeText(VideoPlayShow.this, "Play Completed !", Toast.LENGTH_SHORT).show();
        }
    };

    private PLMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
            Log.i("onBufferingUpdate", "onBufferingUpdate--------------->: " + percent);

            // Kept so that updateStatInfo can show the last buffering percentage next to the
            // bitrate.
            precentStr = percent;

        }
    };

    private PLMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    private PLMediaPlayer.OnVideoFrameListener mOnVideoFrameListener = new PLMediaPlayer.OnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
        }
    };

    private PLMediaPlayer.OnAudioFrameListener mOnAudioFrameListener = new PLMediaPlayer.OnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + datawidth + ", " + ts);
        }
    };

    private int precentStr;

    private void updateStatInfo() {
        // Integer division gives the shown figure: a bitrate of 2048000 becomes 2000, displayed as
        // "2000kb/s  45%" when the last buffering update was 45. The text change is posted with
        // runOnUiThread.
        long bitrate = mVideoView.getVideoBitrate() / 1024;
        final String stat = bitrate + "kb/s" + "  " + precentStr + "%";

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statInfoTextView.setText(stat);
            }
        });
    }

    /**
     * Opens the comment bar through the static widget fields, so it relies on an activity instance
     * having already run videoPlayGetID; before that, both fields are null.
     */
    public static class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            editTextBodyLl.setVisibility(View.VISIBLE);
            circleEt.requestFocus();
            CommonUtils.showSoftInput(circleEt.getContext(), circleEt);


        }
    }


    /**
     * Looks up the system status_bar_height dimension by name. getIdentifier returns 0 when that
     * name is not found, and the method then returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getApplication().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Request body for the praise and comment requests; Gson uses the field names as JSON keys.
     * With Gson's default settings, fields left null are omitted, so each request carries only the
     * fields that were set.
     */
    class Video {

        public String VideoID;

        String UserID;
        String ReviewContent, Type;

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getReviewContent() {
            return ReviewContent;
        }

        public void setReviewContent(String reviewContent) {
            ReviewContent = reviewContent;
        }


        public String getVideoID() {
            return VideoID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setVideoID(String videoID) {
            VideoID = videoID;
        }
    }
}
