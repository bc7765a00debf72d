/*
 * Stand-in for the old PictureSelector's LocalMedia (com.yalantis.ucrop.entity), from a locally modified
 * picker module that no registry serves. One picked picture or video, with every field the app reads
 * and writes: the file's path (and the crop/compress paths the picker never makes here), its type
 * (1 picture, 2 video), and the app's own fields (base64 text, record GUIDs, a thumbnail bitmap, the
 * parent-child video id and its cover picture). Serializable: the picker returns a list of them under
 * "select_result"; the bitmap is not serialized.
 */
package com.yalantis.ucrop.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    private String compressPath;
    private String cutPath;
    private boolean isCut;
    private boolean compressed;
    private int type;
    private String base64;
    private String DJCL_GUID;
    private String PICGUID;
    private transient Bitmap picBitmap;
    private int pmID;
    private String videoMinPic;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getDJCL_GUID() {
        return DJCL_GUID;
    }

    public void setDJCL_GUID(String DJCL_GUID) {
        this.DJCL_GUID = DJCL_GUID;
    }

    public String getPICGUID() {
        return PICGUID;
    }

    public void setPICGUID(String PICGUID) {
        this.PICGUID = PICGUID;
    }

    public Bitmap getPicBitmap() {
        return picBitmap;
    }

    public void setPicBitmap(Bitmap picBitmap) {
        this.picBitmap = picBitmap;
    }

    public int getPmID() {
        return pmID;
    }

    public void setPmID(int pmID) {
        this.pmID = pmID;
    }

    public String getVideoMinPic() {
        return videoMinPic;
    }

    public void setVideoMinPic(String videoMinPic) {
        this.videoMinPic = videoMinPic;
    }
}
