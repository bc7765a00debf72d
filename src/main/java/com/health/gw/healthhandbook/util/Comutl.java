/*
 * Static helpers shared by several screens. They convert a rating string to a heart count and a
 * stage code to a label, and decode images from a content Uri or a path with downsampling. They
 * also resolve Html image sources as drawable resource ids, turn paths into files keyed by name,
 * and find the file behind a media Uri.
 */
package com.health.gw.healthhandbook.util;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 问诊、美丽妈妈、宝宝相册等界面共用的方法
 */
public class Comutl {

    /**
     * 医生评分转为心形个数（四舍五入）；没有评分为0
     */
    public static int getHeartNumber(String grade) {
        if (TextUtils.isEmpty(grade)) {
            return 0;
        }
        try {
            // Rounds half up: "4.5" gives 5 and "4.4" gives 4; text that is not a number gives 0.
            return (int) Math.round(Double.parseDouble(grade.trim()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 用户阶段：1 备孕，2 孕产，3 儿童
     */
    public static String getUserStatus(String userState) {
        // Any other value, including null, gives an empty string.
        if ("1".equals(userState)) {
            return "备孕期";
        } else if ("2".equals(userState)) {
            return "孕产期";
        } else if ("3".equals(userState)) {
            return "宝宝期";
        }
        return "";
    }

    /**
     * 读取拍照或相册的图片（按最长边不超过1280采样）
     */
    public static Bitmap readBitmapUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = activity.getContentResolver().openInputStream(uri);
            // The first pass only reads the size and consumes the stream, so the stream is opened
            // again for the real decode.
            BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            int max = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // Doubles until the longest side divided by the sample is 1280 or less; a 4000 px side
            // needs 4, giving 1000 px.
            while (max / sample > 1280) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Html中 <img src='资源id'/> 显示为本地图片
     */
    public static Html.ImageGetter getImageGetterInstance(final Activity activity) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                try {
                    // The source must be a resource id written as a decimal number; anything else,
                    // or a missing resource, yields null.
                    int id = Integer.parseInt(source);
                    Drawable drawable = activity.getResources().getDrawable(id);
                    // Bounds are set to the intrinsic size because the drawable is drawn within
                    // its bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
    }

    /**
     * 图片路径转为上传的文件（文件名 -> 文件）
     */
    public static Map<String, File> getFile(List<String> paths) {
        // LinkedHashMap keeps the order of the paths; two paths with the same file name leave one
        // entry, holding the later file.
        Map<String, File> files = new LinkedHashMap<String, File>();
        if (paths == null) {
            return files;
        }
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            files.put(file.getName(), file);
        }
        return files;
    }

    /**
     * 媒体库Uri对应的文件，取不到时返回null
     */
    public static File getFileFromMediaUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File Uris map straight to their path; any scheme other than file or content returns
        // null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Reads the DATA column of the first row; the finally block closes the cursor in every
            // case.
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (path != null) {
                            return new File(path);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * 按宽高采样读取图片
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        return BitmapUtils.decodeSampledBitmapFromFd(filePath, reqWidth, reqHeight);
    }

    /**
     * 复制一份列表（修改副本不影响原列表）
     */
    public static List<Bitmap> copy(List<Bitmap> list) {
        // A shallow copy: the list is new, but the Bitmap objects are shared, so recycling one
        // affects both lists.
        return new ArrayList<Bitmap>(list);
    }
}
