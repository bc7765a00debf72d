/*
 * Wraps account service calls (verification-code send and check, login, state update, profile and
 * card requests), each a form POST to one endpoint with authinfo carrying the service ID and
 * datainfo the payload. Results reach callers only through two static listeners, dataListen for
 * verification and updateStateListen for state updates, so these must be set with the setters
 * before the matching request is sent. The other calls only log their outcome.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.RefreshLoginResponse;
import com.health.gw.healthhandbook.appinterface.UpdateState;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OkHttpUtil {
    /**
     * Values callers pass as ServiceID; each is placed unquoted into authinfo, for example
     * {ServiceID:100000}.
     */
    public final static String SERVICE_ID_VCODE = "100000";
    public final static String SERVICE_ID_LOGIN = "100001";
    public final static String SERVICE_ID_UPDATE_STATE = "100003";

    /**
     * Single static slots: a later setter call replaces the earlier listener, and the reference is
     * held until replaced.
     */
    private static RefreshLoginResponse dataListen;
    private static UpdateState updateStateListen;

    public static void setRefreshLlginDataListener(RefreshLoginResponse listener) {
        dataListen = listener;
    }

    public static void setUpdateState(UpdateState listener){
        updateStateListen = listener;
    }

    /**
     * Sends {MobilePhone:<phone>} as datainfo. A failure reports refresData("", false) to
     * dataListen, which must already be set or the callback throws NullPointerException; a success
     * is only logged.
     */
    public static void sendVerification(String ServiceID,String phone){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("authinfo", "{ServiceID:"+ServiceID+"}")
                .addParams("datainfo", "{MobilePhone:"+phone+"}")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                        dataListen.refresData("",false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------phone");
                    }
                });
    }

    /**
     * datainfo is built by concatenation without quotes: phone 123, code 4567 and type 1 give
     * {RegistePhone:123,VerificationCode:4567,LoginType:1}. The raw response goes to
     * dataListen.checkVerity for parsing, and a failure to refresData("", false).
     */
    public static void checkVerification(String ServiceID,String phone,String Vcode,String loginType){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("authinfo", "{ServiceID:"+ServiceID+"}")
                .addParams("datainfo", "{RegistePhone:"+phone+",VerificationCode:"+Vcode+",LoginType:"+loginType+"}")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                        dataListen.refresData("",false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------phone");
                        dataListen.checkVerity(response);
                    }
                });

    }

    /**
     * A successful reply is handed unparsed to updateStateListen.updateState, so setUpdateState
     * must run first; errors are only logged and the listener is not told.
     */
    public static void updateState(String ServiceID,String params){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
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
                        updateStateListen.updateState(response);
                    }
                });
    }

    /**
     * Sends caller-built datainfo and only logs the reply or error.
     */
    public static void getMaminfo(String ServiceID,String params){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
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
     * Same request shape as getMaminfo; the reply reaches nothing but the log.
     */
    public static void getFatherinfo(String ServiceID,String params){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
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
     * Unlike checkVerification, the code comes first in datainfo, e.g.
     * {VerificationCode:4567,MobilePhone:123}; the response is discarded and an error is only
     * logged.
     */
    public static void Login(String ServiceID,String phone,String verity){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("authinfo", "{ServiceID:"+ServiceID+"}")
                .addParams("datainfo", "{VerificationCode:"+verity+",MobilePhone:"+phone+"}")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * Caller-built datainfo; reply and error are only logged, the error as a bare dash line
     * without the word error.
     */
    public static void bindingCard(String ServiceID,String params){
        String url = "http://api.regionservice.example:8091/MZjksc/base/Service";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("authinfo", "{ServiceID:"+ServiceID+"}")
                .addParams("datainfo", params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------data");
                    }
                });
    }

}
