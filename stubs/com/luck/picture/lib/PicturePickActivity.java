/*
 * Part of the stand-in for the old PictureSelector (com.luck.picture.lib), a picker module no registry
 * serves. An activity without a screen of its own that hands picking on to the system: the document
 * picker (pictures or videos, several when the options allow) or the camera (a picture, or a video for
 * type 2). Each picked item is copied into the app's cache so that it has a file path, made a
 * LocalMedia (type 1 picture, 2 video) and returned as PictureConfig describes.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking goes through the system document picker or camera instead of the album grid and preview
 * screens that PictureSelector shows itself. Copying happens on a worker thread and delivery on
 * the main thread. Items already selected in the options stay ahead of the new ones unless single
 * mode is set, and the oldest are dropped once the list passes the maximum.
 */
public class PicturePickActivity extends Activity {

    public static final String EXTRA_CAMERA = "camera";
    private static final String TAG = "PicturePickActivity";
    private static final int REQUEST_SYSTEM = 1;
    private static final String STATE_OUTPUT = "output";

    private FunctionOptions options;
    private PictureConfig.OnSelectResultCallback callback;
    private boolean camera;
    private Uri cameraOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureConfig config = PictureConfig.getInstance();
        options = config.getOptions();
        callback = config.takeResultCallback();
        camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        if (savedInstanceState != null) {
            cameraOutput = savedInstanceState.getParcelable(STATE_OUTPUT);
            return;
        }
        try {
            startActivityForResult(camera ? cameraIntent() : pickIntent(), REQUEST_SYSTEM);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no system " + (camera ? "camera" : "picker"), e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT, cameraOutput);
    }

    private boolean video() {
        return options.getType() == FunctionOptions.TYPE_VIDEO;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(video() ? "video/*" : "image/*");
        if (options.getSelectMode() != FunctionOptions.MODE_SINGLE && options.getMaxSelectNum() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private Intent cameraIntent() {
        Intent intent;
        if (video()) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (options.getRecordVideoSecond() > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, options.getRecordVideoSecond());
            }
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, options.getRecordVideoDefinition());
            return intent;
        }
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraOutput = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraOutput = null;
        }
        if (cameraOutput != null) {
            // full-size picture into the media store; otherwise only the camera's thumbnail comes back
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // copying can take a while (videos): off the main thread, the result back on it
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalMedia> picked = collect(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(picked);
                    }
                });
            }
        }).start();
    }

    private List<LocalMedia> collect(Intent data) {
        List<LocalMedia> picked = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (camera && cameraOutput != null) {
            uris.add(cameraOutput);
        }
        for (Uri uri : uris) {
            File file = copyToCache(uri);
            if (file != null) {
                picked.add(media(file));
            }
        }
        if (picked.isEmpty() && camera && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            File file = saveBitmap((Bitmap) data.getExtras().get("data"));
            if (file != null) {
                picked.add(media(file));
            }
        }
        return picked;
    }

    private LocalMedia media(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setType(video() ? FunctionOptions.TYPE_VIDEO : FunctionOptions.TYPE_IMAGE);
        return media;
    }

    private File pickDir() {
        File base = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File dir = new File(base, "picture_select");
        dir.mkdirs();
        return dir;
    }

    private File copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        String name = displayName(uri);
        File out = new File(pickDir(), System.currentTimeMillis() + "_" + name);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            return null;
        } finally {
            close(in);
            close(os);
        }
    }

    private String displayName(Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name from this provider
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null || name.isEmpty()) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            name = (video() ? "video" : "image") + "." + (ext != null ? ext : (video() ? "mp4" : "jpg"));
        }
        return name.replace('/', '_');
    }

    private File saveBitmap(Bitmap bitmap) {
        File out = new File(pickDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream os = null;
        try {
            os = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
            return out;
        } catch (IOException e) {
            return null;
        } finally {
            close(os);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }

    private void deliver(List<LocalMedia> picked) {
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        boolean single = options.getSelectMode() == FunctionOptions.MODE_SINGLE;
        if (!single && options.getSelectMedia() != null) {
            result.addAll(options.getSelectMedia());
        }
        result.addAll(single ? picked.subList(0, 1) : picked);
        int max = single ? 1 : Math.max(1, options.getMaxSelectNum());
        while (result.size() > max) {
            result.remove(0);
        }
        // the pick goes one way only: to the callback when there is one, else in the result
        if (callback != null) {
            if (single) {
                callback.onSelectSuccess(result.get(0));
            } else {
                callback.onSelectSuccess(result);
            }
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent();
            intent.putExtra(PictureConfig.EXTRA_RESULT, result);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
