package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.DefaultInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 通用请求：监听随请求传入（不再用静态监听），回复按type（1、2、3）分到DefaultInterface的三个方法
 */
public class NewRequestUtil {
    public static NewRequestUtil ruquestUtil = new NewRequestUtil();

    public void request(String serviceId, String dataInfo, final DefaultInterface listener, final int type) {
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        if (listener != null) {
                            listener.fail(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", JsonFormat.format(response));
                        if (listener == null) {
                            return;
                        }
                        if (type == 1) {
                            listener.responseOne(response);
                        } else if (type == 2) {
                            listener.responseTwo(response);
                        } else if (type == 3) {
                            listener.responseThree(response);
                        }
                    }
                });
    }
}
