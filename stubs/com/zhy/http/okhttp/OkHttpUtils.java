/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp), a library no registry serves.
 * A small working replacement written from the app's callers: OkHttpUtils.post().url().addParams()
 * .addFile()/.files().build().execute(StringCallback). Each request goes to OkHttp 3.12 (which honours
 * the JVM's http.proxyHost/http.proxyPort settings) and the callback runs on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient();
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpUtils();
                }
            }
        }
        return sInstance;
    }

    /** A form POST (urlencoded; multipart as soon as a file is added). */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** Runs r on the main thread. */
    public void runOnMain(Runnable r) {
        mMainHandler.post(r);
    }
}
