/*
 * Sends two requests about a user and a doctor to the inquiry service endpoint and reports the
 * outcome through a CallView. Both methods show loading on the calling thread before sending and
 * put the caller-given service id into the authinfo form field. On every outcome path they hide
 * loading after the result callback. requestion sends UserID and DoctorID and reports success only
 * through calcelCheck, while requestionCheck sends DoctorID alone and passes the full response
 * text to attention. Every failure goes to attentionError: a transport error, a non-200 code or an
 * unparsable reply.
 */
package com.health.gw.healthhandbook.callphysician.present;

import android.util.Log;

import com.health.gw.healthhandbook.callphysician.iview.CallView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ExperInterPresenter {

    /**
     * Target of every callback; may be null, in which case the helpers below skip the call.
     */
    private CallView callView;
    public ExperInterPresenter(CallView callView) {
        this.callView=callView;
    }

    private void requestionAttention(String jsonData){
        if(callView!=null)
            callView.attention(jsonData);
    }
    private void showLoading(){
         if(callView!=null)
             callView.showLoading();
    }
    private void dissLoading(){
        if(callView!=null)
            callView.dissLoading();
    }
    private void requestionAttentionError(String data){
        if(callView!=null)
            callView.attentionError(data);
    }
    private void cancelCheck(){
        if(callView!=null){
            callView.calcelCheck();
        }
    }


    //取消关注
    public void requestion(String userID,String doctorID,String serviceid){
            // Shown before the request is dispatched; each outcome below ends with dissLoading, so
            // show and hide stay paired.
            showLoading();
            JSONObject data=new JSONObject();
            try {
                data.put("UserID", userID);
                data.put("DoctorID", doctorID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String dataJson=data.toString();
            OkHttpUtils
                    .post()
                    .url("http://api.inquiry-service.example:8091/MZjksc/base/Service")
                    .addParams("authinfo", "{ServiceID:"+serviceid+"}")
                    .addParams("datainfo", dataJson)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call,Exception e, int id) {
                            Log.e("response", "---------error");
                            e.printStackTrace();
                            // On a transport failure the view receives the exception's toString
                            // text first, and loading is hidden after that.
                            requestionAttentionError(e.toString());
                            dissLoading();
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("response", response + "----success-----data");
                            try {
                                JSONObject object=new JSONObject(response);
                                // Success is the string "200" in ResponseCode; the response body
                                // is not passed on, and the view gets only calcelCheck.
                                if(object.getString("ResponseCode").equals("200")){//数据获取成功
                                    cancelCheck();
                                }else{
                                    // A non-200 reply passes the raw response text as the error,
                                    // so the view can read the server's message from it.
                                    requestionAttentionError(response);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                requestionAttentionError(e.toString());
                            }finally {
                                // finally hides loading after whichever callback ran, including
                                // after a parse failure.
                                dissLoading();
                            }
                        }
                    });
    }

    /**
     * Same flow as requestion, but datainfo holds only the doctor id, as {"DoctorID":<doctorID>},
     * and success hands the whole response string to attention instead of signalling calcelCheck.
     */
    public void requestionCheck(String userID,String doctorID,String serviceid){
        showLoading();
        JSONObject data=new JSONObject();
        try {
            data.put("DoctorID", doctorID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dataJson=data.toString();
        OkHttpUtils
                .post()
                .url("http://api.inquiry-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:"+serviceid+"}")
                .addParams("datainfo", dataJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call,Exception e, int id) {
                        Log.e("response", "---------error");
                        e.printStackTrace();
                        requestionAttentionError(e.toString());
                        dissLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "----success-----data");
                        try {
                            JSONObject object=new JSONObject(response);
                            if(object.getString("ResponseCode").equals("200")){//数据获取成功
                                // The full response text, including ResponseCode, is forwarded as
                                // the raw string for the view to parse.
                                requestionAttention(response);
                            }else{
                                requestionAttentionError(response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestionAttentionError(e.toString());
                        }finally {
                            dissLoading();
                        }
                    }
                });
    }
}
