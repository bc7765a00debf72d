package com.health.gw.healthhandbook.offspringvideo.main;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

/**
 * des:亲子视频播放。播放列表中点开的一条视频（extra "videoUri"，网络地址），带系统播放控制条。
 */
public class PlayVideoListActivity extends AppCompatActivity implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String POSITION_KEY = "play_position";
    private VideoView videoView;
    private ProgressBar progressBar;
    private ImageView img_back;
    private int position = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_video_list);
        Util.immerSive(this);
        videoView = (VideoView) findViewById(R.id.play_video_view);
        progressBar = (ProgressBar) findViewById(R.id.play_video_progress);
        img_back = (ImageView) findViewById(R.id.play_video_back);
        img_back.setOnClickListener(this);

        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(POSITION_KEY, 0);
        }
        String videoUri = getIntent().getStringExtra("videoUri");
        if (videoUri == null || videoUri.equals("")) {
            Util.showToastCenter("视频地址不存在");
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setVideoURI(Uri.parse(videoUri));
        videoView.requestFocus();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        progressBar.setVisibility(View.GONE);
        if (position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 播完停在最后一帧，控制条上可以重新播放
        position = 0;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        progressBar.setVisibility(View.GONE);
        Util.showToastCenter("视频播放失败");
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION_KEY, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_video_back) {
            finish();
        }
    }
}
