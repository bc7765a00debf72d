/*
 * Plays one video URL passed in the "VideoAudioURL" extra with the JCVideoPlayer library, opening
 * it full screen straight away. Back presses go to the player first, and pausing the activity
 * releases all players.
 */
package com.health.gw.healthhandbook;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.health.gw.healthhandbook.util.Util;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity extends AppCompatActivity {

    /**
     * Static, so the value is shared across instances; each onCreate overwrites it, with null when
     * the extra is absent.
     */
    private static String VIDEO_URL = "";

    JCVideoPlayerStandard videoPlayerStandard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Util.immerSive(VideoPlayActivity.this);
        VIDEO_URL=getIntent().getStringExtra("VideoAudioURL");
        videoPlayerStandard=(JCVideoPlayerStandard)findViewById(R.id.videoplayer);
        videoPlayerStandard.setUp(VIDEO_URL, 0, "视频");
        // Opens a separate full-screen player for the same URL right after the embedded one is set
        // up.
        JCVideoPlayerStandard.startFullscreen(VideoPlayActivity.this, JCVideoPlayerStandard.class, VIDEO_URL, "视频");
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the activity pauses.
        JCVideoPlayer.releaseAllVideos();
    }
}
