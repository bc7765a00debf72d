/*
 * Stand-in for the old PictureSelector's FunctionOptions (com.luck.picture.lib.model), a picker module
 * no registry serves. The picker's options, made with a Builder. The stand-in picker (PictureConfig)
 * uses the media type (1 pictures, 2 videos), the select mode (1 several, 2 one), the most items, the
 * items already picked and the video length limit; the look, crop and compress options are kept but
 * have no effect, since the system's own picker and camera are used.
 */
package com.luck.picture.lib.model;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the picker's settings in plain fields that start from fixed defaults. The nested Builder
 * writes each value straight into the one FunctionOptions it owns, and create hands back that same
 * object, so a setter called after create still changes it. Only the type, select mode, most
 * items, video seconds, video definition and picked items can be read back. A null picked list is
 * stored as a new empty one.
 */
public class FunctionOptions {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int MODE_MULTIPLE = 1;
    public static final int MODE_SINGLE = 2;
    private int type = 1;
    private int cropMode;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int selectMode = 1;
    private int checkedBoxDrawable;
    private int recordVideoDefinition = 1;
    private int recordVideoSecond = 0;
    private int customQQ_theme;
    private int cropW;
    private int cropH;
    private int maxB;
    private int previewColor;
    private int completeColor;
    private int previewBottomBgColor;
    private int previewTopBgColor;
    private int bottomBgColor;
    private int grade;
    private int compressQuality = 100;
    private int imageSpanCount = 4;
    private int compressFlag;
    private int compressW;
    private int compressH;
    private int themeStyle;
    private boolean compress;
    private boolean enablePixelCompress;
    private boolean enableQualityCompress;
    private boolean showCamera = true;
    private boolean enablePreview = true;
    private boolean enableCrop;
    private boolean circularCut;
    private boolean previewVideo;
    private boolean gif;
    private boolean checkNumMode;
    private boolean numComplete;
    private boolean clickVideo;
    private boolean freeStyleCrop;
    private long videoS;
    private List<LocalMedia> selectMedia = new ArrayList<>();

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setEnablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
    }

    public void setSelectMedia(List<LocalMedia> selectMedia) {
        this.selectMedia = selectMedia == null ? new ArrayList<LocalMedia>() : selectMedia;
    }

    public int getType() {
        return type;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public int getRecordVideoSecond() {
        return recordVideoSecond;
    }

    public int getRecordVideoDefinition() {
        return recordVideoDefinition;
    }

    public List<LocalMedia> getSelectMedia() {
        return selectMedia;
    }

    public static class Builder {

        private final FunctionOptions options = new FunctionOptions();

        public Builder setType(int type) {
            options.type = type;
            return this;
        }

        public Builder setCropMode(int cropMode) {
            options.cropMode = cropMode;
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setMinSelectNum(int minSelectNum) {
            options.minSelectNum = minSelectNum;
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            options.selectMode = selectMode;
            return this;
        }

        public Builder setCheckedBoxDrawable(int checkedBoxDrawable) {
            options.checkedBoxDrawable = checkedBoxDrawable;
            return this;
        }

        public Builder setRecordVideoDefinition(int recordVideoDefinition) {
            options.recordVideoDefinition = recordVideoDefinition;
            return this;
        }

        public Builder setRecordVideoSecond(int recordVideoSecond) {
            options.recordVideoSecond = recordVideoSecond;
            return this;
        }

        public Builder setCustomQQ_theme(int customQQ_theme) {
            options.customQQ_theme = customQQ_theme;
            return this;
        }

        public Builder setCropW(int cropW) {
            options.cropW = cropW;
            return this;
        }

        public Builder setCropH(int cropH) {
            options.cropH = cropH;
            return this;
        }

        public Builder setMaxB(int maxB) {
            options.maxB = maxB;
            return this;
        }

        public Builder setPreviewColor(int previewColor) {
            options.previewColor = previewColor;
            return this;
        }

        public Builder setCompleteColor(int completeColor) {
            options.completeColor = completeColor;
            return this;
        }

        public Builder setPreviewBottomBgColor(int previewBottomBgColor) {
            options.previewBottomBgColor = previewBottomBgColor;
            return this;
        }

        public Builder setPreviewTopBgColor(int previewTopBgColor) {
            options.previewTopBgColor = previewTopBgColor;
            return this;
        }

        public Builder setBottomBgColor(int bottomBgColor) {
            options.bottomBgColor = bottomBgColor;
            return this;
        }

        public Builder setGrade(int grade) {
            options.grade = grade;
            return this;
        }

        public Builder setCompressQuality(int compressQuality) {
            options.compressQuality = compressQuality;
            return this;
        }

        public Builder setImageSpanCount(int imageSpanCount) {
            options.imageSpanCount = imageSpanCount;
            return this;
        }

        public Builder setCompressFlag(int compressFlag) {
            options.compressFlag = compressFlag;
            return this;
        }

        public Builder setCompressW(int compressW) {
            options.compressW = compressW;
            return this;
        }

        public Builder setCompressH(int compressH) {
            options.compressH = compressH;
            return this;
        }

        public Builder setThemeStyle(int themeStyle) {
            options.themeStyle = themeStyle;
            return this;
        }

        public Builder setCompress(boolean compress) {
            options.compress = compress;
            return this;
        }

        public Builder setEnablePixelCompress(boolean enablePixelCompress) {
            options.enablePixelCompress = enablePixelCompress;
            return this;
        }

        public Builder setEnableQualityCompress(boolean enableQualityCompress) {
            options.enableQualityCompress = enableQualityCompress;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            options.showCamera = showCamera;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            options.enablePreview = enablePreview;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            options.enableCrop = enableCrop;
            return this;
        }

        public Builder setCircularCut(boolean circularCut) {
            options.circularCut = circularCut;
            return this;
        }

        public Builder setPreviewVideo(boolean previewVideo) {
            options.previewVideo = previewVideo;
            return this;
        }

        public Builder setGif(boolean gif) {
            options.gif = gif;
            return this;
        }

        public Builder setCheckNumMode(boolean checkNumMode) {
            options.checkNumMode = checkNumMode;
            return this;
        }

        public Builder setNumComplete(boolean numComplete) {
            options.numComplete = numComplete;
            return this;
        }

        public Builder setClickVideo(boolean clickVideo) {
            options.clickVideo = clickVideo;
            return this;
        }

        public Builder setFreeStyleCrop(boolean freeStyleCrop) {
            options.freeStyleCrop = freeStyleCrop;
            return this;
        }

        public Builder setVideoS(long videoS) {
            options.videoS = videoS;
            return this;
        }

        public Builder setSelectMedia(List<LocalMedia> selectMedia) {
            options.setSelectMedia(selectMedia);
            return this;
        }

        public FunctionOptions create() {
            return options;
        }
    }
}
