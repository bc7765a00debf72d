/*
 * Posts pregnancy-record requests to one shared service endpoint and hands each raw string reply
 * back through listener interfaces. Every request method sends a form POST with an "authinfo"
 * wrapper around the service id and a "datainfo" JSON string, and some methods also attach a file.
 * The call is asynchronous, so the method returns at once and the reply arrives later in a
 * StringCallback. Each group of requests has its own listener field, which a setter fills in on
 * the shared instance. The caller must register that listener before the reply or error arrives,
 * because most callbacks call it without a null check. Where a method takes a type code, the code
 * picks which listener method receives the reply.
 */
package com.health.gw.healthhandbook.util;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * okhttp工具类
 */

public class RequestUtilPargnacyRecord {
    //Http服务器地址
    private static final String httpServerAddress = "http://app.handbook-service.example:8091/MZjksc/base/Service";
    /**
     * Request codes come in pairs, and each pair belongs to one request method: 1/2 to
     * getSweetInfo, 3/4 to getInfo, 5/6 to getImage, 7/8 to getImageF and 9/10 to getImageM.
     * Passing a code from another pair logs the reply, or drops it silently, and no listener
     * method is called.
     */
    public static final int RESQUEST_UPDATESWEET = 1;
    public static final int RESQUEST_SENDSWEET = 2;
    public static final int RESQUEST_UPDATA = 3;
    public static final int RESQUEST_SENDDATA = 4;
    public static final int RESQUEST_UPDATAIMG = 5;
    public static final int RESQUEST_SENDDATAIMG = 6;
    public static final int RESQUEST_UPDATAIMGF = 7;
    public static final int RESQUEST_SENDDATAIMGF = 8;
    public static final int RESQUEST_UPDATAIMGM = 9;
    public static final int RESQUEST_SENDDATAIMGM = 10;
    /**
     * Single shared instance, so every screen that uses it writes to the same listener fields and
     * the last setter call wins.
     */
    public static final RequestUtilPargnacyRecord requestRecordUtil = new RequestUtilPargnacyRecord();

    /**
     * 甜言、饮食接接口返回监听
     */
    public interface updateSweetListener {
        void upDateSweet(String message);

        void sendSweet(String message);
    }

    /**
     * The callbacks read this field when the reply arrives, not when the request is sent, so
     * replacing the listener in between sends an in-flight reply to the new one.
     */
    private updateSweetListener sweetListener;

    /**
     * 获取甜言、饮食信息
     */
    public void getSweetInfo(String servicedId, String dateJson, final int type) {
        // The authinfo value is built by plain concatenation, so servicedId "1001" is sent as
        // {ServiceID:1001}, with no quotes and no escaping.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged here and updateSweetListener has no error method,
                        // so the caller is never told about a failure.
                        Log.e("response", "---------error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---------data");
                        // Example: type 2 (RESQUEST_SENDSWEET) routes the reply to sendSweet. Any
                        // value other than 1 or 2 is logged and then ignored.
                        if (type == RESQUEST_UPDATESWEET) {
                            sweetListener.upDateSweet(response);
                        } else if (type == RESQUEST_SENDSWEET) {
                            sweetListener.sendSweet(response);
                        }

                    }
                });
    }

    /**
     * 添加监听
     */
    public void setDateSweetListener(updateSweetListener sweetListener) {
        this.sweetListener = sweetListener;
    }

    /**
     * 数据接口返回监听
     */
    public interface UpdataListener {
        void upRequestData(String response);
        void sendRequestData(String response);
        void requestError(Exception e);
    }

    private UpdataListener dataListener;

    /**
     * 获取产检、每日、建议、饮食推荐、甜言检查数据
     */
    public void getInfo(String servicedId, String dateJson, final int type) {
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error"+ e.getMessage());
                        // dataListener must be set before the failure arrives, because it is
                        // called without a null check.
                        dataListener.requestError(e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only the RESQUEST_UPDATA branch logs the reply body. RESQUEST_SENDDATA
                        // passes it on without logging it.
                        if (type == RESQUEST_UPDATA) {
                            Log.i("response", "---> " + response);
                            dataListener.upRequestData(response);
                        } else if (type == RESQUEST_SENDDATA) {
                            dataListener.sendRequestData(response);
                        }

                    }
                });
    }

    /**
     * 添加监听
     */
    public void setDataListener(UpdataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * 数据获取图片上传监听
     */
    public interface UpdataImgListener {
        void upRequestImg(String response);
        void sendRequestImg(String response);
        void requestImgError(Exception e);
    }

    private UpdataImgListener updataImgListener;

    /**
     * 获取产检、每日、饮食、甜言检查图片上传
     */
    public void getImage(String servicedId, String dateJson, final int type) {
        // Same request shape as getInfo, but no file is attached. The image data, if any, travels
        // inside dateJson.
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
                        updataImgListener.requestImgError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", "---response--->" + response);
                        if (type == RESQUEST_UPDATAIMG) {
                            updataImgListener.upRequestImg(response);
                        } else if (type == RESQUEST_SENDDATAIMG) {
                            updataImgListener.sendRequestImg(response);
                        }

                    }
                });
    }

    /**
     * 添加监听
     */
    public void setDataImgListener(UpdataImgListener dataListener) {
        this.updataImgListener = dataListener;
    }

    /**
     * 五大产检图片上传监听回调
     */
    public interface UpdataImgFListener {
        void upResquestImgF(String response);
        void sendResquestImgF(String response);
        void requestimgFerror(Exception e);
    }

    /**
     * Listener for the getImageF replies. Its methods get the reply for code 7 or 8, or the
     * exception on failure.
     */
    private UpdataImgFListener fListener;

    /**
     * 五大产检之后返回的图像的数据
     */
    public void getImageF(String servicedId, String dateJson, final int type) {
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        fListener.requestimgFerror(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---333------data");
                        // Type 7 goes to upResquestImgF and type 8 to sendResquestImgF. Any other
                        // code is logged only.
                        if (type == RESQUEST_UPDATAIMGF) {
                            fListener.upResquestImgF(response);
                        } else if (type == RESQUEST_SENDDATAIMGF) {
                            fListener.sendResquestImgF(response);
                        }
                    }
                });
    }

    /**
     * 五大检查图片上传的监听
     */
    public void setDataImgFListener(UpdataImgFListener dataFListener) {
        this.fListener = dataFListener;
    }

    /**
     * 检查入院图片上传接口之后会返回数据
     */
    public interface UpdataImgMListener {
        void upRequestImgM(String response);
        void sendRequestImgM(String response);
        void requestimgMerror(Exception e);
    }

    /**
     * Listener for getImageM, reached with codes 9 and 10.
     */
    private UpdataImgMListener mListener;

    /**
     * 获取检查入院图片上传根据返回的结果判断是否上传成功
     */
    public void getImageM(String servicedId, String dateJson, final int type) {
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        mListener.requestimgMerror(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "--444-------data");
                        // Type 9 goes to upRequestImgM and type 10 to sendRequestImgM. Any other
                        // code is logged only.
                        if (type == RESQUEST_UPDATAIMGM) {
                            mListener.upRequestImgM(response);
                        } else if (type == RESQUEST_SENDDATAIMGM) {
                            mListener.sendRequestImgM(response);
                        }
                    }
                });
    }

    /**
     * 检入图片上传的监听
     */
    public void setDataImgMListener(UpdataImgMListener dataMListener) {
        this.mListener = dataMListener;
    }

    /**
     * s上传添加检测最终的接口
     */
    public interface UpdataImgSListener {
        void sendResquestImgS(String response);
        void requestImgsError(Exception e);
    }

    private UpdataImgSListener sListener;

    /**
     * 产检图片上传
     */
    public void setImageS(String servicedId, String dateJson, File file, String key) {
        // Unlike the get* methods, this one sends a multipart body. The file goes in the form part
        // named by key, with the file name "Picture", beside the two text parameters.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .addFile(key, "Picture", file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "---------error");
                        sListener.requestImgsError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "---333------data");
                        // No type code here: every successful reply goes to sendResquestImgS.
                        sListener.sendResquestImgS(response);
                    }
                });
    }

    /**
     * 上传添加检测的监听
     */
    public void setDataImgSListener(UpdataImgSListener sListener) {
        this.sListener = sListener;
    }

    /**
     * podo数据请求和回调
     */
    public interface DataInfoListener {
        void newRequestInfo(String response);

        void requesImgInfoError(Exception e);
    }

    /**
     * This one field serves requestInfo, requestInfoPic and PublishDynamic, so replies from all
     * three arrive at the same two methods and can't be told apart by the callback.
     */
    private DataInfoListener dataInfoListener;

    /**
     * 获取不需要带图片的podo数据的请求
     */
    public void requestInfo(String servicedId, String dateJson) {
        Map<String, String> ParamsMap = new HashMap<String, String>();
        // Plain form POST with no file. The reply goes to newRequestInfo without being logged.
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
                        dataInfoListener.requesImgInfoError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dataInfoListener.newRequestInfo(response);

                    }
                });
    }

    /**
     * 获取含有图片的pojo数据
     */
    public void requestInfoPic(String servicedId, String dateJson, File file, String key) {
        Map<String, String> ParamsMap = new HashMap<String, String>();
        // The file is sent under the caller's key with an empty file name.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .addFile(key, "", file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("response", e.toString());
                        dataInfoListener.requesImgInfoError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Runs the reply through JsonFormat.format before logging it, and passes
                        // on only the raw reply.
                        Log.e("response", JsonFormat.format(response));
                        dataInfoListener.newRequestInfo(response);

                    }
                });
    }

    /**
     * 发布话题、晒图etc
     */
    public void PublishDynamic(String servicedId, String dateJson, File file) {
        Map<String, String> ParamsMap = new HashMap<String, String>();
        // The file is always sent in the part "VideoBytes" with the file name ".mp4", whatever
        // kind of file it is.
        OkHttpUtils
                .post()
                .url(httpServerAddress)
                .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                .addParams("datainfo", dateJson)
                .addFile("VideoBytes", ".mp4", file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", "-----error----" + e.getMessage());
                        e.printStackTrace();
                        // Failures use the same requesImgInfoError callback as requestInfo and
                        // requestInfoPic.
                        dataInfoListener.requesImgInfoError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dataInfoListener.newRequestInfo(response);

                    }
                });
    }

    /**
     * 添加监听
     */
    public void setInfoListener(DataInfoListener dataInfoListener) {
        this.dataInfoListener = dataInfoListener;
    }
    /**
     * 请求返回意见返回数据
     */
    public interface DataListener {
        void updateData(String response);

        void newRequestInfo(String response);

        void requesImgInfoError(Exception e);
    }

    /**
     * Filled in by setInfoDataListener and used only by requestInfoJson.
     */
    private DataListener listener;

    /**
     * 孕期记录数据请求，type为1时回调newRequestInfo，否则回调updateData
     */
    public void requestInfoJson(String servicedId, String dateJson, final int type) {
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
                        listener.requesImgInfoError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", JsonFormat.format(response));
                        // Unlike the other type-routed methods, no reply is dropped: type 1 goes
                        // to newRequestInfo, and any other value, such as 0, 2 or 99, goes to
                        // updateData.
                        if (type == 1) {
                            listener.newRequestInfo(response);
                        } else {
                            listener.updateData(response);
                        }
                    }
                });
    }

    /**
     * 添加监听
     */
    public void setInfoDataListener(DataListener listener) {
        this.listener = listener;
    }

    /**
     * 文件上传返回监听
     */
    public interface FileListener {
        void upRequestFile(String response);
        void requesFileInfoError(Exception e);
    }

    /**
     * Used only by requestInfoFile. It is a separate field from listener, which belongs to
     * requestInfoJson.
     */
    private FileListener listeners;

    /**
     * 视频录制上传
     */
    public void requestInfoFile(String servicedId, String dateJson, File file) {
        // Same multipart shape as PublishDynamic ("VideoBytes" part, ".mp4" file name), but the
        // reply goes to FileListener.
        try {
            OkHttpUtils
                    .post()
                    .url(httpServerAddress)
                    .addParams("authinfo", "{ServiceID:" + servicedId + "}")
                    .addParams("datainfo", dateJson)
                    .addFile("VideoBytes", ".mp4", file)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("response", "---------error   " + e.getMessage());
                            e.printStackTrace();
                            listeners.requesFileInfoError(e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("response", response + "----success-----file");
                            listeners.upRequestFile(response);
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while the request is built or enqueued are printed here and
            // swallowed. FileListener is not told about them; only network or server failures
            // reach requesFileInfoError.
            e.printStackTrace();
        }
    }

    /**
     * 添加监听
     */
    public void setInfoFileListener(FileListener listener) {
        this.listeners = listener;
    }

    /**
     * 更改评论的信息
     */
    public void requestChangeStatus(String servicedId, String dateJson) {
        // Fire-and-forget update: errors are only printed, and the reply is passed on only when a
        // ChangeStatus listener is registered.
        try {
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
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // This is the only reply callback in this class that checks its
                            // listener for null, so calling this method without setChangeStatus is
                            // allowed.
                            if (changeStatus != null) {
                                changeStatus.changeStatus(response);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ChangeStatus {
        void changeStatus(String response);
    }

    /**
     * Optional listener for requestChangeStatus. While it is null, replies are discarded.
     */
    private ChangeStatus changeStatus;

    public void setChangeStatus(ChangeStatus status) {
        this.changeStatus = status;
    }

}
