/*
 * Stand-in for PLDroidPlayer's PLVideoView (com.pili.pldroid.player.widget), a player SDK no registry
 * serves. A plain stand-in that lets the code run: a frame around the platform's VideoView, with the
 * PLMediaPlayer listeners fed from the platform player (prepared, info, completion, size, error;
 * no buffering-percentage or frame callbacks), the buffering indicator shown until the video is prepared and while it buffers,
 * and the play speed applied where the platform allows it (API 23+).
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;

import java.util.HashMap;
import java.util.Map;

public class PLVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    private final VideoView videoView;
    private final PLMediaPlayer plPlayer = new PLMediaPlayer();
    private MediaPlayer mediaPlayer;
    private View bufferingIndicator;
    private int displayAspectRatio;
    private float playSpeed = 1f;
    private long prepareStart;

    private PLMediaPlayer.OnPreparedListener onPreparedListener;
    private PLMediaPlayer.OnInfoListener onInfoListener;
    private PLMediaPlayer.OnCompletionListener onCompletionListener;
    private PLMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLMediaPlayer.OnErrorListener onErrorListener;
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private PLMediaPlayer.OnVideoFrameListener onVideoFrameListener;
    private PLMediaPlayer.OnAudioFrameListener onAudioFrameListener;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                applySpeed();
                showBuffering(false);
                // the VideoView keeps the player's own size and buffering listeners: the size is told once here
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(plPlayer, mp.getVideoWidth(), mp.getVideoHeight());
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(plPlayer, (int) (System.currentTimeMillis() - prepareStart));
                }
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showBuffering(true);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    showBuffering(false);
                }
                return onInfoListener != null && onInfoListener.onInfo(plPlayer, what, extra);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(plPlayer);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showBuffering(false);
                // the platform's I/O error is reported as -3, any other as -2 (failed to open)
                int code = (extra == MediaPlayer.MEDIA_ERROR_IO || what == MediaPlayer.MEDIA_ERROR_IO) ? -3 : -2;
                // handled either way, so the platform shows no dialog of its own
                if (onErrorListener != null) {
                    onErrorListener.onError(plPlayer, code);
                }
                return true;
            }
        });
    }

    public void setVideoPath(String path) {
        prepareStart = System.currentTimeMillis();
        showBuffering(true);
        videoView.setVideoPath(path);
    }

    @Override
    public void start() {
        videoView.start();
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    /** Stops the stream and releases the player. */
    public void stopPlayback() {
        videoView.stopPlayback();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        videoView.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public boolean canPause() {
        return videoView.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return videoView.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return videoView.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        return videoView.getAudioSessionId();
    }

    /** The speed as numerator << 16 | denominator, e.g. 0x20001 is 2/1. */
    public void setPlaySpeed(int speed) {
        int num = speed >> 16;
        int den = speed & 0xFFFF;
        if (num > 0 && den > 0) {
            playSpeed = (float) num / den;
            applySpeed();
        }
    }

    private void applySpeed() {
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                mediaPlayer.setPlaybackParams(params.setSpeed(playSpeed));
            } catch (RuntimeException ignored) {
                // the platform player refuses the speed in its present state
            }
        }
    }

    public void setDisplayAspectRatio(int ratio) {
        this.displayAspectRatio = ratio;
    }

    public void setBufferingIndicator(View view) {
        this.bufferingIndicator = view;
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    /** What is known of the stream: its size and length. */
    public Map<String, String> getMetadata() {
        Map<String, String> map = new HashMap<>();
        if (mediaPlayer != null) {
            map.put("width", String.valueOf(mediaPlayer.getVideoWidth()));
            map.put("height", String.valueOf(mediaPlayer.getVideoHeight()));
        }
        map.put("duration", String.valueOf(getDuration()));
        return map;
    }

    /** Not known from the platform player: 0. */
    public long getVideoBitrate() {
        return 0;
    }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    /** Kept, never called: the VideoView keeps the platform player's buffering reports to itself. */
    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener l) {
        onBufferingUpdateListener = l;
    }

    /** Kept, never called: the platform player gives no decoded frames. */
    public void setOnVideoFrameListener(PLMediaPlayer.OnVideoFrameListener l) {
        onVideoFrameListener = l;
    }

    /** Kept, never called: the platform player gives no decoded frames. */
    public void setOnAudioFrameListener(PLMediaPlayer.OnAudioFrameListener l) {
        onAudioFrameListener = l;
    }
}
