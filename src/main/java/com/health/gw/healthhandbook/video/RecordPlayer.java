/*
 * Plays a recorded audio file through one MediaPlayer owned by the instance, supporting pause,
 * resume of the same file, and a full stop that releases the player. playRecordFile either resumes
 * a paused player or calls stopPalyer before creating a new one. When playback completes, the
 * player is released and the static SoundPlay listener is notified.
 */
package com.health.gw.healthhandbook.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.health.gw.healthhandbook.util.Util;

import java.io.File;

/**
 * 播放录好的音频文件：播放、暂停（再次播放同一文件时从暂停处继续）、停止。
 * 播放完毕通过静态监听 SoundPlay 通知页面。
 */
public class RecordPlayer {
    /**
     * Static, so the last listener set is shared by every RecordPlayer instance and outlives any
     * one page.
     */
    private static SoundPlay soundPlay;
    private Activity activity;
    private MediaPlayer mediaPlayer;
    private File playingFile;
    private boolean isPause = false;

    public RecordPlayer(Activity activity) {
        this.activity = activity;
    }

    public static void sePlayListener(SoundPlay play) {
        soundPlay = play;
    }

    // 播放录音文件
    public void playRecordFile(File file) {
        if (file == null || !file.exists()) {
            Util.showToast("没有可播放的录音");
            return;
        }
        // 暂停后再播同一个文件：接着播
        if (mediaPlayer != null && isPause && file.equals(playingFile)) {
            mediaPlayer.start();
            isPause = false;
            return;
        }
        stopPalyer();
        mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file));
        // MediaPlayer.create returns null when the file cannot be prepared; stopPalyer has already
        // cleared the old player, so nothing keeps playing.
        if (mediaPlayer == null) {
            Util.showToast("录音文件无法播放");
            return;
        }
        playingFile = file;
        isPause = false;
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // stopPalyer resets isPause and playingFile, so a later play of the same file
                // starts from the beginning.
                stopPalyer();
                if (soundPlay != null) {
                    soundPlay.playComplete();
                }
            }
        });
        mediaPlayer.start();
        Log.i("RecordPlayer", "play " + file.getAbsolutePath());
    }

    // 暂停播放
    public void pausePalyer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    // 停止播放并释放
    public void stopPalyer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Reset even when no player exists, so a stale pause can never trigger a resume.
        isPause = false;
        playingFile = null;
    }

    public interface SoundPlay {
        void playComplete();
    }
}
