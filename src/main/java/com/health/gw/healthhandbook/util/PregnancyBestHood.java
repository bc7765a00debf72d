/*
 * Sends form-encoded POST requests to one service endpoint and hands each raw string reply to a
 * listener for one request family: maternal handbook results, newborn registration, child health
 * records, or participant counts. Each request method builds the same two form fields, an authinfo
 * wrapper around the service ID and a datainfo JSON string. An integer type, taken from the
 * constants, then picks which listener method receives the reply. Listeners live in instance
 * fields of the shared ruquestUtil instance. A screen must call the matching setter before
 * starting a request, and a later setter replaces the earlier listener for every caller.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//全局操作，查询
public class PregnancyBestHood {
    /**
     * Type codes passed to the request methods: 1 and 2 select the maternal callbacks, 3 and 4 the
     * birth-registration callbacks, and 5 and 6 the child-registration callbacks.
     */
    public static final int RESULTMATERNAL = 1;
    public static final int RESULTMATERNALDETAIL = 2;
    public static final int RESULTBIRTHREGIST_SERCHDATA = 3;
    public static final int RESULTBIRTHREGIST_UPHDATA= 4;
    public static final int RESULTCHILD_UPDATA= 5;
    public static final int RESULTCHILD_SENDDATA = 6;
    /**
     * Shared instance whose listener fields are read by every callback, so all callers using it
     * share one listener per request family.
     */
    public static final PregnancyBestHood ruquestUtil = new PregnancyBestHood();

    private ModeuleThreeInterface baseModuleInterfacelisten;
    private updataBirthRegistListener birthRegistListener;
    private updataChildRegistListener childRegistListener;

    //孕产/母婴保健手册
    public void requestResultsMaternal(String serviceID, String datajson,int type ) {
        // The authinfo value is built by plain concatenation, so service ID 1001 is sent as
        // {ServiceID:1001} with no quotes around the number; datainfo carries the caller's JSON
        // unchanged.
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
                        // Only types 1 and 2 reach the listener, and any other type is logged and
                        // dropped. Failures are only logged, so baseModuleInterfacelisten is never
                        // told of an error.
                        if (type==RESULTMATERNAL){
                            baseModuleInterfacelisten.upDateDetail(response);
                        }else if (type == RESULTMATERNALDETAIL){
                            baseModuleInterfacelisten.upProducedetai(response);
                        }

                    }
                });
    }

    public void setModuelListen(ModeuleThreeInterface ModuelListen ){
        this.baseModuleInterfacelisten = ModuelListen;
    }
    /*----------------------------保存 上传 查询   添加产儿信息--------------------------------*/
    public void requestResultsBirthRegist(String serviceID, String datajson, final int type){
        // Requires setDataBirthRegistListeber to have been called first, because both the success
        // path and the error path call birthRegistListener directly.
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error------" + e.getMessage());
                        birthRegistListener.errorBirthRegist(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "-----");
                        // Literals 4 and 3 match RESULTBIRTHREGIST_UPHDATA and
                        // RESULTBIRTHREGIST_SERCHDATA. Type 4 goes to upDataBirthRegist and type 3
                        // to sendDataBirthRegist; other values only log the reply.
                        if (type==4){
                            birthRegistListener.upDataBirthRegist(response);
                        }else if (type==3){
                            birthRegistListener.sendDataBirthRegist(response);
                        }
                    }
                });
    }

    public void setDataBirthRegistListeber(updataBirthRegistListener birthRegistListener ){
        this.birthRegistListener = birthRegistListener;
    }
    /**
     * Callback for newborn registration requests: errorBirthRegist receives the transport
     * exception, and the other two receive the raw response string for type 3 or 4.
     */
    public interface updataBirthRegistListener{
        void sendDataBirthRegist(String childDate);
        void errorBirthRegist(Exception e);
        void upDataBirthRegist(String childDate);
    }

    /*-----------------------保存  上传   查询  儿童保健信息-------------------------*/
    public void requestResultRegist(String serviceID, String datajson, final int type){
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error------" + e.getMessage());
                        childRegistListener.errorRequest(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "--数据1---");
                        // Type 5 delivers to upDataChildRegist and type 6 to sendDataChildRegist;
                        // any other value is only logged.
                        if (type==RESULTCHILD_UPDATA){
                            childRegistListener.upDataChildRegist(response);
                            Log.e("response___updata", response + "-----");
                        }else if (type ==RESULTCHILD_SENDDATA){
                            childRegistListener.sendDataChildRegist(response);
                        }
                    }
                });
    }

    public void setDataChildRegistListeber(updataChildRegistListener childRegistListener ){
        this.childRegistListener = childRegistListener;
    }

    /**
     * Callback for child health record requests; errorRequest is called on every failure, whatever
     * the type.
     */
    public interface updataChildRegistListener{
        void sendDataChildRegist(String childDate);
        void errorRequest(Exception e);
        void upDataChildRegist(String childDate);
    }
    /*-----------------------获取 参与人数------------------------*/
    public void getVoteNumber(String serviceID,String datajson){
        // Fetches a participant count with no type code, so every success goes to upDataVoteNumber
        // and every failure goes to voteNumberError, which is not passed the exception.
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        voteListener.voteNumberError();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "--数据---");
                        voteListener.upDataVoteNumber(response);
                    }
                });
    }
    /**
     * Package-private, unlike the other listener fields, and read only inside the getVoteNumber
     * callbacks.
     */
    UpdataVoteListener voteListener;

    public void setVoteNumber(UpdataVoteListener voteListener){
        this.voteListener = voteListener;
    }
    public interface UpdataVoteListener{
        void upDataVoteNumber(String voteNummber);
        void voteNumberError();
    }
}
