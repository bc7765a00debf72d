/*
 * Sends vaccination and maternal-health requests to the shared service endpoint and routes each
 * string reply to one of three listeners. requestResultsMaternal picks the listener from its type
 * code, and requestUploadAdress always uses the UploadAdress listener. The listeners are public
 * fields on a shared instance, filled in either directly or through the setters. They are read
 * when the asynchronous reply arrives.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * okhttp工具类
 */

public class RequestUtilVaccinate {
    //Http服务器地址
    private static final String httpServerAddress = "http://app.handbook-service.example:8091/MZjksc/base/Service";
    /**
     * Type codes for requestResultsMaternal. Codes 1 and 2 go to the ModeuleThreeInterface
     * listener, and code 3 goes to HealthRead.
     */
    public static final int RESULTMATERNAL = 1;
    public static final int RESULTMATERNALDETAIL = 2;
    public static final int HEALTHREAD = 3;
    public static final RequestUtilVaccinate ruquestUtil = new RequestUtilVaccinate();
    /**
     * Public, so callers can assign it directly instead of through setModuelListen. It must be set
     * before a type 1 or 2 reply arrives, because it is called without a null check.
     */
    public ModeuleThreeInterface baseModuleInterfacelisten;
    /**
     *通过网络请求得到孕产妇建档联系电话
     */
    public void requestResultsMaternal(String serviceID,String datajson,final int type){
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:"+serviceID+"}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "request failed, type " + type, e);
                        // A failure reaches a listener only for HEALTHREAD requests, and only when
                        // one is registered. For types 1 and 2, failures are only logged.
                        if (type == HEALTHREAD && healthRead != null) {
                            healthRead.readError(e);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"-----");
                        if (type == RESULTMATERNAL){
                            // Type 1 goes to upDateDetail and type 2 to upProducedetai. Any other
                            // code besides 3 is logged and dropped.
                            baseModuleInterfacelisten.upDateDetail(response);
                        }else if (type == RESULTMATERNALDETAIL){
                            baseModuleInterfacelisten.upProducedetai(response);
                        }else if (type ==HEALTHREAD){
                            // Unlike the error path, this call does not check healthRead for null,
                            // so a successful HEALTHREAD reply needs a registered listener.
                            healthRead.readHealth(response);
                        }
                    }
                });
    }
    /**
     *通过网络请求得到用户协议解析路径
     */
    public UploadAdress uploadAdress;
    /**
     * Takes no type code. Failures are only logged, and the reply is passed on only when
     * uploadAdress is set.
     */
    public void requestUploadAdress(String serviceID,String datajson){
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:"+serviceID+"}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("uploadAdress", "request failed", e);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (uploadAdress != null){
                            uploadAdress.uploadAdress(response);
                        }
                    }
                });
    }
    public interface UploadAdress{
        void uploadAdress(String adress);
    }
    /**
     * 添加监听
     */
    public void setModuelListen(ModeuleThreeInterface backListen) {
        baseModuleInterfacelisten=backListen;
    }
    public interface HealthRead{
        void readHealth(String health);

        /**
         * Default no-op, so an implementer can supply only readHealth and errors are then ignored.
         */
        default void readError(Exception e) {
        }
    }
    public HealthRead healthRead;
    public void setHealthListener(HealthRead healthRead){
        this.healthRead =healthRead;
    }
    public void setUploadAdressListener(UploadAdress uploadAdress){
        this.uploadAdress = uploadAdress;
    }
}
