/*
 * Posts requests for self-service screens to one service endpoint and routes each raw string reply
 * to a caller-chosen listener. Three request methods share the same five-way dispatch on a type
 * code into SelfServiceInterface. One method reports registration success or failure through
 * RegisTration, and one forwards a reply through DataInformationListener. Six public static
 * instances exist, and every listener is an instance field, so each instance keeps its own
 * listeners: setting one on ruquestUtilTwo does not change what ruquestUtil calls. A listener must
 * be set on the same instance before its request's reply arrives, because the callbacks use the
 * field directly.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.lifeservice.SelfServiceInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class RequestSelfServiceUtils {
    /**
     * Type codes 1 to 5 map one-to-one onto updateOne through updateFive of SelfServiceInterface.
     */
    public static final int INPSECTONE = 1;
    public static final int INPSECTTWO = 2;
    public static final int INPSECTTHREE = 3;
    public static final int INPSECTFOUR = 4;
    public static final int INPSECTFIVE = 5;
    /**
     * Each of these instances owns separate selflistener, registion and dataInfoListener fields,
     * so callers pick an instance to get an independent set of listeners.
     */
    public static final RequestSelfServiceUtils ruquestUtil = new RequestSelfServiceUtils();
    public static final RequestSelfServiceUtils ruquestUtilTwo = new RequestSelfServiceUtils();
    public static final RequestSelfServiceUtils ruquestUtilFour = new RequestSelfServiceUtils();
    public static final RequestSelfServiceUtils ruquestUtilFive = new RequestSelfServiceUtils();
    public static final RequestSelfServiceUtils ruquestUtilThree = new RequestSelfServiceUtils();
    public static final RequestSelfServiceUtils ruquestRegisTration = new RequestSelfServiceUtils();

    public  void requestSelfServiceDate(String serviceID, String datajson, final int type){
        // authinfo is built by concatenation, so service ID 1001 becomes {ServiceID:1001};
        // datainfo carries the caller's JSON string unchanged.
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, and selflistener is not told, so a waiting
                        // screen receives no callback.
                        Log.e("response", "---------error------" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Type 1 passes true as the second argument of updateOne, and type 3, for
                        // example, calls updateThree(response). A type outside 1 to 5 is dropped
                        // with no callback.
                        if (type==INPSECTONE){
                            selflistener.updateOne(response,true);
                        }else if (type == INPSECTTWO){
                            selflistener.updateTwo(response);
                        }else if (type == INPSECTTHREE){
                            selflistener.updateThree(response);
                        }else if (type == INPSECTFOUR){
                            selflistener.updateFour(response);
                        }else if (type == INPSECTFIVE){
                            selflistener.updateFive(response);
                        }
                    }
                });
    }
    /**
     * Shared by requestSelfServiceDate, requestSelfServiceTwo and requestSelfServiceThree on the
     * same instance. Replies of different types on one instance therefore all reach this one
     * listener, told apart only by which update method is called.
     */
    private SelfServiceInterface selflistener;

    public void setselfServiceListen(SelfServiceInterface ModuelListen ){
        this.selflistener = ModuelListen;
    }


    /**
     * Same request and dispatch as requestSelfServiceDate, except that the response is also logged
     * before dispatch.
     */
    public  void requestSelfServiceTwo(String serviceID, String datajson, final int type){
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error------" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "-----");
                        if (type==INPSECTONE){
                            selflistener.updateOne(response,true);
                        }else if (type == INPSECTTWO){
                            selflistener.updateTwo(response);
                        }else if (type == INPSECTTHREE){
                            selflistener.updateThree(response);
                        }else if (type == INPSECTFOUR){
                            selflistener.updateFour(response);
                        }else if (type == INPSECTFIVE){
                            selflistener.updateFive(response);
                        }
                    }
                });
    }
    /**
     * Same request, logging and five-way dispatch as requestSelfServiceTwo, reporting to the same
     * selflistener field.
     */
    public void requestSelfServiceThree(String serviceID, String datajson, final int type){
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error------" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "-----");
                        if (type==INPSECTONE){
                            selflistener.updateOne(response,true);
                        }else if (type == INPSECTTWO){
                            selflistener.updateTwo(response);
                        }else if (type == INPSECTTHREE){
                            selflistener.updateThree(response);
                        }else if (type == INPSECTFOUR){
                            selflistener.updateFour(response);
                        }else if (type == INPSECTFIVE){
                            selflistener.updateFive(response);
                        }
                    }
                });
    }


    /**
     * Public, so it can be assigned directly as well as through setRegisListener;
     * requestRegisTration reads it on both outcomes.
     */
    public RegisTration registion;
    public void requestRegisTration(
                                    String serviceID, String datajson,final int type) {
        // Every failure calls regisDefault without the exception, and every success passes the raw
        // body to regiSsussfull; nothing is logged on either path.
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        registion.regisDefault();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        registion.regiSsussfull(response);
                    }
                });
    }
    /**
     * Two-way outcome callback for requestRegisTration: regisDefault on transport failure, and
     * regiSsussfull with the response body on success.
     */
    public interface RegisTration {
        void regisDefault();
        void regiSsussfull(String data);
    }
    public  void setRegisListener( RegisTration regis){
        this.registion = regis;
    }

    public void requestInformation(String servicedId, String dateJson) {
        HashMap<String, String> params = new HashMap<>();
        // Failures print the stack trace and stop there; only a successful reply reaches
        // dataInfoListener.newRequestStatus.
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("response", "---------error");
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"----success-----data");
                        dataInfoListener.newRequestStatus(response);
                    }
                });
    }

    public void setInformationListener(DataInformationListener listener) {
        dataInfoListener = listener;
    }

    /**
     * Set through setInformationListener and read only by the requestInformation success callback.
     */
    private DataInformationListener dataInfoListener;

    public interface DataInformationListener {
        void newRequestStatus(String newrequest);
    }
}
