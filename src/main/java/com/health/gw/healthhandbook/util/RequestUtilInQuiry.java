/*
 * Posts requests to one fixed service endpoint through OkHttpUtils and hands each reply to a
 * callback interface that the caller registers beforehand. Each section pairs a listener field,
 * its setter, a request method and the listener interface. The request methods send the same two
 * form fields: "authinfo" wraps the service id and "datainfo" carries the caller's payload. The
 * `type` argument picks which success callback gets the body, and errors go to the section's error
 * callback. All state lives on the shared static instance, so each section holds one listener at a
 * time and the last setter call wins.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

public class RequestUtilInQuiry {
    /**
     * Single shared instance that callers use to reach the request methods and setters. Listeners
     * stored on it are seen by every caller, so registering one replaces whatever another screen
     * registered for the same section.
     */
    public static RequestUtilInQuiry utilInQuiry = new RequestUtilInQuiry();
    /**
     * Read when the callback fires, not when the request is sent, so setDataQuiryListener must
     * have run before any reply arrives for getAttentionInfo.
     */
    UpdataQuiryListener quiryListener;

    /**
     * Builds authinfo by plain string concatenation: a ServiceId of "12" becomes "{ServiceID:12}",
     * with no quoting or escaping of the id. The request runs asynchronously and returns at once,
     * so results only reach the caller through quiryListener.
     */
    public void getAttentionInfo(String ServiceId, String dataInfo, final int type) {
        OkHttpUtils.post().url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + ServiceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("responses", "---------error" + e.toString());
                        // Errors go to requestErrorFirst whatever `type` was passed, so the
                        // listener cannot tell which call mode failed.
                        quiryListener.requestErrorFirst(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Type 1 routes the body to upRequestDataFirst and type 2 to
                        // sendRequestData. Any other value drops the response without a callback,
                        // and the same holds for every type-dispatching method below.
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            quiryListener.upRequestDataFirst(response);
                        } else if (type == 2) {
                            quiryListener.sendRequestData(response);
                        }
                    }
                });
    }

    public void setDataQuiryListener(UpdataQuiryListener quiryListener) {
        this.quiryListener = quiryListener;
    }

    /**
     * Callback contract for getAttentionInfo: one error hook plus one success hook per supported
     * `type` value.
     */
    public interface UpdataQuiryListener {
        void requestErrorFirst(Exception e);

        void upRequestDataFirst(String response);

        void sendRequestData(String response);
    }

    //My Inquiry Data
    UpdataMyquiryListener myQuiryListener;

    /**
     * Same request shape as getAttentionInfo, but replies go to a separate listener field, so this
     * section and the attention section can have different receivers at the same time.
     */
    public void getMyInquiryInfo(String ServiceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + ServiceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        // Unlike getAttentionInfo, the exception text is not logged here; only the
                        // listener receives it.
                        myQuiryListener.requestErrorTwo(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            myQuiryListener.upRequestDataTwo(response);
                        } else if (type == 2) {
                            myQuiryListener.sendRequestData(response);
                        }
                    }
                });
    }

    public void setDataMyInquiryListener(UpdataMyquiryListener myQuiryListener) {
        this.myQuiryListener = myQuiryListener;
    }

    /**
     * Its sendRequestData has the same signature as the one in UpdataQuiryListener. A class
     * implementing both interfaces gets a single method for type-2 replies from both sections.
     */
    public interface UpdataMyquiryListener {
        void requestErrorTwo(Exception e);

        void upRequestDataTwo(String response);

        void sendRequestData(String response);
    }

    //All_Question
    UpdataAllQuestionListener allQuestionListener;

    /**
     * Follows the getAttentionInfo pattern, with replies routed to allQuestionListener and the
     * "Third" callback names.
     */
    public void getAllQuestionInfo(String ServiceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + ServiceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        // allQuestionListener must already be set through
                        // setDataAllQuestionListener before a failure comes back.
                        allQuestionListener.requestErrorThird(e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            allQuestionListener.upRequestDataThird(response);
                        } else if (type == 2) {
                            allQuestionListener.sendRequestData(response);
                        }
                    }
                });
    }

    public void setDataAllQuestionListener(UpdataAllQuestionListener allQuestionListener) {
        this.allQuestionListener = allQuestionListener;
    }

    public interface UpdataAllQuestionListener {
        void requestErrorThird(Exception e);

        void upRequestDataThird(String response);

        void sendRequestData(String response);
    }


    //InQuiry DataInfo
    DataInfosListener dataInfosListener;

    /**
     * Parameters are final because the anonymous callback reads ServiceId later, in its response
     * log.
     */
    public void getDataInfo(final String ServiceId, final String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + ServiceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dataInfosListener.requestError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Logs every reply together with the service id before the type check, so
                        // responses that no callback receives still show up in the log.
                        Log.e("doctorresponse", response + "Id  " + ServiceId);
                        if (type == 1) {
                            dataInfosListener.upRequestData(response);
                        } else if (type == 2) {
                            dataInfosListener.sendRequestData(response);
                        }
                    }
                });
    }
    /**
     * Multipart variant of getDataInfo: the same two form fields plus one file part whose form
     * field name is `dataImage`. It reports through the same dataInfosListener as getDataInfo.
     */
    public void getDataInfoPic(final String ServiceId, final String dataInfo, final int type,String dataImage,File file){
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + ServiceId + "}")
                .addParams("datainfo", dataInfo)
                .addFile(dataImage,"",file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shares dataInfosListener with getDataInfo, so a listener cannot tell
                        // from the callback alone which of the two requests failed.
                        dataInfosListener.requestError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unlike getDataInfo, the service id is not included in this log line.
                        Log.e("doctorresponse", response);
                        if (type == 1) {
                            dataInfosListener.upRequestData(response);
                        } else if (type == 2) {
                            dataInfosListener.sendRequestData(response);
                        }
                    }
                });
    }

    /**
     * One setter serves both getDataInfo and getDataInfoPic.
     */
    public void setDataInfosListener(DataInfosListener dataInfosListener) {
        this.dataInfosListener = dataInfosListener;
    }

    /**
     * The same callbacks receive replies from both the plain and the file-upload requests.
     */
    public interface DataInfosListener {
        void requestError(Exception e);
        void upRequestData(String response);
        void sendRequestData(String response);
    }

    //ExperDoctoData
    ExperDoctorListener doctorListener;

    /**
     * Doctor-data request. It uses the standard two-field post, and its replies go to
     * doctorListener under the doctor-specific callback names.
     */
    public void getDoctorInfo(String ServiceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + ServiceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        doctorListener.doctorError(e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            doctorListener.upDoctorData(response);

                        } else if (type == 2) {
                            doctorListener.sendDoctorData(response);
                        }
                    }
                });
    }

    public void setExperDoctorListener(ExperDoctorListener doctorListener) {
        this.doctorListener = doctorListener;
    }

    /**
     * Callbacks for getDoctorInfo: doctorError for failures, upDoctorData for type 1 and
     * sendDoctorData for type 2.
     */
    public interface ExperDoctorListener {
        void doctorError(Exception e);

        void upDoctorData(String response);

        void sendDoctorData(String response);
    }

    //Problem Start
    QuestionEditUpdataListener updataListener;

    /**
     * Adds every entry of `files` as a file part under the form field name "ReviewPic" next to
     * authinfo and datainfo, so several images can go up in one request.
     */
    public void getQuestionInfo(String serviceId, String dataInfo, Map<String, File> files, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo).files("ReviewPic", files)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("response", "--回复-------error");
                updataListener.requestQuestionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                // Logged before the type check, so every reply is recorded even when `type`
                // matches no branch.
                Log.i("response", "--回复---> " + response);
                if (type == 1) {
                    updataListener.upRequestQuestion(response);
                } else if (type == 2) {

                    updataListener.sendQuestion(response);
                }
            }
        });
    }

    /**
     * Must be called before getQuestionInfo's reply arrives, because both callbacks read
     * updataListener at that moment.
     */
    public void setQuestionEditUpdataListener(QuestionEditUpdataListener updataListener) {
        this.updataListener = updataListener;
    }

    public interface QuestionEditUpdataListener {
        void requestQuestionError(Exception e);

        void upRequestQuestion(String response);

        void sendQuestion(String response);

    }

    //Search 程序
    DataSearchListener dataSearchListener;

    /**
     * Search request with the standard two-field post. Replies go to dataSearchListener.
     */
    public void getSearchInfo(String serviceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        dataSearchListener.requestSearError(e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            dataSearchListener.upRequestSearData(response);

                        } else if (type == 2) {
                            dataSearchListener.sendRequestSearData(response);

                        }
                    }
                });
    }

    public void setDataSearchListener(DataSearchListener dataSearchListener) {
        this.dataSearchListener = dataSearchListener;
    }

    /**
     * Callbacks for getSearchInfo, split by the `type` value the request was made with.
     */
    public interface DataSearchListener {
        void requestSearError(Exception e);

        void upRequestSearData(String response);

        void sendRequestSearData(String response);
    }

    //Inquiry,Search,Detail
    DeatilDataListener dataListener;

    /**
     * Detail request with the standard two-field post. Replies go to dataListener.
     */
    public void getDetailInfo(String serviceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        // Calls the listener's own onError(Exception), which is separate from the
                        // library callback of the same name that contains this line.
                        dataListener.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            dataListener.upData(response);

                        } else if (type == 2) {
                            dataListener.sendData(response);

                        }
                    }
                });
    }

    /**
     * Replaces any earlier detail listener on the shared instance.
     */
    public void setDataDetailListener(DeatilDataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Its onError takes only the exception, not the Call or request id from the library callback.
     */
    public interface DeatilDataListener {
        void onError(Exception e);

        void upData(String response);

        void sendData(String response);

    }

    //Message Data
    MessageDataListener messageListener;

    /**
     * Message request with the standard two-field post. Replies go to messageListener.
     */
    public void getMessagelInfo(String serviceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        messageListener.messageError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            messageListener.upMessage(response);

                        } else if (type == 2) {
                            messageListener.sendMessage(response);
                        }
                    }
                });
    }

    /**
     * The parameter is named dataListener, but it sets messageListener, not the detail section's
     * dataListener field.
     */
    public void setDataMessageListener(MessageDataListener dataListener) {
        this.messageListener = dataListener;
    }

    public interface MessageDataListener {
        void messageError(Exception e);

        void upMessage(String response);

        void sendMessage(String response);

    }

    /**
     * Receives replies from getIsDoctorInfo. It is set through setIsDoctorListener.
     */
    IsDoctorListener isDoctorListener;

    /**
     * Same two-field post as the other sections. Replies route by `type` to isOkRequest or
     * sendRequest.
     */
    public void getIsDoctorInfo(String serviceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        // isOkError takes no argument, so the exception reaches only the log and
                        // the listener learns only that a failure happened.
                        isDoctorListener.isOkError();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (type == 1) {
                            Log.i("response", "---> " + response);
                            isDoctorListener.isOkRequest(response);

                        } else if (type == 2) {
                            isDoctorListener.sendRequest(response);

                        }
                    }
                });
    }

    public void setIsDoctorListener(IsDoctorListener isDoctorListener) {
        this.isDoctorListener = isDoctorListener;
    }

    /**
     * Callbacks for getIsDoctorInfo. The error hook carries no exception, unlike the other
     * listener interfaces here.
     */
    public interface IsDoctorListener {
        void isOkError();

        void isOkRequest(String response);

        void sendRequest(String response);

    }

    /**
     * Receives the body from getSingleInfo. It is set through setSingleListener.
     */
    SingleRequestuListener singleRequestuListener;

    /**
     * Simplest section: `type` is accepted but never read, and every successful body goes straight
     * to isOk.
     */
    public void getSingleInfo(String serviceId, String dataInfo, final int type) {
        OkHttpUtils.post()
                .url("http://app.health-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceId + "}")
                .addParams("datainfo", dataInfo).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so the listener gets no callback and
                        // callers waiting on isOk hear nothing back.
                        Log.e("response", "---------error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Passes every response body through whatever value the caller supplied
                        // for `type`.
                        singleRequestuListener.isOk(response);
                    }
                });

    }

    public void setSingleListener(SingleRequestuListener singleRequestuListener) {
        this.singleRequestuListener = singleRequestuListener;
    }

    /**
     * Has a single success callback, matching getSingleInfo, which tells the caller only about
     * successful replies.
     */
    public interface SingleRequestuListener {
        void isOk(String response);
    }
}
