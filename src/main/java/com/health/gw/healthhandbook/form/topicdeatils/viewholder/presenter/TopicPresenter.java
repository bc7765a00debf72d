/*
 * Turns a topic-detail JSON response into data for a TopicContracy.View and sends vote requests
 * for single replies. loadData parses ResponseData into a header TopicUserBean, stored in the
 * static DatasUtil.topicUserBeans. It also builds a list of CircleItem replies, each carrying its
 * nested MoreReplyBean replies, and passes the list to view.update2loadData. resourseDate and
 * requestInfo work like ReplyPresenter's request pair, but they carry a list position and report
 * success through view.updateAddFavorite. recycle clears the view, after which every view callback
 * here is skipped.
 */
package com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter;

import android.util.Log;

import com.health.gw.healthhandbook.bean.HotMomBean;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.bean.TopicUserBean;
import com.health.gw.healthhandbook.form.topicdeatils.iview.TopicContracy;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.listener.IDataRequestListener;
import com.health.gw.healthhandbook.friends.circledemo.mvp.modle.CircleModel;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicPresenter  implements TopicContracy.Presenter {

    /**
     * Set in the constructor and nulled by recycle; every use is null-checked.
     */
    private TopicContracy.View view;
    /**
     * One list instance is reused: each loadData clears and refills it, then passes the same
     * object to the view.
     */
    List<CircleItem> myTopicDatas=new ArrayList<>();
    /**
     * Used only by addTopicComment.
     */
    private CircleModel circleModel = new CircleModel();

    public TopicPresenter(TopicContracy.View view) {
        this.view=view;
    }


    /**
     * loadType and refreshType are not read, and the view always receives 0 as its first argument.
     */
    @Override
    public void loadData(int loadType, String circleDateJson, int refreshType) {
        // An empty string returns before the list is cleared, so the view keeps the previous data.
        if(circleDateJson.equals(""))return;
        // Cleared before parsing, so a failed parse leaves only the items added before the
        // failure.
        myTopicDatas.clear();
        try {
            // Missing optional keys below become "" through has() checks. A missing ResponseData,
            // ParentReviewDetail or ReviewDetails throws JSONException instead.
            JSONObject headJectData=new JSONObject(circleDateJson).getJSONObject("ResponseData");
            TopicUserBean headUserBean=new TopicUserBean();
            headUserBean.setMcForumID(headJectData.has("McForumID")?headJectData.getString("McForumID"):"");
            headUserBean.setUserId(headJectData.has("UserID")?headJectData.getString("UserID"):"");
            headUserBean.setTiltle(headJectData.has("Title")?headJectData.getString("Title"):"");
            headUserBean.setHeadUrl(headJectData.has("UserHead")?headJectData.getString("UserHead"):"");
            headUserBean.setName(headJectData.has("NickName")?headJectData.getString("NickName"):"");
            headUserBean.setTopicContent(headJectData.has("Content")?headJectData.getString("Content"):"");
            headUserBean.setReviewNumber(headJectData.has("ReviewNum")?headJectData.getString("ReviewNum"):"");
            headUserBean.setPicBytesURL(headJectData.has("PicBytesURL")?headJectData.getString("PicBytesURL"):"");
            // Stored before the reply array is read, so the header is published even when parsing
            // later fails.
            DatasUtil.topicUserBeans=headUserBean;
            // Each element becomes one CircleItem, in array order.
            JSONArray topicReplyDetailArray=headJectData.getJSONArray("ParentReviewDetail");
            for(int i=0;i<topicReplyDetailArray.length();i++){
                JSONObject singleTopicReply=(JSONObject) topicReplyDetailArray.get(i);
                CircleItem item=new CircleItem();
                item.setContent(singleTopicReply.has("ReviewContent")?singleTopicReply.getString("ReviewContent"):"");
                item.setDetailID(singleTopicReply.has("DetailID")?singleTopicReply.getString("DetailID"):"");
                item.setCreatedAt(singleTopicReply.has("CreatedAt")?singleTopicReply.getString("CreatedAt"):"");
                item.setUserID(singleTopicReply.has("UserID")?singleTopicReply.getString("UserID"):"");
                item.setUserHead(singleTopicReply.has("UserHead")?singleTopicReply.getString("UserHead"):"");
                item.setNickName(singleTopicReply.has("NickName")?singleTopicReply.getString("NickName"):"");
                item.setReviewNum(singleTopicReply.has("ReviewNum")?singleTopicReply.getString("ReviewNum"):"");
                item.setParisegoodNum(singleTopicReply.has("ParisegoodNum")?singleTopicReply.getString("ParisegoodNum"):"");
                item.setParisebadNum(singleTopicReply.has("ParisebadNum")?singleTopicReply.getString("ParisebadNum"):"");
                item.setFlag(singleTopicReply.has("Flag")?singleTopicReply.getString("Flag"):"");
                item.setPraisegoodDetailID(singleTopicReply.has("PraisegoodDetailID")?singleTopicReply.getString("PraisegoodDetailID"):"");
                item.setPraisebadDetailID(singleTopicReply.has("PraisebadDetailID")?singleTopicReply.getString("PraisebadDetailID"):"");

                // Nested replies of this top-level reply; an empty array gives an empty list
                // rather than null.
                JSONArray reviewDetailDateArray=singleTopicReply.getJSONArray("ReviewDetails");
                List<MoreReplyBean>moreReplyBeanList=new ArrayList<>();
                for(int j=0;j<reviewDetailDateArray.length();j++){
                    MoreReplyBean replyBean=new MoreReplyBean();
                    JSONObject moreReplyObject=reviewDetailDateArray.getJSONObject(j);
                    replyBean.setDetailID(moreReplyObject.has("DetailID")?moreReplyObject.getString("DetailID"):"");
                    replyBean.setUserID(moreReplyObject.has("UserID")?moreReplyObject.getString("UserID"):"");
                    replyBean.setNickName(moreReplyObject.has("NickName")?moreReplyObject.getString("NickName"):"");
                    replyBean.setUserOtherHead(moreReplyObject.has("UserHead")?moreReplyObject.getString("UserHead"):"");
                    replyBean.setPushTime(moreReplyObject.has("CreatedAt")?moreReplyObject.getString("CreatedAt"):"");
                    replyBean.setSayToContent(moreReplyObject.has("ReviewContent")?moreReplyObject.getString("ReviewContent"):"");
                    replyBean.setLikeYesNumber(moreReplyObject.has("ParisegoodNum")?moreReplyObject.getString("ParisegoodNum"):"");
                    replyBean.setUnlikeNoNumber(moreReplyObject.has("ParisebadNum")?moreReplyObject.getString("ParisebadNum"):"");
                    // Read from the parent reply's ReviewNum, not from the nested object, so every
                    // nested reply under one item gets the same value.
                    replyBean.setSayContentNumber(singleTopicReply.has("ReviewNum")?singleTopicReply.getString("ReviewNum"):"");
                    replyBean.setPushNickName(moreReplyObject.has("PushNickName")?moreReplyObject.getString("PushNickName"):"");
                    replyBean.setToDetailID(moreReplyObject.has("ToDetailID")?moreReplyObject.getString("ToDetailID"):"");
                    replyBean.setPushID(moreReplyObject.has("PushID")?moreReplyObject.getString("PushID"):"");
                    moreReplyBeanList.add(replyBean);
                }
                item.setMoreReplyBeanList(moreReplyBeanList);
                myTopicDatas.add(item);

            }
            // Reached only after every element parsed; the view then gets the full list.
            if(view!=null){
                view.update2loadData(0,myTopicDatas);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error the view still gets a call, with whatever items were added before
            // the exception (possibly none).
            if(view!=null){
                view.update2loadData(0,myTopicDatas);
            }
        }

    }

    /**
     * Returns without any call when commentConfig is null. Otherwise it calls addComment with a
     * listener whose loadSuccess body is empty.
     */
    public void addTopicComment(String content,String reviewID,CommentConfig commentConfig) {
        if (commentConfig != null) {
            circleModel.addComment(new IDataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                }
            });
        }
    }

    /**
     * Forwards the tapped item with a fixed first argument of 0.
     */
    public void showEditTextReply(HotMomBean item) {
        if(view!=null){
            view.showEditText(0,item);
        }
    }

    /**
     * After this, pending network callbacks still run, but goodOK and the other view calls are
     * skipped.
     */
    public void recycle() {
        view=null;
    }


    /**
     * position is the list index passed through from resourseDate, so the view knows which row to
     * refresh.
     */
    private void goodOK(String message,int position) {
        if(view!=null)view.updateAddFavorite(message,position);
    }



    /**
     * Same type mapping as ReplyPresenter.replyRequest: 0 and 1 send the user ID with detailID, 2
     * and 3 send goodOrBadID under PraisegoodDetailID or PraisebadDetailID; any other type sends
     * nothing. position is not sent, only carried to the callback.
     */
    public void resourseDate(final int type, final String goodOrBadID, final String detailID, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(type==0)
                    requestInfo("800024", "{\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+","+"\"DetailID\":"+"\""+detailID+"\""+"}",position);
                else if(type==1)
                    requestInfo("800026", "{\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+","+"\"DetailID\":"+"\""+detailID+"\""+"}",position);
                else if(type==2) {
                    Log.e("isGood", "--2----1-----> 取消赞");
                    requestInfo("800027", "{" + "\"PraisegoodDetailID\":" + "\"" + goodOrBadID + "\"}", position);
                }
                else if (type==3) {
                    Log.e("isGood", "--2----1-----> 取消踩");
                    requestInfo("800028", "{"+"\"PraisebadDetailID\":"+"\""+goodOrBadID+"\"}",position);
                }
            }
        }).start();
    }


    /**
     * position is final so the anonymous callback can capture it and return it with the result.
     */
    private void requestInfo(String servicedId, String dateJson,final int position){
        OkHttpUtils
                .post()
                .url("http://service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:"+servicedId+"}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("response",response+"----success-----data");
                        try {
                            JSONObject object=new JSONObject(response);
                            // Any "200" response reaches goodOK with the same ResponseMessage and
                            // position. This holds whether ResponseData is present and which
                            // detail-ID key it contains.
                            if(object.getString("ResponseCode").equals("200")){
                                 if(object.has("ResponseData")){
                                     JSONObject jsonObject = object.getJSONObject("ResponseData");
                                     if (jsonObject.has("PraisegoodDetailID")){
                                         goodOK(object.getString("ResponseMessage"),position);
                                     }else if(jsonObject.has("PraisebadDetailID")){
                                         goodOK(object.getString("ResponseMessage"),position);
                                     }else {
                                         goodOK(object.getString("ResponseMessage"),position);
                                     }
                                 }else {
                                     goodOK(object.getString("ResponseMessage"),position);
                                 }

                            }else {
                                // Non-200 responses are only logged, and the view is not told.
                                Log.e("isGood","--0---------> "+object.getString("ResponseMessage"));
                            }
                        } catch (JSONException e) {
                            // Covers a body that is not JSON or one missing ResponseCode or
                            // ResponseMessage. The failure is printed and the view is not called.
                            e.printStackTrace();
                        }
                    }
                });
    }


}
