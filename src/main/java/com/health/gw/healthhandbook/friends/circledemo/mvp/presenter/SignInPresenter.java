/*
 * Sends a sign-in request for a user ID to a remote service and passes the outcome to a SignView.
 * signInRequest builds the JSON body and hands it, with a fixed service ID, to requestData.
 * requestData posts both as form parameters and handles the reply asynchronously. A 200
 * ResponseCode calls signInRequestOk with the whole reply re-serialized as a string. A transport
 * failure, a reply that fails to parse or a reply without ResponseCode calls signInError. Any
 * other code triggers neither.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.presenter;

import android.util.Log;

import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.SignView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInPresenter {
    SignView signView;
    public SignInPresenter(SignView signView) {
        this.signView = signView;
    }
    public void signInRequestOk(String tel) {
        // With no view attached, the result is dropped silently.
        if(signView!=null){
            signView.signInRequestOk(tel);
        }
    }
    public void signInError() {
        if(signView!=null){
            signView.signInError();
        }
    }
    public void signInRequest(String UserID){
        // JSONObject.quote wraps the ID in quotes and escapes quotes and backslashes, so an ID
        // such as a"b becomes "a\"b" and the body stays valid JSON.
        String dateJson = "{\"UserID\":"+JSONObject.quote(UserID)+"}";
        String serviceId = "800014";
        requestData(serviceId, dateJson);
    }
    /**
     * @param serviceId
     * @param dateJson
     */
    private void requestData(String serviceId, String dateJson) {
        OkHttpUtils.post()
                .url("http://app.healthbook.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        signInError();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "----success-----data");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("ResponseCode").equals("200")) {
                                // The whole reply object, converted back to text, is what reaches
                                // the view as tel.
                                signInRequestOk(String.valueOf(jsonObject));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            signInError();
                        }
                    }
                });
    }
}
