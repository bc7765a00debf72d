package com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.model;

import android.media.MediaPlayer;

import com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.widget.TextureVideoView;

public interface VideoLoadMvpView {

    /**
     * 视频资源获取成功
     *
     * @param videoResource 视频资源信息
     */
    void videoResourceReady(String videoResource);

    /**
     * 视频准备播放
     *
     * @param mediaPlayer 视频文件实体类
     */
    void videoPrepared(MediaPlayer mediaPlayer);

    /**
     * 视频播放停止
     */
    void videoStopped();

    /**
     * 视频资源开始加载
     */
    void videoBeginning();

    /**
     * 获取视频载体
     *
     * @return 视频载体
     */
    TextureVideoView getVideoView();

}
