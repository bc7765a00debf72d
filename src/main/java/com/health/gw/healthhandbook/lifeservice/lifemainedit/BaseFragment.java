/*
 * Base fragment that inflates a shared layout and keeps picture-picker settings and widget
 * references as public fields for subclasses. goAlbum resets some picker options, builds
 * FunctionOptions from the fields, and opens either the camera or the album. resultCallback then
 * writes the picked media into selectMedia and pushes it into adapter. This class never assigns
 * adapter, so a subclass must set it before any result arrives. goAlbum must run while the
 * fragment is attached, because it reads colours through getActivity().
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.GridImageAdapter;
import com.health.gw.healthhandbook.bean.Register;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BaseFragment extends Fragment{
    public static final String TAG = "PictureUpload";
    /**
     * goAlbum reads these settings when it builds FunctionOptions, but it overwrites enableCrop,
     * enablePreview, isPreviewVideo, openStyle and selectType on every call, so earlier values of
     * those five do not survive.
     */
    public int selectMode = 1;
    public int maxSelectNum = 2;
    public boolean isShow = true;
    public int selectType = 1;
    public int copyMode = 0;
    public boolean enablePreview = false;
    public boolean isPreviewVideo = false;
    public boolean enableCrop = true;
    public boolean theme = false;
    public String titleName;
    public boolean selectImageType = false;
    public int cropW = 0;
    public int cropH = 0;
    public int maxB = 0;
    public int compressW = 0;
    public int compressH = 0;
    public boolean isCompress = false;
    public boolean isCheckNumMode = false;
    public int compressFlag = 1;
    /**
     * goAlbum fills themeStyle, previewColor, completeColor and checkedBoxDrawable; the three
     * background colours are not set in this class and reach the picker as 0.
     */
    public int previewColor, completeColor, previewBottomBgColor, previewTopBgColor, bottomBgColor, themeStyle, checkedBoxDrawable;
    /**
     * Starts as an empty list; a list result replaces it with the picker's own list, and later
     * single results are appended to that list.
     */
    public List<LocalMedia> selectMedia = new ArrayList<>();
    public RecyclerView recyclerView;
    public GridImageAdapter adapter;
    public boolean mode = false;
    public boolean clickVideo = false;
    public int openStyle = 1;
    public Register regist;
    public FrameLayout loading, backHome;
    public ProgressBar progressbar;
    public EditText et_kb, hosipitalLocal;
    public int sussful = 0;
    public TextView uploadPic, messageBack;
    public String DJCL_SSR;
    public String DJCL_LX;
    public View Upload;
    public LinearLayout toolBac;
    public Calendar calendar;
    public int mYear;
    public int mMonth;
    public int mDay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_base, container, false);
    }


    /**
     * Callers hand this to goAlbum; both overloads refresh adapter from selectMedia, so adapter
     * must be non-null by then.
     */
    public PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia = resultList;
            // Reads the first item, so an empty result list throws IndexOutOfBoundsException.
            LocalMedia media = resultList.get(0);
            String path = "";
            // A cropped, uncompressed item uses its crop path; any other uncompressed item uses
            // its original path; a compressed item uses its compressed path whether or not it was
            // cropped.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (!media.isCompressed() && !(media.isCut() && media.isCompressed())) {
                path = media.getPath();
            } else {
                path = media.getCompressPath();
            }


            if (selectMedia != null) {
                // Gives the whole list to the adapter and redraws every cell.
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();

            }

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // Appends without a duplicate check, so picking the same media twice shows it twice.
            selectMedia.add(media);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();

            }
        }

    };



    /**
     * medie is passed to the picker as the already-selected media, and callback is used only on
     * the album path.
     */
    public void goAlbum(List<LocalMedia> medie, PictureConfig.OnSelectResultCallback callback) {
        enableCrop = false;
        enablePreview = true;
        isPreviewVideo = false;
        openStyle = 1;
        selectType = 1;
        if (theme) {
            themeStyle = ContextCompat.getColor(getActivity(), R.color.main_one);
        } else {
            themeStyle = ContextCompat.getColor(getActivity(), R.color.main_one);
        }
        // Uses the select_cb drawable when selectImageType is set; otherwise passes 0.
        if (selectImageType) {
            checkedBoxDrawable = R.drawable.select_cb;
        } else {
            checkedBoxDrawable = 0;
        }
        if (isCheckNumMode) {
            previewColor = ContextCompat.getColor(getActivity(), R.color.main_one);
            completeColor = ContextCompat.getColor(getActivity(), R.color.main_one);
        } else {
            previewColor = ContextCompat.getColor(getActivity(), R.color.main_one);
            completeColor = ContextCompat.getColor(getActivity(), R.color.main_one);
        }
        // Fixed options: one item per pick (minimum 0), four grid columns, compression quality
        // 100, 60-second video recording and crop grade 3.
        FunctionOptions options = new FunctionOptions.Builder()
                .setType(selectType)//图片和视频 / 图片 / 视频
                .setCropMode(copyMode)// 1:1 3:4 3:2 16:9 。。。
                .setCompress(isCompress)//是否压缩
                .setEnablePixelCompress(true)//是否像素压缩
                .setEnableQualityCompress(true)//是否质量压缩
                .setMaxSelectNum(1)// 可选择图片的数量
                .setMinSelectNum(0)// 最小选择数量
                .setSelectMode(selectMode)
                .setShowCamera(isShow)//显示拍照按钮
                .setEnablePreview(enablePreview)//是否可预览
                .setEnableCrop(enableCrop)//是否可裁剪
                .setCircularCut(false)//圆形头像
                .setPreviewVideo(isPreviewVideo)//是否预览视频
                .setCheckedBoxDrawable(checkedBoxDrawable)
                .setRecordVideoDefinition(1)//视频清晰度 1or0
                .setRecordVideoSecond(60)//视频秒数
                .setCustomQQ_theme(0)//页面主题
                .setGif(false)//是否gif
                .setCropW(cropW)//裁剪宽
                .setCropH(cropH)//裁剪高
                .setMaxB(maxB)//裁剪压缩大小
                 .setPreviewColor(previewColor)
                .setCompleteColor(completeColor)
                .setPreviewBottomBgColor(previewBottomBgColor)
                .setPreviewTopBgColor(previewTopBgColor)
                .setBottomBgColor(bottomBgColor)
                .setGrade(3)//裁剪等级
                .setCheckNumMode(isCheckNumMode)
                .setCompressQuality(100)//压缩质量0-100
                .setImageSpanCount(4)
                .setVideoS(0L)//视频秒数控制
                .setSelectMedia(medie)
                .setCompressFlag(compressFlag)
                .setCompressW(compressW)
                .setCompressH(compressH)
                .setThemeStyle(themeStyle)
                .setNumComplete(false)
                .setClickVideo(clickVideo)
                .setFreeStyleCrop(false)//裁剪框动态
                .create();
        // When mode is true, startOpenCamera runs with no callback argument; otherwise openPhoto
        // receives callback.
        if (mode) {
            PictureConfig.getInstance().init(options).startOpenCamera(getActivity());
        } else {
            PictureConfig.getInstance().init(options).openPhoto(getActivity(), callback);

        }
    }


}
