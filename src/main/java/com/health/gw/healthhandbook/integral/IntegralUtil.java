/*
 * Sends points requests to the back-end service and passes each raw reply to one registered
 * IntegralModelue listener. Both request methods post the same two form fields to one endpoint:
 * authinfo with the service id and datainfo with the caller's JSON. They differ only in which
 * listener method receives the reply. setInteralListener must be called before any reply arrives,
 * because onResponse calls the listener without a null check.
 */
package com.health.gw.healthhandbook.integral;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 积分的工具类
 */
public class IntegralUtil {
    /**
     * Single listener shared by every caller of the static instance. Setting a new one replaces
     * the previous one.
     */
    public IntegralModelue integralModelueListen;
    public static final IntegralUtil IntegralUtil = new IntegralUtil();

    //我的积分接口以及积分明细借口
    public void requestIntegral(String serviceID, String datainfo, final int type) {
        String url_image="http://api.service.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url_image)
                .addParams("authinfo", "{ServiceID:"+serviceID+"}")
                .addParams("datainfo", datainfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+ "---------data");
                            integralModelueListen.responseIngegral(response);
                    }
                });
    }

    //社区接口排行榜接口
    public void requestRankList(String serviceID, String datainfo, final int type) {
        String url_image="http://api.service.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url_image)
                .addParams("authinfo", "{ServiceID:"+serviceID+"}")
                .addParams("datainfo", datainfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+ "---------data");
                        integralModelueListen.responseRankList(response);
                    }
                });
    }

    public void setInteralListener(IntegralModelue interalListener) {
        this.integralModelueListen=interalListener;
    }


    /**
     * Callback contract: responseIngegral receives replies to requestIntegral and responseRankList
     * receives replies to requestRankList, each as the raw response body.
     */
    public interface IntegralModelue{
        public void responseIngegral(String responseIngegral);
        public void responseRankList(String responseRankList);
    }
}
