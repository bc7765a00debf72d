/*
 * Records microphone audio into a .mp3 file under /mnt/sdcard named by timestamp, with pause and
 * resume. The recording can be played back through RecordPlayer and uploaded as a multipart form
 * of kind 3 for the category passed in the Intent. All four buttons go through onClick, and the
 * handlers coordinate through shared state. isStartRecord marks an active recording and isPlay
 * marks playback. mRecordTime holds the chronometer offset, and mediaRecorder stays non-null while
 * a recording is open, including while paused.
 */
package com.health.gw.healthhandbook;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.gw.healthhandbook.util.HttpClientUtil;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.RecordPlayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SoundRecordActivity extends AppCompatActivity implements HttpClientUtil.FileSubmit, RecordPlayer.SoundPlay, View.OnClickListener {
    /**
     * Called through HttpClientUtil once an upload finishes; it only shows a toast and keeps the
     * screen open.
     */
    @Override
    public void submitSussful() {
        Util.showToast("上传成功");
    }

    ImageView videoPlay;
    ImageView videoIpload;
    ImageView videoClose;
    ImageView videoRecord;
    boolean isStartRecord = false;
    TextView videoRecordText;
    Chronometer chronometer;
    private MediaRecorder mediaRecorder;
    private File recordFile;
    private RecordPlayer player;
    Animation pressAnimation;


    String CategoryTitle;
    String CategoryGUID;

    /**
     * Set in playRecording and cleared by playComplete or the close button; while it is true, the
     * record button refuses to start.
     */
    boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_record);
        initSoundId();
        pressAnimation = AnimationUtils.loadAnimation(this, R.anim.video_press_scale);
        player = new RecordPlayer(this);
        HttpClientUtil.setFileSubmit(this);
        CategoryTitle = getIntent().getStringExtra("CategoryTitle");
        CategoryGUID = getIntent().getStringExtra("CategoryGUID");

        // The name is the current time to the second (yyMMddHHmmss). It is made here and again on
        // close, so two names made within the same second would be equal.
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
        String filename = formatter.format(new Date());
        recordFile = new File("/mnt/sdcard", filename + ".mp3");
        // Registers this activity so that playComplete clears isPlay when playback ends.
        RecordPlayer.sePlayListener(this);

    }

    private void initSoundId() {
        videoPlay = (ImageView) findViewById(R.id.video_play);
        videoIpload = (ImageView) findViewById(R.id.video_ipload);
        videoClose = (ImageView) findViewById(R.id.video_close);
        videoRecord = (ImageView) findViewById(R.id.video_record);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        videoRecordText = (TextView) findViewById(R.id.video_record_text);

        videoPlay.setOnClickListener(this);
        videoIpload.setOnClickListener(this);
        videoClose.setOnClickListener(this);
        videoRecord.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.video_play) {

            videoPlay.startAnimation(pressAnimation);
            if (isStartRecord) {
                Util.showToast("正在录音中，请录制完成播放");
                return;
            } else {
                // a paused recording is finished first, so that its file can be played
                stopRecording();
                playRecording();

            }

        } else if (id == R.id.video_ipload) {
            videoIpload.startAnimation(pressAnimation);
            if (isStartRecord) {
                Util.showToast("正在录制中");
                return;
            }
            // Stopping a paused recording writes the file out before it is checked and uploaded.
            // If no file exists on disk, nothing is sent.
            stopRecording();
            if (recordFile.exists()) {
                // The upload runs on its own thread. mRecordTime is reset there after submitForm
                // returns, so the next recording's timer starts from zero.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpClientUtil httpClientUtil = new HttpClientUtil();
                        HttpClientUtil.MultipartForm multipartForm = httpClientUtil.new MultipartForm();
                        multipartForm.setAction("http://record.example:8091/MZjksc/base/video/addvideo");
                        //添加文件域
                        File images = null;
                        images = new File(recordFile.getPath());
                        Log.e("recordFile", recordFile.getAbsolutePath()+"----1");
                        Log.e("recordFile", recordFile.getPath()+"----2");

                        multipartForm.addFileField("VideoAudioBytes", images);
                        multipartForm.addNormalField("CategoryGUID", CategoryGUID);
                        multipartForm.addNormalField("VideoAudioTitle", "");
                        multipartForm.addNormalField("VideoAudioAbstract", "");
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        multipartForm.addNormalField("VideoAudioRecordTime", dateFormat.format(new Date()));
                        multipartForm.addNormalField("VideoAudioKind", "3");
                        //提交表单
                        HttpClientUtil.submitForm(multipartForm);
                        mRecordTime = 0;
                    }
                });
                thread.start();

            }

        } else if (id == R.id.video_close) {
            videoClose.startAnimation(pressAnimation);
            SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
            String filename = formatter.format(new Date());
            // Close starts over with a new file name; the earlier file is left on disk. The timer,
            // the flags and mRecordTime return to their starting values.
            recordFile = new File("/mnt/sdcard", filename + ".mp3");
            if (mediaRecorder != null) {
                stopRecording();

            }
            chronometer.setBase(SystemClock.elapsedRealtime());
            videoRecordText.setText("录音");
            isStartRecord = false;
            mRecordTime = 0;
            isPlay = false;


        } else if (id == R.id.video_record) {

            videoRecord.startAnimation(pressAnimation);
            if (isPlay) {
                Util.showToast("正在播放录音中");
                return;
            }
            if (!isStartRecord) {
                // 开始计时
                if (mRecordTime != 0) {
                    chronometer.setBase(SystemClock.elapsedRealtime() - mRecordTime);
                } else {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                }

                isStartRecord = true;
                videoRecordText.setText("录音中");
                // a paused recording goes on in the same file
                if (mediaRecorder != null) {
                    mediaRecorder.resume();
                } else {
                    startRecording();
                }
                chronometer.start();

            } else {
                // 暂停计时
                videoRecordText.setText("暂停中");

                chronometer.stop();
                // Saves the elapsed recording time in milliseconds; for example, a base of 10000
                // and a current time of 17000 give 7000.
                mRecordTime = (int) (SystemClock.elapsedRealtime() - chronometer.getBase());
                // MediaRecorder.pause needs API 24 (N), so older devices stop and release the
                // recorder instead.
                if (mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaRecorder.pause();
                } else {
                    stopRecording();
                }
                isStartRecord = false;

            }

        }
    }

    private void startRecording() {
        // Any existing file at recordFile is deleted first so the recorder writes a fresh one. If
        // prepare or start throws, the recorder is released and set to null, so the other handlers
        // see no open recording.
        mediaRecorder = new MediaRecorder();
        if (recordFile.exists())
            recordFile.delete();

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void stopRecording() {
        // The null check lets the play, upload, close and destroy paths call this when nothing is
        // recording.
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release(); // Now the object cannot be reused
            mediaRecorder = null;
        }
    }

    private void playRecording() {
        // isPlay becomes true only when the file exists, so pressing play with nothing recorded
        // does not block the record button.
        isPlay = recordFile.exists();
        player.playRecordFile(recordFile);
    }

    private void pauseplayer() {
        player.pausePalyer();
    }

    private void stopplayer() {
        player.stopPalyer();
    }

    /**
     * Milliseconds recorded before the last pause; 0 means the next start resets the chronometer
     * to zero.
     */
    int mRecordTime;

    @Override
    protected void onDestroy() {
        // Stops an open or paused recorder so that the microphone and the file are released when
        // the screen goes away.
        if (isStartRecord || mediaRecorder != null) {
            stopRecording();
            isStartRecord = false;
        }
        super.onDestroy();
    }

    @Override
    public void playComplete() {
        isPlay = false;
    }
}
