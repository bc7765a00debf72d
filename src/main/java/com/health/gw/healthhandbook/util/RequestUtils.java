/*
 * Sends login, topic-reply, question and version-check requests to the shared service endpoint,
 * and fetches a weather forecast from a separate public weather service. Each method sends an
 * asynchronous form POST and hands the raw string reply, or the exception, to the listener stored
 * for that group of requests. Listeners are set through setters on the shared instance and are
 * read when the reply arrives. Most callbacks call them without a null check, so the listener must
 * be set before the request finishes. Methods that take a type code use it only to pick which
 * listener method gets the reply.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * okhttp工具类
 */

public class RequestUtils {
    //Http服务器地址
    private static final String httpServerAddress = "http://app.handbook-service.example:8091/MZjksc/base/Service";
    /**
     * TOPIC_* codes are read only by topicReplyDate. moreReplyDate uses the bare values 1, 2 and 3
     * instead.
     */
    public static final int TOPIC_UPDATA = 5;
    public static final int TOPIC_PRAISE = 6;
    public static final int TOPIC_DELETE = 7;
    /**
     * BASEMODULE_* codes can be passed to baseModule, but that method routes every reply the same
     * way whatever the type is.
     */
    public static final int BASEMODULE_SENDVERITY = 0;
    public static final int BASEMODULE_RESIS = 1;
    public static final int BASEMODULE_LOGIN = 2;
    public static final int BASEMODULE_BINDDATE = 3;
    public static final int BASEMODULE_MODULESTATE = 4;
    /**
     * Single shared instance, so each listener field holds the last listener that was set, for
     * every caller.
     */
    public static final RequestUtils ruquestUtil = new RequestUtils();

    /**
     * 第一个模块里面的数据传输
     */
    public void baseModule(String serviceID, String datajson, final int type) {
        // Every reply goes to updateVersion, whatever the type. Failures are ignored completely,
        // so the listener hears nothing when a request fails.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data");
                        updateVersion.updateVersionFate(response);
                    }
                });
    }

    /**
     * 更新版本监听
     */
    public interface UpdateVersion {
        void updateVersionFate(String reslut);
    }

    private UpdateVersion updateVersion;

    /**
     * 添加更新版本监听
     */
    public void setUpdateListener(UpdateVersion updateVersion) {
        this.updateVersion = updateVersion;
    }

    /**
     * 话题回复信息接口返回监听
     */
    public interface UpDateTopicReply {
        void upDateTopicReply(String resultReply);

        void requestErrors(Exception exception);

        void requestDateJson(String response);

        void requestDeleteReply(String response);
    }

    /**
     * Package-private, so classes in this package can also assign it directly.
     */
    UpDateTopicReply topicReply;

    /**
     * 获取话题下面的回复信息
     */
    public void topicReplyDate(String serviceID, String datajson, final int type) {
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The listener is notified of the error before the log line is written,
                        // and it must be non-null.
                        topicReply.requestErrors(e);
                        Log.e("response", "---------error" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data");
                        // Example: type 6 (TOPIC_PRAISE) goes to requestDateJson and type 7 to
                        // requestDeleteReply. Codes outside 5 to 7 are logged and dropped.
                        if (type == TOPIC_UPDATA) {
                            topicReply.upDateTopicReply(response);
                        } else if (type == TOPIC_PRAISE) {
                            topicReply.requestDateJson(response);
                        } else if (type == TOPIC_DELETE) {
                            topicReply.requestDeleteReply(response);
                        }
                    }

                });
    }

    /**
     * 话题回复监听的添加
     */
    public void setRequestTopicReplyListener(UpDateTopicReply topicReply) {
        this.topicReply = topicReply;
    }

    public interface UpDateMoreReply {
        void upDateMoreReply(String resultReply);

        void requestErrors(Exception exception);

        void requestMoreJson(String response);

        void requestDeleteData(String response);
    }

    UpDateMoreReply moreReply;

    /**
     * 获取话题下面的回复信息
     */
    public void moreReplyDate(String serviceID, String datajson, final int type) {
        // Same request as topicReplyDate, but the reply goes to the separate moreReply listener
        // with its own codes.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        moreReply.requestErrors(e);
                        Log.e("response", "---------error" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data");
                        // Type 1 goes to upDateMoreReply, type 2 to requestMoreJson and type 3 to
                        // requestDeleteData. Any other code is logged only.
                        if (type == 1) {
                            moreReply.upDateMoreReply(response);
                        } else if (type == 2) {
                            moreReply.requestMoreJson(response);
                        } else if (type == 3) {
                            moreReply.requestDeleteData(response);
                        }
                    }
                });
    }

    /**
     * 话题回复监听的添加
     */
    public void setRequestMoreReplyListener(UpDateMoreReply topicReply) {
        this.moreReply = topicReply;
    }

    public interface DataInfoListener {
        void signInOk(String s);

        void requesIError(Exception e);
    }

    DataInfoListener dataInfoListener;

    /**
     * 获取登录验证信息
     */
    public void requestInfo(String servicedId, String dateJson) {
        // The reply is handed to signInOk whatever its content, so the listener must read it to
        // decide whether login worked.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dataInfoListener.requesIError(e);
                        Log.e("response", "error-message----" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", JsonFormat.format(response));
                        dataInfoListener.signInOk(response);
                    }
                });

    }

    /**
     * 添加监听
     */
    public void setInfoListener(DataInfoListener dataInfoListener) {
        this.dataInfoListener = dataInfoListener;
    }

    public interface WeatherInfoListener {
        void getWeatherOk(String s);

        void getWeatherError(Exception e);
    }

    WeatherInfoListener weatherInfoListener;

    /**
     * 获取和风天气接口的数据
     */
    public void requestHeweather(String key, String localtion) {
        // Goes to the public weather forecast endpoint, not the app service. It sends the caller's
        // API key and location as form fields, without the authinfo and datainfo wrappers.
        OkHttpUtils
                .post()
                .url("https://free-api.heweather.com/s6/weather/forecast")
                .addParams("key", key)
                .addParams("location", localtion)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Failures reach weatherInfoListener, which must be set before the request
                        // is made.
                        weatherInfoListener.getWeatherError(e);
                        Log.e("response", "error-message----" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", JsonFormat.format(response));
                        weatherInfoListener.getWeatherOk(response);
                    }
                });

    }

    /**
     * 添加监听
     */
    public void setWeatherListener(WeatherInfoListener dataInfoListener) {
        this.weatherInfoListener = dataInfoListener;
    }

    /**
     * operatError gets no exception, so the listener can't tell what kind of failure happened.
     */
    public interface AskQuestionDelete {
        void operatQuestion(String result);

        void operatError();

        void operatRecevie(String result);
    }

    AskQuestionDelete questionDelete;

    /**
     * 操作点赞删除评论的相关监听
     */
    public void operatQuestionDetail(String servicedId, String dateJson, final int Type) {
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        questionDelete.operatError();
                        Log.e("response", "error-message----" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", JsonFormat.format(response));
                        // The two checks are separate ifs, but Type can match at most one: 1 goes
                        // to operatQuestion and 2 to operatRecevie. Other values are logged only.
                        if (Type == 1) {
                            questionDelete.operatQuestion(response);
                        }
                        if (Type == 2) {
                            questionDelete.operatRecevie(response);
                        }
                    }
                });
    }

    /**
     * 添加监听
     */
    public void setoperatQuestion(AskQuestionDelete dataInfoListener) {
        this.questionDelete = dataInfoListener;
    }

    public interface MoreQuestionDelete {
        void operatQuestion(String result);

        void operateAllQuestion(String result);

        void operateError();
    }

    MoreQuestionDelete moreQuestionDelete;

    /**
     * 删除不要的信息
     */
    public void deleteMoreDetail(String servicedId, String dateJson, final int type) {
        // Shares the reply-routing pattern of operatQuestionDetail, but reports to the separate
        // moreQuestionDelete listener.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        moreQuestionDelete.operateError();
                        Log.e("response", "error-message----" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", JsonFormat.format(response));

                        // Type 1 goes to operatQuestion and type 2 to operateAllQuestion. Other
                        // values only log the formatted reply.
                        if (type == 1) {
                            moreQuestionDelete.operatQuestion(response);
                        } else if (type == 2) {
                            moreQuestionDelete.operateAllQuestion(response);
                        }

                    }
                });
    }

    /**
     * 添加监听
     */
    public void setMoreQuestionDelete(MoreQuestionDelete dataInfoListener) {
        this.moreQuestionDelete = dataInfoListener;
    }
}
