/*
 * A bottom sheet for picking what to attach to a post: album, camera or video. Building an
 * instance inflates the sheet, shows it at once at the bottom of the window and wires its buttons.
 * Each button first closes the sheet and then opens the chosen source. Picking album or video
 * hides the other kinds of button, so a later showPopWindows call offers only that kind. The
 * previously selected media is passed to the album picker, and if any media is selected no video
 * can be recorded.
 */
package com.health.gw.healthhandbook.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.offspringvideo.main.VideoRecorderActivity;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

//发布动态的位于底部的弹出框
public class InPublishDynamicBottomView {

    private View popWindowView;

    private PopupWindow BootomPopwindow;
    private TextView cancle, goAlbum, takePhoto, takeVideo;
    Context context;
    private List<LocalMedia> selectMedia;//已经选择的图片等数据
    /**
     * Receives the album picker's result. It is null when the one-argument constructor was used.
     */
    private PictureConfig.OnSelectResultCallback pictureConfig;

    public InPublishDynamicBottomView(Context context) {
        this.context = context;
        iniPopWindowView();
    }

    /**
     * Stores the current selection and result callback before the sheet is shown, because the
     * album button reads both fields.
     */
    public InPublishDynamicBottomView(Context context, List<LocalMedia> selectImages, PictureConfig.OnSelectResultCallback pictureConfig) {
        this.context = context;
        this.pictureConfig = pictureConfig;
        this.selectMedia = selectImages;
        iniPopWindowView();
    }

    //底部动态选择初始化
    public void iniPopWindowView() {
        popWindowView = LayoutInflater.from(context).inflate(R.layout.indynamic_bootom_pop, null);
        // The final true makes the popup focusable, so it takes key and touch focus while open.
        BootomPopwindow = new PopupWindow(popWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        BootomPopwindow.setAnimationStyle(R.style.BootomSelectAnimationSHow);
        ColorDrawable dw = new ColorDrawable(0xDDFFFFFF);
        BootomPopwindow.setBackgroundDrawable(dw);
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null); // 这里是位于顶部的页面

        // Showing happens inside construction, so creating an instance is enough to display the
        // sheet.
        BootomPopwindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Closing the sheet in any way restores full window opacity.
        BootomPopwindow.setOnDismissListener(new popupDismissListener());

        dealWithSelect();
    }



    /**
     * Shows the same popup again with an updated selection. Buttons hidden by earlier clicks stay
     * hidden.
     */
    public void showPopWindows(List<LocalMedia> selectImages){
        this.selectMedia = selectImages;
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null); // 这里是位于顶部的页面
        BootomPopwindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    // 设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The context must be an Activity, or this cast throws. Alpha runs from 0 (transparent) to
        // 1 (opaque).
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }


    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public void dimss() {
        if (BootomPopwindow != null) {
            BootomPopwindow.dismiss();
        }
    }

    //j进行弹框中子控件的事件处理
    private void dealWithSelect() {
        // Must run after the view has been inflated, since all four buttons are looked up in it.
        cancle = (TextView) popWindowView.findViewById(R.id.btn_cancel);
        goAlbum = (TextView) popWindowView.findViewById(R.id.btn_album);
        takePhoto = (TextView) popWindowView.findViewById(R.id.btn_photo);
        takeVideo = (TextView) popWindowView.findViewById(R.id.btn_video);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
            }
        });


        goAlbum.setOnClickListener(new View.OnClickListener() {//打开相册进行选择
            @Override
            public void onClick(View view) {
                // Hiding the video button means a reopened sheet cannot mix a video with album
                // images.
                takeVideo.setVisibility(View.GONE);
                dimss();

                FunctionOptions options = new FunctionOptions.Builder()
                        .create();
                // The camera tile and the preview are turned off. The picker is seeded with the
                // current selection so earlier picks show as already selected.
                options.setShowCamera(false);
                //添加已经选择的图片，解决图片选择对应的界面问题
                options.setSelectMedia(selectMedia);
                options.setEnablePreview(false);
                PictureConfig.getInstance().init(options).openPhoto((Activity) context, pictureConfig);


            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {//选择拍照
            @Override
            public void onClick(View view) {
                dimss();
                // Passing null options starts the camera directly. The captured result is returned
                // to the host Activity, not to the callback.
                PictureConfig.getInstance().init(null).startOpenCamera((Activity) context);
            }
        });

        takeVideo.setOnClickListener(new View.OnClickListener() {//选择视频
            @Override
            public void onClick(View view) {
                dimss();
                // Once video is chosen, the photo and album buttons are hidden for later showings.
                takePhoto.setVisibility(View.GONE);
                goAlbum.setVisibility(View.GONE);
                // The recorder opens, with request code 6 and extra TAKE_VIDEO = 1, only when
                // nothing is selected yet. Any existing selection produces a toast, so at most one
                // video is ever posted.
                if (selectMedia == null || selectMedia.size() <= 0) {
                    Intent video_intent = new Intent((Activity) context, VideoRecorderActivity.class);
                    video_intent.putExtra("TAKE_VIDEO", 1);
                    ((Activity) context).startActivityForResult(video_intent, 6);
                }else{
                    Util.showToast("只能发布一个短视频");
                }

            }
        });
    }


}
