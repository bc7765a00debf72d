/*
 * Stand-in for the old PictureSelector's PictureConfig (com.luck.picture.lib.model), a picker module
 * no registry serves. A small working replacement written from the callers:
 *   getInstance().init(options).openPhoto(activity, callback): the system's picker (pictures or videos,
 *     one or several) through com.luck.picture.lib.PicturePickActivity; the picked items (copied into
 *     the app's cache, so that each has a file path) go to the callback only (onSelectSuccess(List),
 *     a new list, in select mode 1, onSelectSuccess(LocalMedia) in mode 2); the activity's
 *     onActivityResult gets request code 6 with RESULT_OK and no data;
 *   startOpenCamera(activity): the system's camera (a video for type 2), the result only through
 *     onActivityResult(6, "select_result");
 *   externalPicturePreview / externalPictureVideo: a full-screen dialog showing the picture or playing
 *     the video.
 * In several-item mode the list holds the items picked before (options' selectMedia) and then the new
 * ones, the oldest dropped beyond the most allowed.
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PicturePickActivity;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class PictureConfig {

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);

        void onSelectSuccess(LocalMedia media);
    }

    /** The request code the results come back with. */
    public static final int REQUEST_CODE = 6;
    /** The result's extra: an ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT = "select_result";

    private static PictureConfig sInstance;

    private FunctionOptions options = new FunctionOptions.Builder().create();
    private OnSelectResultCallback resultCallback;

    public static synchronized PictureConfig getInstance() {
        if (sInstance == null) {
            sInstance = new PictureConfig();
        }
        return sInstance;
    }

    /** Options for the next pick; null for the defaults. */
    public PictureConfig init(FunctionOptions options) {
        this.options = options != null ? options : new FunctionOptions.Builder().create();
        return this;
    }

    public FunctionOptions getOptions() {
        return options;
    }

    /** The callback of the pick under way, taken once by the picker. */
    public OnSelectResultCallback takeResultCallback() {
        OnSelectResultCallback c = resultCallback;
        resultCallback = null;
        return c;
    }

    public void openPhoto(Activity activity, OnSelectResultCallback callback) {
        resultCallback = callback;
        Intent intent = new Intent(activity, PicturePickActivity.class);
        intent.putExtra(PicturePickActivity.EXTRA_CAMERA, false);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void startOpenCamera(Activity activity) {
        resultCallback = null;
        Intent intent = new Intent(activity, PicturePickActivity.class);
        intent.putExtra(PicturePickActivity.EXTRA_CAMERA, true);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void externalPicturePreview(Context context, int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        final Dialog dialog = fullScreenDialog(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context.getApplicationContext()).load(medias.get(position).getPath()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }

    public void externalPictureVideo(Context context, String path) {
        final Dialog dialog = fullScreenDialog(context);
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        final VideoView video = new VideoView(context);
        frame.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                video.stopPlayback();
            }
        });
        dialog.setContentView(frame);
        video.setVideoPath(path);
        video.start();
        dialog.show();
    }

    private static Dialog fullScreenDialog(Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
