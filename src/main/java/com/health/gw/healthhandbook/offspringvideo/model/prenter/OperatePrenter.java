/*
 * Connects a video list view to a delete request on a remote service. ensureDeleteOk starts a
 * background thread that shows the waiting dialog and posts the item's PmID under service ID
 * 800019. The response handler asks the view to confirm the delete when ResponseCode is "200" and
 * dismisses the dialog on every outcome. Each call back into the view goes through a null check on
 * mView, the only view reference the presenter holds.
 */
package com.health.gw.healthhandbook.offspringvideo.model.prenter;

import android.content.Context;
import android.util.Log;

import com.health.gw.healthhandbook.offspringvideo.model.view.IcontrolView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatePrenter {
    /**
     * May be null; every private show/dismiss helper checks it before calling, so a null view
     * turns those calls into no-ops.
     */
    IcontrolView mView;
    Context context;

    public OperatePrenter(IcontrolView iView, Context context) {
        mView = iView;
        this.context = context;
    }

    public void requestControlNetView(int contoId) {
        sendRequestControlInfo(contoId);
    }

    private void showDeleteView() {
        if (mView != null) {
            mView.ensureDelete();
        }
    }

    /**
     * Entry point for the delete: the request runs on its own thread, so this returns before the
     * server answers.
     */
    public void ensureDeleteOk(int contoId) {
        deleteItemRequestInfo(contoId);
    }

    public void showDeleteVideo(int contoId) {
        if (mView != null) {
            mView.deleteItemVideo(contoId);
        }
    }

    private void showWaitingDialog() {
        if (mView != null) {
            mView.showWaitingDialog();
        }
    }

    private void dissmissWaitingDialog() {
        if (mView != null) {
            mView.dissmissWaitingDialog();
        }
    }

    private void sendRequestControlInfo(int contoId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    public void useShowDialog() {
        showWaitingDialog();
    }

    public void useDissmissDialog() {
        dissmissWaitingDialog();
    }

    private void deleteItemRequestInfo(final int pmID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                showWaitingDialog();
                Log.e("gridView", "-----gridView-delete------------->  " + pmID);
                // With pmID 42 the datainfo parameter becomes {"PmID":"42"}.
                requestInfo("800019", "{\"PmID\":\"" + pmID + "\"}");
            }
        }).start();
    }

    /**
     * Posts authinfo (the service ID wrapped as {ServiceID:...}) and datainfo as form parameters
     * to the fixed endpoint, then handles the outcome asynchronously.
     */
    private void requestInfo(String servicedId, String dateJson) {
        OkHttpUtils
                .post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        e.printStackTrace();
                        dissmissWaitingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "----success-----data");
                        String ResponseCode;
                        try {
                            JSONObject json = new JSONObject(response);
                            ResponseCode = json.getString("ResponseCode");
                            // Any other code skips the view's ensureDelete, and so does a missing
                            // ResponseCode key, which throws JSONException; the finally block
                            // still dismisses the dialog in both cases.
                            if (ResponseCode.equals("200")) {
                                showDeleteView();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        } finally {
                            dissmissWaitingDialog();
                        }
                    }
                });
    }
}
