/*
 * Stand-in for OkHttpUtils' RequestCall (com.zhy.http.okhttp), a library no registry serves.
 * execute(StringCallback) hands the request to OkHttp 3.12: a urlencoded form POST, or a multipart POST
 * when files were added. The reply's body (or the failure) goes to the callback on the main thread,
 * with the request's id.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Failures in building the request, OkHttp failures, a canceled call and a non-2xx status each
 * reach onError through runOnMain. The body is read on OkHttp's thread before the hop to the main
 * thread, because the finally block closes the response as soon as onResponse returns.
 */
public class RequestCall {

    private final String url;
    /** The id handed to the callback: no caller gives a request its own id. */
    private final int id = 0;
    private final Map<String, String> params;
    private final List<PostFormBuilder.FileInput> files;
    private Call call;

    public RequestCall(String url, Map<String, String> params, List<PostFormBuilder.FileInput> files) {
        this.url = url;
        this.params = params;
        this.files = files;
    }

    private RequestBody buildBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            multi.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        for (PostFormBuilder.FileInput f : files) {
            String filename = f.filename == null ? "" : f.filename;
            multi.addFormDataPart(f.key, filename, RequestBody.create(guessMediaType(f.file.getName()), f.file));
        }
        return multi.build();
    }

    private static MediaType guessMediaType(String name) {
        String type = null;
        try {
            type = URLConnection.getFileNameMap().getContentTypeFor(name);
        } catch (Exception ignored) {
        }
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    public void execute(final StringCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Request request;
        try {
            request = new Request.Builder().url(url).post(buildBody()).build();
        } catch (final RuntimeException e) {
            // a bad url or a missing file: told like any other failure
            utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(call, e, id);
                    }
                }
            });
            return;
        }
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                deliverError(utils, callback, c, e);
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(utils, callback, c, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(utils, callback, c,
                                new IOException("request failed , response's code is : " + response.code()));
                        return;
                    }
                    final String body = response.body() == null ? "" : response.body().string();
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(body, id);
                            }
                        }
                    });
                } catch (IOException e) {
                    deliverError(utils, callback, c, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(OkHttpUtils utils, final StringCallback callback, final Call c, final Exception e) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(c, e, id);
                }
            }
        });
    }
}
