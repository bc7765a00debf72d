/*
 * Sends a vote for one entry to the remote service and reports the outcome to an IView.
 * requestVoteData first shows loading and then posts the request form. The reply arrives in an
 * asynchronous callback, which passes the raw response text, or the error text, to the view and
 * then hides loading. Each call to the view is skipped when the view is null.
 */
package com.health.gw.healthhandbook.beautiful_mom.bean;

import android.util.Log;

import com.health.gw.healthhandbook.beautiful_mom.view.IView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 美女业务处理类
 */

public class BeautifulPresenter {
    private IView iView;

    public BeautifulPresenter(IView iView) {
        this.iView = iView;
    }

    private void requestResultVote(String data) {
        if (iView != null) {
            iView.upDateVote(data);
        }
    }

    private void requestionError(String error) {
        if (iView != null) {
            iView.upError(error);
        }
    }

    private void showLoading() {
        if (iView != null) {
            iView.showLoading();
        }
    }

    private void dissLoading() {
        if (iView != null) {
            iView.dissmissLoading();
        }
    }

    /**
     * 请求投票结果
     */
    public void requestVoteData(String userID, String enrolmentID) {
        showLoading();
        // Builds the datainfo JSON by hand: JSONObject.quote escapes each value, and
        // String.valueOf turns a null id into the text "null" instead of failing. For example, ids
        // u1 and 7 give {"UserID":"u1","EnrolmentID":"7"}.
        String data = "{\"UserID\":" + JSONObject.quote(String.valueOf(userID))
                + ",\"EnrolmentID\":" + JSONObject.quote(String.valueOf(enrolmentID)) + "}";
        OkHttpUtils.post()//
                .url("http://app.service-host.example:8091/MZjksc/base/Service")//
                .addParams("authinfo", "{ServiceID:800039}")//
                .addParams("datainfo", data)//
                .build()//
                .execute(new StringCallback() {

                    // Both callbacks notify the view before hiding loading, so upError or
                    // upDateVote runs while the loading indicator is still showing.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        e.printStackTrace();
                        requestionError(e.toString());
                        dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "----success-----data");
                        requestResultVote(response);
                        dissLoading();

                    }
                });
    }

}
