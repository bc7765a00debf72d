/*
 * Sends form POSTs to one fixed service endpoint, each carrying an authinfo parameter that wraps
 * the service ID and a datainfo parameter with caller-built text; the reply or failure is only
 * written to the log. Both methods run asynchronously and return before any response arrives.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class ComOkHttpUtil {
    /**
     * Media type for URL-encoded form bodies in UTF-8.
     */
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * authinfo is built by concatenation without quotes, so ServiceID "100003" becomes
     * {ServiceID:100003}; params must already be the exact text the service expects as datainfo.
     */
    public static void getPregnancyParent (String ServiceID, String params) {
        OkHttpUtils
                .post()
                .url("http://app.mainservice.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:"+ServiceID+"}")
                .addParams("datainfo", params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------data");
                    }
                });

    }


    /**
     * Same endpoint and parameters as getPregnancyParent; only the extra log tag differs, and the
     * caller gets no result back.
     */
    public static void getToBeMother(String ServiceID, String params) {
        OkHttpUtils
                .post()
                .url("http://app.mainservice.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:"+ServiceID+"}")
                .addParams("datainfo", params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                        Log.i("getToBeMother","");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------data");
                        Log.i("getToBeMother","");
                    }
                });

    }


}
