/*
 * Turns the JSON of a question-detail reply, and of one review's expanded thread, into bean
 * objects, and posts a typed request about a single review to the inquiry service. Results reach
 * the screen only through the DetailView held in mView, and every forward checks it for null, so a
 * presenter built with null still parses and sends but reports nothing. loadingData fills
 * reviewBeanLists and loadingMoreData fills moreBeanList. Header data and picture lists go into
 * static fields of DetailQuestionDataUtil, written before the view callback fires, so the screen
 * can read them when it is notified. requestStyleData works on a new thread and, through
 * requestInfo, ends in praiseRequest or requestDataError.
 */
package com.health.gw.healthhandbook.callphysician.present;

import android.util.Log;

import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestTopImgBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestionBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.ParentReviewBean;
import com.health.gw.healthhandbook.callphysician.iview.DetailView;
import com.health.gw.healthhandbook.util.DetailQuestionDataUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailQuestionPresenter {

    /**
     * Receiver of every result; may be null, in which case each forward below does nothing.
     */
    DetailView mView;
    /**
     * Reused across loadingData calls: cleared and refilled in place, and the view is handed this
     * same instance each time, so a view that keeps the reference sees its contents replaced on
     * the next parse.
     */
    List<ParentReviewBean> reviewBeanLists=new ArrayList<>();//一级回复的集合
    /**
     * Reused the same way by loadingMoreData, and cleared at the start of each call even if the
     * parse then fails.
     */
    List<ChildReviewBean> moreBeanList=new ArrayList<>();//二级回复或者更多回复

    public DetailQuestionPresenter(DetailView mView){
        this.mView=mView;
    }

    private void showLoading(){
        if(mView!=null){
            mView.showLoading();
        }
    }
    private void dismissLoading(){
        if(mView!=null){
            mView.dismissLoading();
        }
    }

    /**
     * Public so the network callback in requestInfo can pass the ResponseMessage of a successful
     * reply to the view; other callers can also forward a string directly.
     */
    public void praiseRequest(String s){
        if(mView!=null){
            mView.praiseRequest(s);
        }
    }

    /**
     * Forwards straight to the view without sending any request itself.
     */
    public void reviewRequest(){
        if(mView!=null){
            mView.reviewRequest();
        }
    }

    public void deletePraise(){
        if(mView!=null){
            mView.deletePraise();
        }
    }

    /**
     * Funnel for every failure in this class: a network error, a non-200 code and JSON that cannot
     * be parsed all end here as requestDataError.
     */
    private void requestError(){
        if(mView!=null){
            mView.requestDataError();
        }
    }

    /**
     * Starts a fresh thread so the caller returns at once; the thread shows loading, builds a body
     * holding ReviewID, UserID and Type from the arguments, and hands it to requestInfo under
     * service id 900016.
     */
    public void requestStyleData(final int style, final String reviewID, final String userID, final int position){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread, not on the caller's thread, before the body is built.
                showLoading();
                JSONObject data=new JSONObject();
                try {
                    data.put("ReviewID", reviewID);
                    data.put("UserID", userID);
                    // Type is sent as text, so style 3 goes out as "3" rather than the number 3.
                    data.put("Type", String.valueOf(style));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestInfo("900016",data.toString());
            }
        }).start();
    }

    /**
     * Posts two form fields to the single service URL. The first is authinfo, built by string
     * concatenation, so id 900016 gives the text {ServiceID:900016}. The second is datainfo, the
     * JSON body as text. The outcome is routed to praiseRequest on success and to requestError
     * otherwise.
     */
    private void requestInfo(String servicedId,String dateJson) {
        OkHttpUtils
                .post()
                .url("http://api.inquiry-service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:"+servicedId+"}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call,Exception e, int id) {
                        Log.e("response", "---------error");
                        e.printStackTrace();
                        // Transport failures reach the view with no detail; only the stack trace
                        // is logged.
                        requestError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("response", response + "----success-----data");
                        try {
                            JSONObject object=new JSONObject(response);
                            // Success means ResponseCode compared as a string equals "200"; a
                            // missing ResponseCode makes getString throw, which lands in the catch
                            // below.
                            if(object.getString("ResponseCode").equals("200")){//数据获取成功
                                // The view gets only the server's ResponseMessage, not the whole
                                // response.
                                praiseRequest(object.getString("ResponseMessage"));
                            }else {
                                Log.e("isGood", "--0---------> "+object.getString("ResponseMessage"));
                                requestError();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            requestError();
                        }
                    }
                });
    }

    /**
     * Parses the full question-detail reply. An empty string is skipped with no callback, so the
     * view receives neither data nor an error, and a null argument throws NullPointerException
     * from equals. ResponseData, its InquiryPics and ParentReviews arrays, and each review's
     * InquiryPics and ChildReviews arrays must be present: getJSONArray throws on a missing key
     * and the whole parse goes to requestError. Scalar fields are optional and default to "".
     */
    public void loadingData(String jsonData){
        Log.e("upDateTopicReply", "------解析 1----------->");
        if(!jsonData.equals("")){
            // Cleared before parsing, so after a failed parse the list holds only the reviews read
            // before the error.
            reviewBeanLists.clear();
            try {
                JSONObject jsonObject=new JSONObject(jsonData);
                JSONObject headJson=jsonObject.getJSONObject("ResponseData");
                DetailQuestionBean detailQuestionTopBean=new DetailQuestionBean();//问题头部数据
                // Each field checks has() before getString, so a missing key yields "" instead of
                // an exception.
                detailQuestionTopBean.setInquiryID(headJson.has("InquiryID") ?headJson.getString("InquiryID"):"");
                detailQuestionTopBean.setUserID(headJson.has("UserID") ?headJson.getString("UserID"):"");
                detailQuestionTopBean.setUserHead(headJson.has("UserHead") ?headJson.getString("UserHead"):"");
                detailQuestionTopBean.setNickName(headJson.has("NickName") ?headJson.getString("NickName"):"");
                detailQuestionTopBean.setGestationalWeeks(headJson.has("GestationalWeeks") ?headJson.getString("GestationalWeeks"):"");
                detailQuestionTopBean.setCreatedAt(headJson.has("CreatedAt") ?headJson.getString("CreatedAt"):"");
                detailQuestionTopBean.setTitle(headJson.has("Title") ?headJson.getString("Title"):"");
                detailQuestionTopBean.setNickContent(headJson.has("Content") ?headJson.getString("Content"):"");
                detailQuestionTopBean.setBodyAge(headJson.has("BodyAge") ?headJson.getString("BodyAge"):"");
                // Published to the static holder before the reviews are parsed: if a later step
                // throws, this header stays set even though the view is told the request failed.
                DetailQuestionDataUtil.topUserData=detailQuestionTopBean;

                Log.d("detailPresenter", "----头部完毕-------头部图片开始-------->");
                JSONArray topImgArray=headJson.getJSONArray("InquiryPics");//最顶部问题的配图
                List<DetailQuestTopImgBean> topImgBeanList=new ArrayList<>();
                if(topImgArray.length()>0){
                    for(int s=0;s<topImgArray.length();s++){
                        // Each array element is cast to JSONObject; a non-object element throws
                        // ClassCastException, which the JSONException handler below does not
                        // catch.
                        JSONObject topImgObject= (JSONObject) topImgArray.get(s);
                        DetailQuestTopImgBean topImgBean=new DetailQuestTopImgBean();
                        topImgBean.setReviewID(topImgObject.has("ReviewID") ?topImgObject.getString("ReviewID"):"");
                        topImgBean.setInquiryPicID(topImgObject.has("InquiryPicID") ?topImgObject.getString("InquiryPicID"):"");
                        topImgBean.setMinPicUrl(topImgObject.has("MinPicUrl") ?topImgObject.getString("MinPicUrl"):"");
                        topImgBean.setPicUrl(topImgObject.has("PicUrl") ?topImgObject.getString("PicUrl"):"");
                        topImgBeanList.add(topImgBean);
                    }
                }
                // Replaced with a fresh list on each parse; an empty InquiryPics array gives an
                // empty list, not null.
                DetailQuestionDataUtil.topImgBeanList=topImgBeanList;

                JSONArray childOneArray=headJson.getJSONArray("ParentReviews");//获取一级回复数组
                Log.d("detailPresenter", "---------一级回复开始---------->");
                if(childOneArray.length()>0){
                    for(int i=0;i<childOneArray.length();i++){
                        JSONObject childObject= (JSONObject) childOneArray.get(i);
                        ParentReviewBean reviewBean=new ParentReviewBean();
                        reviewBean.setReviewID(childObject.has("ReviewID")? childObject.getString("ReviewID") :"");
                        reviewBean.setCreatedAt(childObject.has("CreatedAt")?childObject.getString("CreatedAt"):"");
                        reviewBean.setReviewNickName(childObject.has("ReviewNickName")? childObject.getString("ReviewNickName") :"");
                        reviewBean.setReviewUserHead(childObject.has("ReviewUserHead")? childObject.getString("ReviewUserHead") :"");
                        reviewBean.setDoctorLevel(childObject.has("DoctorLevel") ? childObject.getString("DoctorLevel") :"");
                        reviewBean.setReviewContent(childObject.has("ReviewContent")? childObject.getString("ReviewContent") :"");
                        reviewBean.setPraiseNum(childObject.has("PraiseNum")?childObject.getString("PraiseNum"):"");
                        reviewBean.setIsPraise(childObject.has("IsPraise")? childObject.getString("IsPraise") :"");

                        // Only the first four pictures of a review are kept, in slots 1 to 4 by
                        // index. With six pictures, indexes 0 to 3 fill slots 1 to 4 and indexes 4
                        // and 5 are read but dropped. With fewer than four, the later slots are
                        // never set.
                        JSONArray parentImgArray=childObject.getJSONArray("InquiryPics");//一级回复中的配图
                        if(parentImgArray.length()>0){
                            for(int j=0;j<parentImgArray.length();j++){
                                JSONObject oneObject= (JSONObject) parentImgArray.get(j);
                                if(j==0){
                                    reviewBean.setParentImg1(oneObject.has("MinPicUrl") ? oneObject.getString("MinPicUrl"):"");
                                    reviewBean.setParentImg1Max(oneObject.has("PicUrl") ? oneObject.getString("PicUrl"):"");
                                }
                                if(j==1){
                                    reviewBean.setParentImg2(oneObject.has("MinPicUrl") ? oneObject.getString("MinPicUrl"):"");
                                    reviewBean.setParentImg2Max(oneObject.has("PicUrl") ? oneObject.getString("PicUrl"):"");

                                }
                                if(j==2){
                                    reviewBean.setParentImg3(oneObject.has("MinPicUrl") ? oneObject.getString("MinPicUrl"):"");
                                    reviewBean.setParentImg3Max(oneObject.has("PicUrl") ? oneObject.getString("PicUrl"):"");

                                }
                                if(j==3){
                                    reviewBean.setParentImg4(oneObject.has("MinPicUrl") ? oneObject.getString("MinPicUrl"):"");
                                    reviewBean.setParentImg4Max(oneObject.has("PicUrl") ? oneObject.getString("PicUrl"):"");
                                }
                            }
                        }

                        JSONArray childReviewArray=childObject.getJSONArray("ChildReviews");//获取二级回复数据集合
                        // A new list for each parent review, attached even when ChildReviews is
                        // empty, so every parent carries its own, possibly empty, child list.
                        List<ChildReviewBean> childReviewList=new ArrayList<>();
                        if(childReviewArray.length()>0){
                            for(int t=0;t<childReviewArray.length();t++){
                                JSONObject twoReviewObject= (JSONObject) childReviewArray.get(t);
                                ChildReviewBean childReviewBean=new ChildReviewBean();
                                childReviewBean.setReviewID(twoReviewObject.has("ReviewID") ? twoReviewObject.getString("ReviewID"):"");
                                childReviewBean.setCreatedAt(twoReviewObject.has("CreatedAt") ? twoReviewObject.getString("CreatedAt"):"");
                                childReviewBean.setUserID(twoReviewObject.has("UserID") ? twoReviewObject.getString("UserID"):"");
                                childReviewBean.setPushID(twoReviewObject.has("PushID") ? twoReviewObject.getString("PushID"):"");
                                childReviewBean.setReviewUserHead(twoReviewObject.has("ReviewUserHead")?twoReviewObject.getString("ReviewUserHead"):"");
                                childReviewBean.setReviewNickName(twoReviewObject.has("ReviewNickName")?twoReviewObject.getString("ReviewNickName"):"");
                                childReviewBean.setReviewContent(twoReviewObject.has("ReviewContent")?twoReviewObject.getString("ReviewContent"):"");

                                // Child pictures follow the same four-slot rule as the parent
                                // pictures above.
                                JSONArray childImgArray=twoReviewObject.getJSONArray("InquiryPics");
                                if(childImgArray.length()>0) {
                                    for(int r=0;r<childImgArray.length();r++){
                                        JSONObject childImgObject= (JSONObject) childImgArray.get(r);
                                        if(r==0){
                                            childReviewBean.setContentImg1(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                            childReviewBean.setContentImg1Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                                        }
                                        if(r==1){
                                            childReviewBean.setContentImg2(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                            childReviewBean.setContentImg2Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                                        }
                                        if(r==2){
                                            childReviewBean.setContentImg3(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                            childReviewBean.setContentImg3Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                                        }
                                        if(r==3){
                                            childReviewBean.setContentImg4(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                            childReviewBean.setContentImg4Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                                        }
                                    }
                                }
                                childReviewList.add(childReviewBean);
                            }
                        }
                        reviewBean.setChildReviewList(childReviewList);
                        // Parents are appended in array order, so the view sees them in the order
                        // the server sent them.
                        reviewBeanLists.add(reviewBean);
                    }
                }

                Log.d("Detail", "-----2------------> 解析完成");
                // The view is notified only after every parent and child has been parsed; any
                // failure before this point sends requestDataError instead.
                if(mView!=null){
                    mView.upDataLoadingData(reviewBeanLists);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                requestError();
            }
        }
    }


    /**
     * Parses one review together with its replies. Unlike loadingData there is no empty-string
     * check, so an empty string reaches the JSON parser, throws, and is reported through
     * requestError. ResponseData, its InquiryPics and ChildReviews arrays, and each reply's
     * InquiryPics must all be present.
     */
    public void loadingMoreData(String moreDataJson){
        try {
            // Cleared before parsing starts, so after a failure the list keeps whatever replies
            // were added before the error.
            moreBeanList.clear();
            JSONObject jsonObject=new JSONObject(moreDataJson);
            JSONObject objectJson=jsonObject.getJSONObject("ResponseData");
            // The reviewed post itself is held in a ChildReviewBean. It reads IsPraise and
            // PraiseNum, which the reply entries below skip, while BodyAge and GestationalWeeks
            // are read only for replies.
            ChildReviewBean childReviewBean=new ChildReviewBean();
            childReviewBean.setInquiryID(objectJson.has("InquiryID")?objectJson.getString("InquiryID"):"");
            childReviewBean.setReviewID(objectJson.has("ReviewID")?objectJson.getString("ReviewID"):"");
            childReviewBean.setCreatedAt(objectJson.has("CreatedAt")?objectJson.getString("CreatedAt"):"");
            childReviewBean.setReviewUserHead(objectJson.has("ReviewUserHead")?objectJson.getString("ReviewUserHead"):"");
            childReviewBean.setReviewNickName(objectJson.has("ReviewNickName")?objectJson.getString("ReviewNickName"):"");
            childReviewBean.setReviewContent(objectJson.has("ReviewContent")?objectJson.getString("ReviewContent"):"");
            childReviewBean.setDoctorLevel(objectJson.has("DoctorLevel")?objectJson.getString("DoctorLevel"):"");
            childReviewBean.setDoctorID(objectJson.has("DoctorID")?objectJson.getString("DoctorID"):"");
            childReviewBean.setIsPraise(objectJson.has("IsPraise")?objectJson.getString("IsPraise"):"");
            childReviewBean.setUserID(objectJson.has("UserID")?objectJson.getString("UserID"):"");
            childReviewBean.setPraiseNum(objectJson.has("PraiseNum")?objectJson.getString("PraiseNum"):"");

            // Stored before the picture and reply arrays are parsed, so it stays set if they fail.
            DetailQuestionDataUtil.moreDetailTopData=childReviewBean;//获取头部数据

            // Unlike the reply pictures below, every picture here is kept as its own
            // DetailQuestTopImgBean, with no four-picture limit.
            JSONArray parentImgArray=objectJson.getJSONArray("InquiryPics");
            List<DetailQuestTopImgBean> childImgList=new ArrayList<>();
            if(parentImgArray.length()>0){
                for(int k=0;k<parentImgArray.length();k++){
                    DetailQuestTopImgBean topImgBean=new DetailQuestTopImgBean();
                    JSONObject oneObject= (JSONObject) parentImgArray.get(k);
                    topImgBean.setReviewID(oneObject.has("ReviewID") ?oneObject.getString("ReviewID") :"");
                    topImgBean.setInquiryPicID(oneObject.has("InquiryPicID") ?oneObject.getString("InquiryPicID") :"");
                    topImgBean.setMinPicUrl(oneObject.has("MinPicUrl") ?oneObject.getString("MinPicUrl") :"");
                    topImgBean.setPicUrl(oneObject.has("PicUrl") ?oneObject.getString("PicUrl") :"");
                    childImgList.add(topImgBean);
                }
            }
            // A fresh list on each call, empty when the post has no pictures.
            DetailQuestionDataUtil.childImgList=childImgList;//获取子级回复图片数据

            JSONArray array=objectJson.getJSONArray("ChildReviews");
            if(array.length()>0){
                for (int g=0;g<array.length();g++){
                    JSONObject object= (JSONObject) array.get(g);
                    ChildReviewBean reviewBean=new ChildReviewBean();
                    reviewBean.setUserID(object.has("UserID")?object.getString("UserID"):"");
                    reviewBean.setInquiryID(object.has("InquiryID")?object.getString("InquiryID"):"");
                    reviewBean.setReviewID(object.has("ReviewID")?object.getString("ReviewID"):"");
                    reviewBean.setCreatedAt(object.has("CreatedAt")?object.getString("CreatedAt"):"");
                    reviewBean.setReviewUserHead(object.has("ReviewUserHead")?object.getString("ReviewUserHead"):"");
                    reviewBean.setReviewNickName(object.has("ReviewNickName")?object.getString("ReviewNickName"):"");
                    reviewBean.setReviewContent(object.has("ReviewContent")?object.getString("ReviewContent"):"");
                    reviewBean.setDoctorLevel(object.has("DoctorLevel")?object.getString("DoctorLevel"):"");
                    reviewBean.setBodyAge(object.has("BodyAge")?object.getString("BodyAge"):"");
                    reviewBean.setGestationalWeeks(object.has("GestationalWeeks")?object.getString("GestationalWeeks"):"");
                    reviewBean.setDoctorID(object.has("DoctorID")?object.getString("DoctorID"):"");

                    // Reply pictures again keep only indexes 0 to 3; with five pictures, index 4
                    // is dropped.
                    JSONArray childImgArray=object.getJSONArray("InquiryPics");
                    if(childImgArray.length()>0) {
                        for(int r=0;r<childImgArray.length();r++){
                            JSONObject childImgObject= (JSONObject) childImgArray.get(r);
                            if(r==0){
                                reviewBean.setContentImg1(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                reviewBean.setContentImg1Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                            }
                            if(r==1){
                                reviewBean.setContentImg2(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                reviewBean.setContentImg2Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                            }
                            if(r==2){
                                reviewBean.setContentImg3(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                reviewBean.setContentImg3Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                            }
                            if(r==3){
                                reviewBean.setContentImg4(childImgObject.has("MinPicUrl") ? childImgObject.getString("MinPicUrl"):"");
                                reviewBean.setContentImg4Max(childImgObject.has("PicUrl") ? childImgObject.getString("PicUrl"):"");
                            }

                        }
                    }

                    moreBeanList.add(reviewBean);
                }
            }
            // Reached only when the whole reply has parsed; the view receives the moreBeanList
            // instance itself, which the next call clears.
            if(mView!=null){
                mView.upDataLoadingMore(moreBeanList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            requestError();
        }
    }
}
