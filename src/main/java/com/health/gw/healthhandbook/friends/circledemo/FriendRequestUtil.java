/*
 * Sends form-posted service requests to one backend endpoint and hands each string reply to a
 * listener chosen by a caller-given type code. Every request method wraps the service id as
 * authinfo, passes the caller's JSON string unchanged as datainfo, and sends through OkHttpUtils.
 * Listeners are fields on the shared instance ruquestUtil, set through setters; the reply goes to
 * whichever listener is stored when it arrives, so a later setter call takes over replies still
 * pending from an earlier one. Failures are only logged, except in getCircleUserHead, which also
 * tells its listener.
 */
package com.health.gw.healthhandbook.friends.circledemo;

import android.util.Log;

import com.health.gw.healthhandbook.util.JsonFormat;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FriendRequestUtil {
    /**
     * Type codes: circleFriend acts on 0, 1, 2, 4, 6 and 7, circleBanner on 0, 1, 2 and 5; a reply
     * with any other code is dropped without a callback.
     */
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_PRAISE = 2;
    public static final int TYPE_DELETE_COMMENT = 4;
    public static final int TYPE_SEARCH_VIDEO = 5;
    public static final int TYPE_UNREADMESSAGE = 6;
    public static final int TYPE_UPDATABCCKGROUND = 7;

    /**
     * Shared instance whose listener fields serve every screen that uses it; listeners set on a
     * separately created instance do not affect requests sent through this one.
     */
    public static final FriendRequestUtil ruquestUtil = new FriendRequestUtil();
    /*
    判断版本更新
     */
    public UpdateVersion updateVersion;

    public interface UpdateVersion{
        void updateVersionFate(String response);
    }

    /*----------------------------------好友圈模块---------------------------------------------------------------------*/
    public CommentInterFace commentCircle;
    /*
    回复
     */
    public interface CommentInterFace {
        //搜索好友圈
        void searchCircle(String response, int refresh);

        //评论的内容
        void commentContent(String response);

        //点赞
        void paiseContent(String response);

        //删除评论的好友圈
        void deleteCircle(String response);

        //查询未读消息
        void unReadMessage(String response);

        //修改背景图片
        void updateBackGround(String response);

    }

    /*
   好友圈的banner回调接口
    */
    public SearchBanner searchBanner;

    /**
     * Its commentContent and paiseContent mirror the CommentInterFace methods but are reached only
     * through circleBanner.
     */
    public interface SearchBanner {
        //搜索好友圈banner
        void searchBanner(String response);

        //搜索视频
        void searchVideoData(String response);

        //评论的内容
        void commentContent(String response);

        //点赞
        void paiseContent(String response);
    }

    /*
    获取用户的头部信息
     */
    SerchCircleHeaderUser serchCircleHeaderUser;

    /**
     * searchError is called only from getCircleUserHead, when its request fails.
     */
    public interface SerchCircleHeaderUser {
        void serchUerHeadOk(String response);

        void searchError();
    }

    /*--------------------------------用户信息评论模块-------------------------------------------------------------------*/

    /*
    用户信息，banner,获取用户评论内容
     */
    public SearchUserIf searchUserIf;

    public interface SearchUserIf {
        //搜索用户信息
        void serachUserInfor(String response);

        //更新banner
        void updateBanner(String response);

    }

    public void setSearchUserListener(SearchUserIf searchUserIf) {
        this.searchUserIf = searchUserIf;
    }

    /**
     * 功能：搜索用户信息
     *
     * @param serviceID service的值
     * @param datajson  datainfo的jsondata
     * @param type      请求码
     */
    public void searchUser(String serviceID, String datajson, final int type) {
        // authinfo is built by concatenation, so service id 1001 is sent as {ServiceID:1001}.
        OkHttpUtils.post()
                .url("http://api.handbook.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged; searchUserIf receives no callback, so callers
                        // get nothing on the error path.
                        Log.i("circleHeader", "----请求失败---------> " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Type 1 goes to serachUserInfor and type 2 to updateBanner; other codes,
                        // or no listener set, drop the reply.
                        if (searchUserIf != null) {
                            if (type == 1) {
                                searchUserIf.serachUserInfor(response);
                            } else if (type == 2) {
                                searchUserIf.updateBanner(response);
                            }
                        }
                    }
                });
    }


    /**
     * 设置回复回调的监听事件
     */
    public void setCommentListener(CommentInterFace circle) {
        // Stores the listener that circleFriend dispatches to; it replaces any listener set
        // earlier.
        commentCircle = circle;
    }

    /**
     * 寻找好友圈
     */

    public void circleFriend(String serviceID, String datajson, final int type, final int refreshType) {
        // refreshType is passed unchanged only to searchCircle; the other reply types ignore it.
        OkHttpUtils.post()
                .url("http://api.handbook.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Logs the reply pretty-printed through JsonFormat before dispatching it.
                        Log.e("response", JsonFormat.format(response));
                        // commentCircle is called without a null check, so setCommentListener must
                        // have run before the reply arrives; for example, TYPE_PRAISE (2) goes to
                        // paiseContent.
                        if (type == TYPE_SEARCH) {
                            commentCircle.searchCircle(response, refreshType);
                        } else if (type == TYPE_COMMENT) {
                            commentCircle.commentContent(response);
                        } else if (type == TYPE_PRAISE) {
                            commentCircle.paiseContent(response);
                        } else if (type == TYPE_DELETE_COMMENT) {
                            commentCircle.deleteCircle(response);
                        } else if (type == TYPE_UNREADMESSAGE) {
                            commentCircle.unReadMessage(response);
                        } else if (type == TYPE_UPDATABCCKGROUND) {
                            commentCircle.updateBackGround(response);
                        }
                    }
                });
    }

    /**
     * 好友圈banner
     */
    public void setBannerListener(SearchBanner banner) {
        this.searchBanner = banner;
    }

    /*
   好友圈banner
    */
    public void circleBanner(String serviceID, String datajson, final int type) {
        // Request errors here are ignored entirely; the banner listener is called only on success.
        OkHttpUtils.post()
                .url("http://api.handbook.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("responsebanner", response + "---");
                        // searchBanner is used without a null check, so setBannerListener must run
                        // first; TYPE_SEARCH_VIDEO (5) goes to searchVideoData.
                        if (type == TYPE_SEARCH) {
                            searchBanner.searchBanner(response);
                        } else if (type == TYPE_COMMENT) {
                            searchBanner.commentContent(response);
                        } else if (type == TYPE_PRAISE) {
                            searchBanner.paiseContent(response);
                        } else if (type == TYPE_SEARCH_VIDEO) {
                            searchBanner.searchVideoData(response);
                        }
                    }

                });
    }

    /**
     * 获取用户的头部图片
     */
    public void getCircleUserHead(String serviceID, String datajson) {

        // No type code here: success always means serchUerHeadOk and failure means searchError,
        // both guarded against a missing listener.
        OkHttpUtils.post()
                .url("http://api.handbook.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:" + serviceID + "}")
                .addParams("datainfo", datajson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("circleHeader", "----请求失败---------> " + e.getMessage());
                        if (serchCircleHeaderUser != null) {
                            serchCircleHeaderUser.searchError();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("circleHeader", "----请求成功---------> " + response);
                        Log.i("circleHeader", "----请求成功---------> " + serchCircleHeaderUser);
                        if (serchCircleHeaderUser != null) {
                            Log.i("circleHeader", "----请求成功---不为空------> " + response);
                            serchCircleHeaderUser.serchUerHeadOk(response);
                        }
                    }
                });
    }

    /**
     * The field is package-private, so code outside this package registers the header listener
     * only through this setter.
     */
    public void setSearchHeadListener(SerchCircleHeaderUser serchCircleHeaderUser) {
        this.serchCircleHeaderUser = serchCircleHeaderUser;
    }

    /*--------------------------------------------------------------------------------------------------------------*/


}
