package com.health.gw.healthhandbook.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 从相册返回的Intent中取出图片（4.4前后Uri的形式不同）
 */
public class ImgUtil {

    /** 4.4及以上：Uri可能是document类型 */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static Bitmap handleImageOnKitKat(Activity activity, Intent data) {
        String imagePath = null;
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                imagePath = getImagePath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else if (docId.matches("\\d+")) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(activity, contentUri, null, null);
                } else {
                    imagePath = getImagePath(activity, uri, null, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(activity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        return displayImage(imagePath);
    }

    /** 4.4以下：Uri就是媒体库的content Uri */
    public static Bitmap handleImageBeforeKitKat(Activity activity, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        String imagePath = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : getImagePath(activity, uri, null, null);
        return displayImage(imagePath);
    }

    private static String getImagePath(Activity activity, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    private static Bitmap displayImage(String imagePath) {
        if (imagePath == null) {
            return null;
        }
        return BitmapUtils.decodeSampledBitmapFromFd(imagePath, 800, 800);
    }
}
