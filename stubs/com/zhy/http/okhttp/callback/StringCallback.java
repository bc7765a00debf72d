/*
 * Stand-in for OkHttpUtils' StringCallback (com.zhy.http.okhttp.callback), a library no registry serves.
 * Written from the callers: onError(Call, Exception, id) and onResponse(String, id), both called on the
 * main thread by com.zhy.http.okhttp.request.RequestCall.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
