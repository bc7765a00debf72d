/*
 * Overlays play/pause, elapsed time, a seek bar and the total time on a PLVideoView, drawn in a
 * PopupWindow placed over the bottom edge of the video. The player control arrives through
 * setMediaPlayer. Clicks on the video call show or hide, and show queues two Handler messages: a
 * progress refresh that repeats itself and a delayed fade-out. The showing and dragging flags,
 * shared by the handler, the seek listener and the button, decide whether the refresh keeps
 * rescheduling. Dragging suspends refreshes so the user's thumb position is not overwritten.
 */
package com.health.gw.healthhandbook.videoplay.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.Locale;

/**
 * 轮播视频（PLVideoView）的播放控制条：播放/暂停、已播时间、进度条、总时长。
 * 显示在视频区域底部的浮层里，点一下视频显示，3 秒无操作自动隐藏。
 * PLVideoView.setMediaController 会把自己作为 MediaPlayerControl 交给它。
 */
public class MediaController extends FrameLayout implements IMediaController {
    /**
     * Auto-hide delay in milliseconds, applied again after each button press or seek release.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int MSG_FADE_OUT = 1;
    /**
     * Message codes for the handler: the first hides the bar, the second refreshes progress and
     * may post itself again.
     */
    private static final int MSG_SHOW_PROGRESS = 2;

    private android.widget.MediaController.MediaPlayerControl player;
    private View anchor;
    private PopupWindow window;
    /**
     * True while the popup is on screen; only show and hide change it.
     */
    private boolean showing = false;
    /**
     * True while the user holds the seek-bar thumb; setProgress returns early during that time so
     * refreshes do not move the thumb.
     */
    private boolean dragging = false;

    private ImageButton pauseButton;
    private SeekBar progress;
    private TextView currentTime;
    private TextView endTime;

    /**
     * The no-argument Handler binds to the constructing thread's looper, so these messages run on
     * that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FADE_OUT:
                    hide();
                    break;
                case MSG_SHOW_PROGRESS:
                    long pos = setProgress();
                    if (!dragging && showing && player != null && player.isPlaying()) {
                        // The delay aligns the next refresh with the next whole second of
                        // playback: at 2350 ms it fires 1000 - 350 = 650 ms later. The chain ends
                        // once playback is paused, the bar is hidden or a drag starts; show
                        // restarts it.
                        sendMessageDelayed(obtainMessage(MSG_SHOW_PROGRESS), 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    };

    public MediaController(Context context, PLVideoView videoView) {
        super(context);
        // With attachToRoot true, the layout is added inside this FrameLayout and the returned
        // root is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.video_media_controller, this, true);
        pauseButton = (ImageButton) root.findViewById(R.id.controller_pause);
        progress = (SeekBar) root.findViewById(R.id.controller_progress);
        currentTime = (TextView) root.findViewById(R.id.controller_time_current);
        endTime = (TextView) root.findViewById(R.id.controller_time_total);
        // The bar works in thousandths of the duration, so progress 500 means halfway.
        progress.setMax(1000);
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
                // Restarts the hide timer so the bar stays up after a tap.
                show(DEFAULT_TIMEOUT);
            }
        });
        progress.setOnSeekBarChangeListener(seekListener);

        // The popup hosts this view; its width is set again to the anchor's width each time show
        // opens it.
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(false);
        setAnchorView(videoView);
    }

    @Override
    public void setMediaPlayer(android.widget.MediaController.MediaPlayerControl player) {
        this.player = player;
        // Syncs the button icon at once with whether the player is already playing.
        updatePausePlay();
    }

    private void setAnchorView(View view) {
        anchor = view;
        if (anchor != null) {
            // 点视频区域显示或隐藏控制条
            anchor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showing) {
                        hide();
                    } else {
                        show();
                    }
                }
            });
        }
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    public void show(int timeout) {
        // Without a window token the anchor is not attached to a window, and showing a popup
        // against it would fail, so the call does nothing.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        if (!showing) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Measures with the anchor's exact width and an unconstrained height so
            // getMeasuredHeight gives the bar's natural height before it is placed.
            measure(MeasureSpec.makeMeasureSpec(anchor.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            window.setWidth(anchor.getWidth());
            // The y value puts the bar's bottom on the anchor's bottom. An anchor at y=200 that is
            // 600 px tall, with a 120 px bar, gives a popup top of 200 + 600 - 120 = 680.
            window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
                    location[1] + anchor.getHeight() - getMeasuredHeight());
            showing = true;
        }
        updatePausePlay();
        // Starts the progress refresh immediately; it keeps rescheduling only while the player is
        // playing.
        handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        // Any pending fade-out is cancelled first, so each show gets the full timeout. A timeout
        // of 0 or less keeps the bar up until hide is called.
        handler.removeMessages(MSG_FADE_OUT);
        if (timeout > 0) {
            handler.sendMessageDelayed(handler.obtainMessage(MSG_FADE_OUT), timeout);
        }
    }

    public void hide() {
        if (showing) {
            // Stopping the refresh chain here means a hidden bar does no periodic work.
            handler.removeMessages(MSG_SHOW_PROGRESS);
            try {
                window.dismiss();
            } catch (IllegalArgumentException ignored) {
                // 所在窗口已经关闭
            }
            // showing is cleared even when dismiss threw, so a later show can open the popup
            // again.
            showing = false;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        pauseButton.setEnabled(enabled);
        progress.setEnabled(enabled);
        // The two interactive children are disabled explicitly, because disabling the parent view
        // does not stop their input.
        super.setEnabled(enabled);
    }

    private void doPauseResume() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        if (player != null && player.isPlaying()) {
            pauseButton.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            pauseButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    // 刷新进度条与时间，返回当前位置（毫秒）
    private long setProgress() {
        // While dragging it leaves the views alone and returns 0; the handler's own dragging check
        // keeps the chain from rescheduling on that value.
        if (player == null || dragging) {
            return 0;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Skips the division when the duration is unknown or zero, leaving the thumb where it was.
        // Example: 30000 ms of 120000 ms gives 250.
        if (duration > 0) {
            progress.setProgress((int) (1000L * position / duration));
        }
        // The buffer percentage (0 to 100) is scaled by 10 to the bar's 0 to 1000 range, so 45
        // becomes 450.
        progress.setSecondaryProgress(player.getBufferPercentage() * 10);
        currentTime.setText(formatTime(position));
        endTime.setText(formatTime(duration));
        return position;
    }

    /**
     * Drops the milliseconds and shows H:MM:SS from one hour up, otherwise MM:SS. For example,
     * 3725000 ms gives 1:02:05 and 65000 ms gives 01:05. Locale.US keeps ASCII digits on every
     * device.
     */
    private static String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            dragging = true;
            // A one-hour timeout keeps the bar visible while the thumb is held. show also queues a
            // refresh, which the next line removes before it can run.
            show(3600000);
            handler.removeMessages(MSG_SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
            if (!fromUser || player == null) {
                return;
            }
            // Only updates the elapsed-time label; the actual seek waits for release. Value 250 on
            // a 200000 ms video shows 00:50.
            long newPosition = player.getDuration() * (long) value / 1000L;
            currentTime.setText(formatTime(newPosition));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            dragging = false;
            if (player != null && player.canSeekForward()) {
                // Seeks only if the player reports it can seek forward. The long cast keeps
                // duration times progress from overflowing an int before the division.
                player.seekTo((int) (player.getDuration() * (long) bar.getProgress() / 1000L));
            }
            // dragging is already false, so show restores the normal timeout and restarts the
            // progress refresh.
            show(DEFAULT_TIMEOUT);
        }
    };

    /**
     * 播放速度调节（慢速、正常、快速）的回调。
     */
    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }
}
