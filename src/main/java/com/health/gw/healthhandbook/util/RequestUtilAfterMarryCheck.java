/*
 * Posts requests about maternal records, health-education reads, and the basic information of the
 * woman and of the man to one service endpoint, then routes each raw string reply to a listener.
 * requestResultsMaternal dispatches types 1 to 3 to either ModeuleThreeInterface or HealthRead.
 * getMaminfo and getFatherinfo each dispatch types 4 and 5 to their own listener. Listeners are
 * instance fields of the shared ruquestUtil instance and must be set through the matching setter
 * before a reply arrives; a later setter replaces the earlier one.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//全局操作，查询
public class RequestUtilAfterMarryCheck {
    /**
     * In requestResultsMaternal, types 1 and 2 go to ModeuleThreeInterface and type 3 goes to
     * HealthRead. Values 4 and 5 are the codes that getMaminfo and getFatherinfo test as literals.
     */
    public static final  int  RESULTMATERNAL = 1;
    public  static final  int RESULTMATERNALDETAIL =2;
    public  static  final  int HEALTHREAD = 3;
    public static final int BASICINFO_MOMDATE = 4;
    public static final int BASICINFO_MOMSEARCH = 5;
    public static final RequestUtilAfterMarryCheck ruquestUtil = new RequestUtilAfterMarryCheck();

    private ModeuleThreeInterface baseModuleInterfacelisten ;
    private updateBasicMomListener basicMomListener;
    private updateBasicDadListener basicDadListener;
    //孕产/母婴保健手册
    public void requestResultsMaternal(String serviceID, String datajson,final int type) {
        // authinfo wraps the service ID by concatenation, for example {ServiceID:1001}, and
        // datainfo is the caller's JSON string as given.
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error------" + e.getMessage());
                        // Only type 3 reports a failure, and only when a HealthRead is set. Types
                        // 1 and 2 are only logged, so ModeuleThreeInterface never receives errors.
                        if (type == HEALTHREAD && healthRead != null) {
                            healthRead.readError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "-----");
                        if (type==RESULTMATERNAL){
                            baseModuleInterfacelisten.upDateDetail(response);
                        }else if (type == RESULTMATERNALDETAIL){
                            baseModuleInterfacelisten.upProducedetai(response);
                        }else if (type ==HEALTHREAD){
                            // Unlike the error path, this call has no null check, so
                            // setHealthListener must have been called before a type 3 request
                            // succeeds.
                            healthRead.readHealth(response);
                        }
                    }
                });
    }

    public void setModuelListen(ModeuleThreeInterface ModuelListen ){
        this.baseModuleInterfacelisten = ModuelListen;
    }

    /*___________________________妇女基本信息________________*/
    public void getMaminfo(String serviceId,String dataJson,final int type){
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        // Every failure is forwarded to basicMomListener, whatever the type, so
                        // the listener must be set before any request.
                        basicMomListener.requestError(e);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------data");
                        // Literal 5 goes to upDateBasicMom and literal 4 goes to searchBasicMom;
                        // any other type is only logged.
                        if (type==5) {
                            Log.e("上传----", response + "---------data");
                            basicMomListener.upDateBasicMom(response);
                        }else if (type==4){
                            Log.e("更新", response + "---------data");
                            basicMomListener.searchBasicMom(response);
                        }
                    }
                });
    }

    public void setDateBcsicMomListener(updateBasicMomListener basicMomListener){
        this.basicMomListener = basicMomListener;
    }

    public interface  updateBasicMomListener{
        void  upDateBasicMom(String response);
        void  requestError(Exception e);
        void searchBasicMom(String response);
    }


    /*______________________男方基本信息__________________________*/
    public void getFatherinfo(String serviceId,String dataJson,final int type){
        OkHttpUtils.post()
                .url("http://app.service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("response", "---------error");
                        basicDadListener.requestError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response",response+"---------data");
                        // Same mapping as getMaminfo, with type 5 going to upDateBasicMom and type
                        // 4 to searchBasicMom, but delivered to basicDadListener.
                        if (type==5) {
                            basicDadListener.upDateBasicMom(response);
                        }else if (type==4){
                            basicDadListener.searchBasicMom(response);
                        }
                    }
                });
    }

    public void setDateBcsicDadListener(updateBasicDadListener basicDadListener){
        this.basicDadListener = basicDadListener;
    }

    /**
     * A separate type from updateBasicMomListener with the same method names, so the man's replies
     * reach basicDadListener and never the woman's listener field.
     */
    public interface  updateBasicDadListener{
        void  upDateBasicMom(String response);
        void  requestError(Exception e);
        void searchBasicMom(String response);
    }

    /*--------------个人信息----孕产健康教育---------*/

    private  HealthRead healthRead;
    /**
     * Must be called before a type 3 request in requestResultsMaternal succeeds; the field starts
     * as null.
     */
    public void setHealthListener(HealthRead healthread){
        this.healthRead = healthread;
    }
    public interface HealthRead{
        void readHealth(String data);

        /**
         * The default does nothing, so implementations that do not override readError ignore type
         * 3 failures.
         */
        default void readError(Exception e) {
        }
    }

}
