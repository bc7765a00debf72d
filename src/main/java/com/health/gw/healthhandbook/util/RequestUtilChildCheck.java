/*
 * Posts child-check requests in the same authinfo and datainfo form as the base module helper and
 * routes each raw reply, by the type argument, either to a module listener or to a health-reading
 * listener. Both listeners are stored on the instance through setters and must be registered
 * before the matching request, because success replies are dispatched without null checks.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RequestUtilChildCheck {
    public static final RequestUtilChildCheck ruquestUtil = new RequestUtilChildCheck();

    //孕产史结果
    public static final int RESULTMATERNAL=1;
    //更多的指标
    public static final int RESULTMATERNALDETAIL=2;
    //读健康知识
    public static final int HEALTHREAD=3;

    private ModeuleThreeInterface baseModuleInterfacelisten;
    private HealthRead healthRead;

    /**
     * The type decides the receiver: RESULTMATERNAL and RESULTMATERNALDETAIL go to the module
     * listener's two update methods, HEALTHREAD goes to healthRead, and any other value drops the
     * reply. No ResponseCode check is made.
     */
    public void requestResultsMaternal(String serviceID, String datajson, final int type){
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // String.valueOf turns a null exception message into the text "null".
                        Log.e("message", String.valueOf(e.getMessage()), e);
                        // Only the health-reading path reports errors, and only while its listener
                        // is set; errors for the other types are just logged.
                        if (type == HEALTHREAD && healthRead != null) {
                            healthRead.readError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if(type==RESULTMATERNAL){
                            baseModuleInterfacelisten.upDateDetail(response);
                        }else if(type==RESULTMATERNALDETAIL){
                            baseModuleInterfacelisten.upProducedetai(response);
                        }else if(type==HEALTHREAD){
                            healthRead.readHealth(response);
                        }
                    }
                });
    }

    public void setModuelListen(ModeuleThreeInterface ModuelListen){
        this.baseModuleInterfacelisten=ModuelListen;
    }

    public void setHealthListener(HealthRead healthread){
        healthRead=healthread;
    }


    public interface HealthRead{
        void readHealth(String jsonData);

        /**
         * Default no-op, so implementers need only readHealth; errors then go unhandled by the
         * caller.
         */
        default void readError(Exception e) {
        }
    }
}
