/*
 * Sends form POSTs to one fixed service endpoint and hands the raw response text to whichever
 * listener matches an integer type code. Each request carries two parameters: authinfo wraps the
 * service ID and datainfo holds the caller's JSON. Callers share the ruquestUtil instance,
 * register a listener through the matching setter, then call requestResultsMaternal or requestInfo
 * with a code. The anonymous callbacks read the listener fields when the response arrives, not
 * when the request is sent. So a listener set or replaced in between receives the result.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtilsMotherhHood {
    //妇女手册请求单利类
    public static final RequestUtilsMotherhHood ruquestUtil = new RequestUtilsMotherhHood();
    /**
     * These codes are compared only inside requestResultsMaternal; their values just need to
     * differ from one another. Codes 9 and 10 are used separately by requestInfo.
     */
    public static final int RESULTMATERNAL = 1;//获取产妇信息列表
    public static final int RESULTMATERNALDETAIL = 2;//获取孕妇详情
    public static final int HEALTHREAD = 3;//读取宣传文章
    public static final int ADDWEIGHT = 4;//增加体重记录
    public static final int WEIGHTSEARCH = 5;//查询体重记录
    public static final int WEIGHTDETAIL = 7;//查询体重详情
    public static final int WEIGHTDELETE = 11;//查询体重记录删除
    public static final int ONEMONTE = 8;//产后一月访问
    public static final int ONETHREEDELETE = 12;//一三五七九访问删除

    /**
     * Receives the results for codes 1 and 2; it is public and can also be set through
     * setModuelListen.
     */
    public ModeuleThreeInterface baseModuleInterfacelisten;
    private DataInfomListener dataInfoListener;
    /**
     * Codes accepted by requestInfo. Any other type makes its success callback do nothing, while
     * errors still reach dataInfoListener.
     */
    private static final int UPREQUESTINFOM = 9;
    private static final int SENDREQUESTINFO = 10;
    private HealthRead healthRead;
    private WeightAll weightAll;
    private OneThreeNoteInterface oneThreeNoteInterface;

    //从服务器获取数据
    public void requestResultsMaternal(final String serviceID, final String datajson, final int type) {
        // The ServiceID is concatenated without quoting or escaping; for example, serviceID "1001"
        // yields {ServiceID:1001}.
        OkHttpUtils.post()
                .url("http://api.handbook-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error------" + e.getMessage());
                        // Only HEALTHREAD requests with a registered listener report failures. For
                        // every other type the error is only logged.
                        if (type == HEALTHREAD && healthRead != null) {
                            healthRead.readError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The parse result is not kept; it only decides whether a formatted
                            // log line is written. On malformed JSON the stack trace is printed
                            // and dispatch still continues with the raw string.
                            JSONObject obj = new JSONObject(response);
                            Log.e("response", JsonFormat.format(response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Each branch passes the unparsed response to its listener, except
                        // ADDWEIGHT, which calls submit() with no data. A code not listed here is
                        // ignored.
                        if (type == RESULTMATERNAL) {
                            baseModuleInterfacelisten.upDateDetail(response);
                        } else if (type == RESULTMATERNALDETAIL) {
                            baseModuleInterfacelisten.upProducedetai(response);
                        } else if (type == HEALTHREAD) {
                            healthRead.readHealth(response);
                        } else if (type == ADDWEIGHT) {
                            weightAll.submit();
                        } else if (type == WEIGHTSEARCH) {//查询体重数据
                            weightAll.updaWeightSearch(response);
                        } else if (type == WEIGHTDETAIL) {//体重详情数据
                            weightAll.upWeightDetail(response);
                        } else if (type == ONEMONTE) {
                            oneThreeNoteInterface.updateOne(response);
                        }else if(type==WEIGHTDELETE){//体重删除接口
                            // The two delete branches skip silently when no listener is
                            // registered.
                            if(weightAll!=null){
                                weightAll.deleteWeight(response);
                            }
                        }else if(type==ONETHREEDELETE){
                            if(oneThreeNoteInterface!=null)
                                 oneThreeNoteInterface.deleteData(response);
                        }

                    }
                });
    }

    /**
     * Each setter overwrites the previous listener, so only one receiver per slot exists on the
     * shared instance.
     */
    public void setModuelListen(ModeuleThreeInterface ModuelListen) {
        this.baseModuleInterfacelisten = ModuelListen;
    }

    public void setHealthListener(HealthRead healthRead) {
        this.healthRead = healthRead;
    }

    public void setWeightAllListener(WeightAll weightAll) {
        this.weightAll = weightAll;
    }

    public void seOneThreeNoteIListener(OneThreeNoteInterface listener) {
        this.oneThreeNoteInterface = listener;
    }

    /**
     * Uses the same endpoint and parameter format as requestResultsMaternal, but routes every
     * outcome to the single dataInfoListener.
     */
    public void requestInfo(final String servicedId, final String dateJson, final int type) {
        Map<String, String> param = new HashMap<>();
        OkHttpUtils.post()
                .url("http://api.handbook-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        e.printStackTrace();
                        // Unlike requestResultsMaternal, every failure here is forwarded, whatever
                        // the type.
                        dataInfoListener.requesInfoError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "----success-----data");
                        if (type == UPREQUESTINFOM) {
                            dataInfoListener.newRequestInfom(response);
                        } else if (type == SENDREQUESTINFO) {
                            dataInfoListener.sendRequestInfo(response);
                        }

                    }
                });
    }

    public void setInfoListener(DataInfomListener infoListener) {
        this.dataInfoListener = infoListener;
    }

    /**
     * Receiver for requestInfo: one method per success code plus one for failures.
     */
    public interface DataInfomListener {
        void newRequestInfom(String response);

        void sendRequestInfo(String response);

        void requesInfoError(Exception e);
    }

    public interface HealthRead {
        void readHealth(String response);

        void readError(Exception e);
    }

    /**
     * Receiver for the four weight codes. submit() takes no argument because the ADDWEIGHT branch
     * passes no response.
     */
    public interface WeightAll {
        void submit();

        void updaWeightSearch(String response);

        void upWeightDetail(String response);

        void deleteWeight(String response);
    }

    public interface OneThreeNoteInterface {
        void updateOne(String response);

        void deleteData(String response);
    }
}
