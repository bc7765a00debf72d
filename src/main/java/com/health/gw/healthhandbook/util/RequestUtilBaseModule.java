/*
 * Sends form-encoded POST requests to one fixed service endpoint and hands the raw reply string
 * back through listener interfaces. Each request carries an authinfo parameter wrapping the
 * caller's service ID and a datainfo parameter holding the caller's JSON. Listeners live on the
 * instance, except a static bind-state hook, and are stored through setters. Several callbacks use
 * their listener without a null check, so callers must register the matching listener before
 * issuing the request. The integer type passed to a request method is captured by its callbacks
 * and decides which listener method gets the result, which arrives asynchronously after the method
 * returns.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;
import android.widget.Toast;

import com.health.gw.healthhandbook.appinterface.BaseModuleInterface;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对BaseModule的请求工具类
 */

public class RequestUtilBaseModule {
    /**
     * Shared instance; because most listeners are instance fields, a listener only hears replies
     * to requests made on the same object it was registered on.
     */
    public static final RequestUtilBaseModule ruquestUtil = new RequestUtilBaseModule();
    //发送验证码
    public static final int BASEMODULE_SENDVERITY = 0;
    //用户注册
    public static final int BASEMODULE_RESIS = 1;
    //用户登录
    public static final int BASEMODULE_LOGIN = 2;
    //绑定档案
    public static final int BASEMODULE_BINDDATE = 3;
    //查看模块状态是否生成
    public static final int BASEMODULE_MODULESTATE = 4;
    //更新绑定的档案信息
    public static final int BASEMODULE_BINDEDATEUPDATE = 5;
    //查询绑定的档案信息
    public static final int BASEMODULE_BINDEDATESEARCH = 6;
    /**
     * Static, unlike the other listeners, because the static upUserStateState reads it; each
     * setBindStateListener call replaces it.
     */
    public static BindState bindState;
    //屏蔽模块成绩
    public static final int BASEMODULE_SHIELD = 20;
    //当前模块成绩
    public static final int BASEMODULE_SCORE = 21;
    /**
     * On a 200 reply in baseModule this type goes to updateBindState, the same method that
     * BASEMODULE_BINDDATE uses.
     */
    public static final int BASEFACE = 22;

    //首页Header
    public static final int INDEX_HEADER = 25;

    //监听
    private BaseModuleInterface baseModuleInterfacelisten;
    /**
     * Both callbacks of bindingCard call this without a null check, so setDateBindCardListener
     * must run before bindingCard.
     */
    private upDateBindCardListener bindCardListener;
    public Score scoreLinstener;
    public Shield shieldListener;
    public IndexHeader headerListener;
    /**
     * requestGetScoreRegist calls this directly in both callbacks, so setRequestForRegistScore
     * must run first.
     */
    public OnlyRegistGetScore getScore;
    /**
     * 基础模块
     */
    public void baseModule(String serviceID, String datajson, final int type) {
        // Builds authinfo by concatenation, so the ID goes in unquoted: serviceID "12" yields
        // {ServiceID:12}. The same type value is read by both callbacks below.
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("ismyresponse", "---------error" + e.getMessage());
                        // Error dispatch to the main listener covers only code sending, login and
                        // register; other types, including BASEMODULE_BINDEDATESEARCH, get nothing
                        // here. The failed-send toast sits inside this check, so it appears only
                        // while a main listener is registered.
                        if (baseModuleInterfacelisten != null) {
                            try {
                                if (type == BASEMODULE_SENDVERITY) {
                                    //分发错误信息
                                    Toast.makeText(ApplicationContext.getContext(), "发送失败", Toast.LENGTH_LONG).show();
                                } else if (type == BASEMODULE_LOGIN) {
                                    // Login and register errors both reach onRequestError with no
                                    // sign of which request failed.
                                    baseModuleInterfacelisten.onRequestError(e);
                                } else if (type == BASEMODULE_RESIS) {
                                    baseModuleInterfacelisten.onRequestError(e);
                                }else if(type==BASEMODULE_BINDEDATESEARCH){

                                }
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                        //基础app回调
                        if(headerListener!=null && type==INDEX_HEADER){
                            // Checked apart from the main listener, so header errors are reported
                            // even when no main listener is set.
                            headerListener.errorUpdate(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The body is parsed only to read ResponseCode; listeners still
                            // receive the raw string. A body that is not a JSON object, or has no
                            // ResponseCode, throws JSONException and is swallowed below, so no
                            // listener is told.
                            JSONObject obj = new JSONObject(response);
                            String code=(String) obj.get("ResponseCode");
                            Log.e("myjsondata", response);
                            // Only a ResponseCode string equal to "200" counts as success; every
                            // success callback in this method sits inside this branch.
                            if(code.equals("200")) {
                                //如果及存在监听执行这段代码
                                if (baseModuleInterfacelisten != null) {
                                    try {
                                        // Login and register replies both go to checkVerity, so
                                        // the listener gets no indication of which request
                                        // produced them.
                                        if (type == BASEMODULE_SENDVERITY) {
                                            //分发完成消息
                                            baseModuleInterfacelisten.sendVerity(response, true);
                                        } else if (type == BASEMODULE_LOGIN) {
                                            //登录 检查
                                            baseModuleInterfacelisten.checkVerity(response);
                                        } else if (type == BASEMODULE_RESIS) {
                                            //检查成功
                                            baseModuleInterfacelisten.checkVerity(response);
                                        } else if (type == BASEMODULE_BINDDATE) {
                                            //判断是否绑定了出生档案
                                            baseModuleInterfacelisten.updateBindState(response);
                                        } else if (type == BASEMODULE_MODULESTATE) {
                                            //更新模块状态
                                            baseModuleInterfacelisten.updateModuleState(response);
                                        }else if(type==BASEFACE){
                                            baseModuleInterfacelisten.updateBindState(response);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                //发送该屏蔽的成绩回调
                                if(shieldListener!=null && type==BASEMODULE_SHIELD){
                                    // The shield, header and score checks run whether or not a
                                    // main listener exists, each gated only by its own listener
                                    // and type, so one reply can reach several of them.
                                    shieldListener.updateShield(response);
                                }
                                //基础app回调
                                if(headerListener!=null && type==INDEX_HEADER){
                                    headerListener.updateHeader(response);
                                }
                                //更新各个模块以及首页成绩的回调
                                if (scoreLinstener != null && type==BASEMODULE_SCORE){
                                    scoreLinstener.upScoreData(response);
                                }
                            }else{
                                // On a non-200 code only register and login are reported, through
                                // checkVerityFail; this call is not guarded, so the main listener
                                // must be set before requesting these two types. Other types with
                                // a non-200 code are dropped.
                                if(type==BASEMODULE_RESIS || type==BASEMODULE_LOGIN) {
                                    baseModuleInterfacelisten.checkVerityFail(response);
                                }
                            }
                        } catch (JSONException e) {
                            // Parse failures are only printed; neither success nor failure
                            // callbacks fire.
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 设置对baseModule的监听
     */
    public void setOnBaseModuelListen(BaseModuleInterface baseModuelListen) {
        // Keeps a single main listener; a later call replaces the earlier one.
        this.baseModuleInterfacelisten = baseModuelListen;
    }
    /**
     * 更新用户状态
     */
    public static void upUserStateState(String serviceId, String dataJson) {
        // Runs without an instance and does not inspect ResponseCode, so every reply, whatever its
        // code, reaches bindState unchanged; network errors are only logged.
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data");
                        if (bindState != null) {
                            bindState.bindState(response);
                        }
                    }
                });
    }

    /**
     * 绑定宝宝的档案信息
     */
    public void bindingCard(String serviceId, String dataJson, final int type) {
        // Every network error goes to errorBindDate whatever the type. Replies are routed only for
        // BASEMODULE_BINDEDATEUPDATE and BASEMODULE_BINDEDATESEARCH, any other type drops them,
        // and ResponseCode is not checked.
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------");
                        bindCardListener.errorBindDate(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data");
                        if (type == BASEMODULE_BINDEDATEUPDATE) {
                            bindCardListener.upDateBindCard(response);
                        } else if (type == BASEMODULE_BINDEDATESEARCH) {
                            bindCardListener.searchBindDate(response);
                        }
                    }
                });
    }

    /**
     * 获取该用户所有模块和最终成绩
     */
    public void setScore(String serviceID, String datajson, final int type) {
        // Unlike baseModule, any reply that parses as a JSON object reaches upScoreData when type
        // is BASEMODULE_SCORE, whatever its ResponseCode; network errors are ignored.
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data------");
                        try {
                            // Parsing acts as a gate: a body that is not a JSON object throws here
                            // and never reaches the listener.
                            JSONObject obj = new JSONObject(response);
                            if (scoreLinstener != null && type==BASEMODULE_SCORE) {
                                scoreLinstener.upScoreData(response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置档案绑定的监听
     */
    public void setDateBindCardListener(upDateBindCardListener listener) {
        this.bindCardListener = listener;
    }

    /**
     * 设置成绩的监听
     */
    public void setScoreListener(Score score) {
        this.scoreLinstener = score;
    }

    public void setShieldListener(Shield shield) {
        shieldListener = shield;
    }
    public void setHeaderListener(IndexHeader indexHeader){
        headerListener=indexHeader;
    }
    /**
     * app启动注册监听的时候获取的分数
     */
    public void requestGetScoreRegist(String servicedId, String dateJson) {
        // Both network errors and every reply, with no ResponseCode check, go straight to
        // getScore.
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo",dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("regist", "---------error");
                        e.printStackTrace();
                        getScore.getError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("regist","----->注册监听回调成功");
                        Log.e("regist", response + "----success-----data");
                        getScore.getScoreData(response);
                    }
                });
    }

    public void setRequestForRegistScore(OnlyRegistGetScore onlyRegistGetScore) {
        getScore=onlyRegistGetScore;
    }

    /**
     * Receives the raw reply of upUserStateState.
     */
    public interface BindState {
        public void bindState(String jsonData);
    }

    /**
     * Receives raw score JSON from baseModule on a 200 reply, or from setScore on any parsable
     * reply, in both cases only for BASEMODULE_SCORE.
     */
    public interface Score {
        public void upScoreData(String jsonDtat);
    }

    /**
     * Callbacks of bindingCard: upDateBindCard for BASEMODULE_BINDEDATEUPDATE replies,
     * searchBindDate for BASEMODULE_BINDEDATESEARCH replies, errorBindDate for any network error.
     */
    public interface upDateBindCardListener {
        public void upDateBindCard(String data);
        public void errorBindDate(Exception e);
        public void searchBindDate(String jsonData);
    }

    /**
     * Receives 200 replies from baseModule called with BASEMODULE_SHIELD.
     */
    public interface Shield{
        public void updateShield(String data);
    }

    /**
     * Receives every reply and every network error of requestGetScoreRegist.
     */
    public interface OnlyRegistGetScore{
        void getScoreData(String jsonData);
        void getError(Exception e);
    }

    /**
     * updateHeader gets 200 replies from baseModule for INDEX_HEADER; errorUpdate gets that
     * request's network errors.
     */
    public interface IndexHeader{
        void updateHeader(String data);
        void errorUpdate(Exception e);
    }
    /**
     * Static setter for the static hook; it takes effect for every later upUserStateState call,
     * whichever instance is used elsewhere.
     */
    public static void setBindStateListener(BindState bindStateListener) {
        bindState = bindStateListener;
    }

    /**
     * 获取单个模块的成绩
     */
    public SingleScoreListener singleScoreListener;
    /**
     * Receives replies of getSingleScore.
     */
    public interface SingleScoreListener{
        public void getScpreData(String jsonData);
    }
    /**
     * Forwards a reply only when it parses as a JSON object and type equals the literal 1, checked
     * directly rather than against a named constant; ResponseCode is not checked and network
     * errors are ignored.
     */
    public void getSingleScore(String serviceID, String datajson,final int type){
        OkHttpUtils.post()
                .url("http://app.service-host.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data------");
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (singleScoreListener != null && type==1) {
                                singleScoreListener.getScpreData(response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setSingleScore(SingleScoreListener listener){
        singleScoreListener=listener;
    }
}
