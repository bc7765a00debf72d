/*
 * Turns server JSON for a social feed into CircleItem lists and passes feed actions to a
 * CircleModel, reporting each result to a CircleContract.View. Three load methods parse the same
 * post layout into three separate lists: the main feed, one user's posts and a detail page. Each
 * load copies its list, clears it on a refresh, appends the parsed posts, and puts the copy back
 * if parsing throws. The delete, favourite and comment methods give the model a listener and, on
 * success, build or forward the change to the view. Every call to the view is skipped once
 * recycle() has set the view to null.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.presenter;

import android.util.Log;
import android.view.View;

import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.PhotoInfo;
import com.health.gw.healthhandbook.friends.circledemo.bean.SignBean;
import com.health.gw.healthhandbook.friends.circledemo.bean.User;
import com.health.gw.healthhandbook.friends.circledemo.listener.IDataRequestListener;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.CircleContract;
import com.health.gw.healthhandbook.friends.circledemo.mvp.modle.CircleModel;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results go only to the view passed to the constructor. After recycle() the presenter still
 * parses and still calls the model, but it reports nothing.
 */
public class CirclePresenter implements CircleContract.Presenter {

    boolean addActivity = false;
    private CircleContract.View view;

    /**
     * One model per presenter, created with it. Every mutation method below goes through this
     * instance and passes it a callback listener.
     */
    private CircleModel circleModel = new CircleModel();

    public CirclePresenter(CircleContract.View view) {
        this.view = view;
    }

    /**
     * The main feed that loadData builds up across pages. The same list object is handed to the
     * view on every load, so the view sees it change when a later load clears or appends to it.
     */
    List<CircleItem> mycircleDatas = new ArrayList<CircleItem>();
    /**
     * Owned only by loadOneData, so loading one user's posts never disturbs the main feed list.
     */
    List<CircleItem> myCircleOneData = new ArrayList<CircleItem>();
    /**
     * Owned only by loadOneDetailData and kept apart from the other two lists in the same way.
     */
    List<CircleItem> myCircleOneDetailData = new ArrayList<CircleItem>();
    private static int circleId = 0;

    /**
     * @param loadType       刷新模式
     * @param circleDateJson 数据json
     * @param refreshType    刷新类型
     * @Description:处理朋友圈的数据
     */
    @Override
    public void loadData(int loadType, String circleDateJson, int refreshType, final CircleItem circleItem) {
        // circleDateJson must not be null. An empty string skips everything: no parsing, no change
        // to the list and no view update.
        if (!circleDateJson.equals("")) {
            // The copy is taken before any clear, so the catch block can restore even entries a
            // refresh removed. For example, with 10 items, a refresh that fails on the third post
            // leaves the original 10, not two half-parsed posts.
            List<CircleItem> previousDatas = new ArrayList<CircleItem>(mycircleDatas);
            // refreshType 1 replaces the list; any other value appends to it. For example, 10
            // existing items plus 5 parsed posts with refreshType 2 gives 15.
            if (refreshType == 1) {
                mycircleDatas.clear();
            }
            try {
                JSONObject jsonObj = new JSONObject(circleDateJson);
                JSONObject jsobj = jsonObj.getJSONObject("ResponseData");
                // The signed-in user is built from the top-level ResponseData. Optional fields
                // become "" when absent.
                User selfBean = new User();
                selfBean.setNickName(jsobj.has("NickName") ? jsobj.getString("NickName") : "");
                selfBean.setUserHead(jsobj.has("UserHead") ? jsobj.getString("UserHead") : "");
                // Filter values are stored only when the response carries them. A missing key
                // leaves the previously saved value in place.
                if (jsobj.has("UserStateSelected")) {
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "filterstatus_", jsobj.getString("UserStateSelected"));
                }
                if (jsobj.has("AddressSelected")) {
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "filteradress_", jsobj.getString("AddressSelected"));
                }

                // UserID has no has() guard. If it is missing, getString throws JSONException,
                // control jumps to the catch block and the list is restored. The filter values
                // saved above stay saved.
                selfBean.setUserID(jsobj.getString("UserID"));
                selfBean.setBackGroundImage(jsobj.has("BackGroundImage") ? jsobj.getString("BackGroundImage") : "");
                selfBean.setIsSignIn(jsobj.has("isSignIn") ? jsobj.getString("isSignIn") : "");
                // On the main feed both globals point to the same User object. loadOneData instead
                // makes the visible user the person being viewed.
                DatasUtil.curUser = selfBean;
                DatasUtil.curUserForVisible = selfBean;
                // Unlike the guarded read above, this NickName read has no has() check. A response
                // without NickName fails here after both DatasUtil globals have already been
                // replaced, and only the list is rolled back.
                SharedPreferences.saveData(ApplicationContext.getContext(), "user)share_name_", jsobj.getString("NickName"));
                // The Dynamic array is required. Without it the whole load is abandoned and the
                // previous list is restored.
                JSONArray jsonarray = jsobj.getJSONArray("Dynamic");
                // The caller's item (the circle's advert) is put ahead of the parsed posts on a
                // refresh only, so it stays the first entry and appended pages don't repeat it.
                if (circleItem != null && refreshType == 1) {
                    mycircleDatas.add(circleItem);
                }
                // A single missing required key in any post (DynamicID, UserID, Praise, Review or
                // DynamicPicture) aborts the whole batch, not just that post. Posts parsed before
                // it are thrown away with the rollback.
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject myobj = (JSONObject) jsonarray.get(i);
                    CircleItem item = new CircleItem();
                    item.setContent(myobj.has("Content") ? myobj.getString("Content") : "");
                    item.setDynamicID(myobj.getString("DynamicID"));
                    // Here the address fields are set only when present and otherwise keep
                    // CircleItem's own defaults. The other two loaders set "" explicitly.
                    if (myobj.has("Adress")) {
                        item.setAdress(myobj.getString("Adress"));
                    }
                    if (myobj.has("AdressDetails")) {
                        item.setAdressDetails(myobj.getString("AdressDetails"));
                    }
                    User user = new User();
                    user.setUserHead(myobj.has("UserHead") ? myobj.getString("UserHead") : "");
                    user.setNickName(myobj.has("NickName") ? myobj.getString("NickName") : "");
                    user.setUserID(myobj.getString("UserID"));
                    item.setUser(user);
                    //设置发表的时间
                    item.setPublishTime(myobj.has("PublishTime") ? myobj.getString("PublishTime") : "");
                    //处理点赞人员的信息
                    JSONArray jsarray = myobj.getJSONArray("Praise");
                    // In this method a praise entry needs PraiseID and UserID, but PraiseNickName
                    // is optional and defaults to "".
                    List<FavortItem> parisItems = new ArrayList<FavortItem>();
                    for (int j = 0; j < jsarray.length(); j++) {
                        FavortItem faitem = new FavortItem();
                        JSONObject praiseJsonObj = jsarray.getJSONObject(j);
                        faitem.setPraiseID(praiseJsonObj.getString("PraiseID"));
                        User favoriteUser = new User();
                        favoriteUser.setUserID(praiseJsonObj.getString("UserID"));
                        favoriteUser.setNickName(praiseJsonObj.has("PraiseNickName") ? praiseJsonObj.getString("PraiseNickName") : "");
                        faitem.setUser(favoriteUser);
                        parisItems.add(faitem);
                    }
                    item.setPraise(parisItems);

                    /**
                     *处理评论信息
                     */
                    List<CommentItem> comitems = new ArrayList<CommentItem>();
                    // Every comment needs ReviewID, ReviewContent, UserID and ReviewNickName. Any
                    // one missing throws and rolls back the page.
                    JSONArray Review = myobj.getJSONArray("Review");
                    for (int q = 0; q < Review.length(); q++) {
                        CommentItem comitem = new CommentItem();
                        JSONObject comjson = Review.getJSONObject(q);
                        comitem.setReviewID(comjson.getString("ReviewID"));
                        comitem.setReviewContent(comjson.getString("ReviewContent"));
                        User comUser = new User();
                        comUser.setUserID(comjson.getString("UserID"));
                        comUser.setNickName(comjson.getString("ReviewNickName"));
                        comitem.setUser(comUser);
                        //判断回复
                        if (comjson.has("To_UserID")) {
                            User toReply = new User();
                            toReply.setNickName(comjson.getString("To_NickName"));
                            toReply.setUserID(comjson.getString("To_UserID"));
                            comitem.setToReplyUser(toReply);
                        }
                        comitems.add(comitem);
                    }
                    item.setReview(comitems);

                    //处理图片的回调信息
                    JSONArray pictureArray = myobj.getJSONArray("DynamicPicture");
                    // The first match sets the media type: SignInLabel gives "4", then a non-empty
                    // picture array gives "2", then VideoURL gives "3", otherwise "1". A post with
                    // both SignInLabel and pictures becomes "4", and its pictures are never read.
                    if (myobj.has("SignInLabel")) {
                        JSONObject jsonObject = myobj.getJSONObject("SignInLabel");
                        item.setType("4");
                        SignBean signBean = new SignBean();
                        signBean.setSignName(jsonObject.has("LabelName") ? jsonObject.getString("LabelName") : "");
                        signBean.setSignUrl(jsonObject.has("LabelImage") ? jsonObject.getString("LabelImage") : "");
                        item.setSignDynamic(signBean);
                    } else if (pictureArray.length() > 0) {
                        List<PhotoInfo> listPhoto = new ArrayList<>();
                        List<PhotoInfo> largelistPhoto = new ArrayList<>();
                        // Index o in the thumbnail list and in the large list is the same picture,
                        // so the two lists always have equal length. Thumbnails get a fixed 200 by
                        // 200 size; large entries get only a URL.
                        for (int o = 0; o < pictureArray.length(); o++) {
                            PhotoInfo p = new PhotoInfo();
                            PhotoInfo large = new PhotoInfo();
                            final JSONObject picObj = (JSONObject) pictureArray.get(o);
                            String url = picObj.getString("MinPicture");
                            String largeurl = picObj.getString("Picture");   //请求大图
                            p.setUrl(url);
                            p.setW(200);
                            p.setH(200);
                            listPhoto.add(p);
                            large.setUrl(largeurl);
                            largelistPhoto.add(large);
                        }
                        item.setType("2");
                        item.setDynamicPicture(listPhoto);
                        item.setLargeDynamicPicture(largelistPhoto);
                        //添加大图数据
                        item.setLargeDynamicPicture(largelistPhoto);
                    } else if (myobj.has("VideoURL")) {
                        //处理视频
                        String videoURl = myobj.getString("VideoURL");
                        // VideoMinPic is optional and defaults to ""; VideoURL is known to exist
                        // because of the has() check in the branch condition.
                        item.setVideoUrl(videoURl);
                        item.setVideoMinUrl(myobj.has("VideoMinPic") ? myobj.getString("VideoMinPic") : "");
                        item.setType("3");
                    } else {
                        item.setType("1");
                    }
                    // The server's Type field can replace the media type set above: "3" becomes
                    // "5" with forum ID and visit count, and "5" becomes "6" with an enrolment ID.
                    // A picture post with Type "3" ends up as "5" but keeps its picture lists.
                    // Other Type values leave the media type alone.
                    if (myobj.has("Type")) {
                        String type = myobj.getString("Type");
                        if (type.equals("3")) {
                            item.setType("5");
                            item.setMcForumID(myobj.has("McForumID") ? myobj.getString("McForumID") : "");
                            item.setVisitNum(myobj.has("VisitNum") ? myobj.getString("VisitNum") : "");
                        }
                        if (type.equals("5")) {
                            item.setType("6");
                            item.setEnrolmentID(myobj.has("EnrolmentID") ? myobj.getString("EnrolmentID") : "");
                        }
                    }
                    // Posts are added in server order, after the caller's item on a refresh.
                    mycircleDatas.add(item);
                }
                // The view always gets the whole accumulated list, not just the page just parsed.
                if (view != null) {
                    view.update2loadData(loadType, mycircleDatas);
                }
            } catch (JSONException e) {
                // Rollback replaces the list's contents with the copy. The view is not told, so it
                // keeps showing what it had before this call.
                mycircleDatas.clear();
                mycircleDatas.addAll(previousDatas);
                e.printStackTrace();
            }

        }
    }

    /**
     * @param loadType       加载类型
     * @param circleDateJson 刷新数据
     * @param refreshType    刷新方式
     * @Description :加载一个用户的动态
     */
    public void loadOneData(int loadType, String circleDateJson, int refreshType) {
        // Same precondition as loadData: null is not allowed, and "" is a silent no-op.
        if (!circleDateJson.equals("")) {
            List<CircleItem> previousOneData = new ArrayList<CircleItem>(myCircleOneData);
            if (refreshType == 1) {
                myCircleOneData.clear();
            }
            try {
                JSONObject jsonObj = new JSONObject(circleDateJson);
                JSONObject jsobj = jsonObj.getJSONObject("ResponseData");

                //用户自身的信息
                User selfBean = new User();
                // The signed-in user's name and ID come from stored preferences, not the response.
                // Only the head image is taken from the response, and that same UserHead value is
                // also given to the viewed user below.
                selfBean.setNickName(SharedPreferences.getUserName());
                selfBean.setUserHead(jsobj.has("UserHead") ? jsobj.getString("UserHead") : "");
                selfBean.setUserID(SharedPreferences.getUserId());
                DatasUtil.curUser = selfBean;

                //被查看用户的信息
                User otherBena = new User();
                otherBena.setNickName(jsobj.has("NickName") ? jsobj.getString("NickName") : "");
                otherBena.setUserHead(jsobj.has("UserHead") ? jsobj.getString("UserHead") : "");
                // The viewed user's UserID is required; a missing value rolls back the list.
                otherBena.setUserID(jsobj.getString("UserID"));
                otherBena.setBackGroundImage(jsobj.has("BackGroundImage") ? jsobj.getString("BackGroundImage") : "");
                otherBena.setMotto(jsobj.has("Motto") ? jsobj.getString("Motto") : "");
                Log.e("Motto", jsobj.has("Motto") ? jsobj.getString("Motto") : "");
                // After this call curUser is the signed-in user and curUserForVisible is the
                // profile owner, so the two differ. This matters to later calls such as addFavort,
                // which builds its item from DatasUtil.
                DatasUtil.curUserForVisible = otherBena;
                JSONArray jsonarray = jsobj.getJSONArray("Dynamic");
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject myobj = (JSONObject) jsonarray.get(i);
                    CircleItem item = new CircleItem();
                    item.setContent(myobj.has("Content") ? myobj.getString("Content") : "");
                    item.setDynamicID(myobj.getString("DynamicID"));
                    // Address fields are always written, as "" when absent, so reused items never
                    // keep an earlier value.
                    item.setAdress(myobj.has("Adress") ? myobj.getString("Adress") : "");
                    item.setAdressDetails(myobj.has("AdressDetails") ? myobj.getString("AdressDetails") : "");
                    User user = new User();
                    user.setUserHead(myobj.has("UserHead") ? myobj.getString("UserHead") : "");
                    // Unlike the main feed, each post's NickName is required here. A post without
                    // one aborts the page.
                    user.setNickName(myobj.getString("NickName"));
                    user.setUserID(myobj.getString("UserID"));
                    item.setUser(user);
                    //设置发表的时间
                    item.setPublishTime(myobj.has("PublishTime") ? myobj.getString("PublishTime") : "");
                    //处理点赞
                    JSONArray jsarray = myobj.getJSONArray("Praise");
                    List<FavortItem> parisItems = new ArrayList<FavortItem>();
                    for (int j = 0; j < jsarray.length(); j++) {
                        FavortItem faitem = new FavortItem();
                        JSONObject praiseJsonObj = jsarray.getJSONObject(j);
                        faitem.setPraiseID(praiseJsonObj.getString("PraiseID"));
                        User favoriteUser = new User();
                        favoriteUser.setUserID(praiseJsonObj.getString("UserID"));
                        // PraiseNickName is required in this method, while loadData defaults it to
                        // "".
                        favoriteUser.setNickName(praiseJsonObj.getString("PraiseNickName"));
                        faitem.setUser(favoriteUser);
                        parisItems.add(faitem);
                    }
                    item.setPraise(parisItems);

                    //处理评论
                    List<CommentItem> comitems = new ArrayList<CommentItem>();
                    JSONArray Review = myobj.getJSONArray("Review");
                    for (int q = 0; q < Review.length(); q++) {
                        CommentItem comitem = new CommentItem();
                        JSONObject comjson = Review.getJSONObject(q);
                        comitem.setReviewID(comjson.getString("ReviewID"));
                        comitem.setReviewContent(comjson.getString("ReviewContent"));
                        User comUser = new User();
                        comUser.setUserID(comjson.getString("UserID"));
                        comUser.setNickName(comjson.getString("ReviewNickName"));
                        comitem.setUser(comUser);
                        //判断回复
                        if (comjson.has("To_UserID")) {
                            User toReply = new User();
                            toReply.setNickName(comjson.getString("To_NickName"));
                            toReply.setUserID(comjson.getString("To_UserID"));
                            comitem.setToReplyUser(toReply);
                        }
                        comitems.add(comitem);
                    }
                    item.setReview(comitems);
                    //处理图片的回调信息
                    JSONArray pictureArray = myobj.getJSONArray("DynamicPicture");
                    if (myobj.has("SignInLabel")) {
                        JSONObject jsonObject = myobj.getJSONObject("SignInLabel");
                        item.setType("4");
                        SignBean signBean = new SignBean();
                        signBean.setSignName(jsonObject.has("LabelName") ? jsonObject.getString("LabelName") : "");
                        signBean.setSignUrl(jsonObject.has("LabelImage") ? jsonObject.getString("LabelImage") : "");
                        item.setSignDynamic(signBean);
                    } else if (pictureArray.length() > 0) {
                        // Logs the picture count before building the parallel thumbnail and
                        // large-image lists. These use the same 200 by 200 thumbnail sizing as
                        // loadData.
                        Log.e("testLength", pictureArray.length() + "-");
                        List<PhotoInfo> listPhoto = new ArrayList<>();
                        List<PhotoInfo> largelistPhoto = new ArrayList<>();

                        for (int o = 0; o < pictureArray.length(); o++) {
                            PhotoInfo p = new PhotoInfo();
                            PhotoInfo large = new PhotoInfo();
                            final JSONObject picObj = (JSONObject) pictureArray.get(o);
                            String url = picObj.getString("MinPicture");
                            String largeurl = picObj.getString("Picture");   //请求大图
                            p.setUrl(url);
                            p.setW(200);
                            p.setH(200);
                            listPhoto.add(p);
                            large.setUrl(largeurl);
                            largelistPhoto.add(large);
                        }
                        item.setType("2");
                        item.setDynamicPicture(listPhoto);
                        item.setLargeDynamicPicture(largelistPhoto);
                    } else if (myobj.has("VideoURL")) {
                        String videoURl = myobj.getString("VideoURL");
                        item.setVideoUrl(videoURl);
                        item.setVideoMinUrl(myobj.has("VideoMinPic") ? myobj.getString("VideoMinPic") : "");
                        item.setType("3");
                    } else {
                        item.setType("1");
                    }
                    // Same Type override as loadData. The else-if only checks for "5" when Type is
                    // not "3", which gives the same result because one string cannot equal both.
                    if (myobj.has("Type")) {
                        String type = myobj.getString("Type");
                        if (type.equals("3")) {
                            item.setType("5");
                            item.setMcForumID(myobj.has("McForumID") ? myobj.getString("McForumID") : "");
                            item.setVisitNum(myobj.has("VisitNum") ? myobj.getString("VisitNum") : "");
                        } else if (type.equals("5")) {
                            item.setType("6");
                            item.setEnrolmentID(myobj.has("EnrolmentID") ? myobj.getString("EnrolmentID") : "");
                        }
                    }
                    // Each post is appended to myCircleOneData only after every required field has
                    // parsed.
                    myCircleOneData.add(item);
                }
                if (view != null) {
                    // As in loadData, the view gets the whole accumulated list for this profile.
                    view.update2loadData(loadType, myCircleOneData);
                }
            } catch (JSONException e) {
                // Restores the copy and logs the message. On failure no view update is sent.
                myCircleOneData.clear();
                myCircleOneData.addAll(previousOneData);
                Log.e("exception", e.getMessage() + "----");
                e.printStackTrace();
            }

        }

    }

    /**
     * @param loadType       加载类型
     * @param circleDateJson 刷新数据
     * @param refreshType    刷新方式
     * @Description : 处理朋友圈二级页面的数据
     */
    public void loadOneDetailData(int loadType, String circleDateJson, int refreshType) {
        // This loader reads no user fields from ResponseData and leaves both DatasUtil user
        // globals untouched; only the posts are parsed.
        if (!circleDateJson.equals("")) {
            // The copy is taken before the optional clear so a failed refresh restores the earlier
            // detail list.
            List<CircleItem> previousOneDetailData = new ArrayList<CircleItem>(myCircleOneDetailData);
            if (refreshType == 1) {
                myCircleOneDetailData.clear();
            }
            try {
                JSONObject jsonObj = new JSONObject(circleDateJson);
                JSONObject jsobj = jsonObj.getJSONObject("ResponseData");
                JSONArray jsonarray = jsobj.getJSONArray("Dynamic");
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject myobj = (JSONObject) jsonarray.get(i);
                    CircleItem item = new CircleItem();
                    item.setContent(myobj.has("Content") ? myobj.getString("Content") : "");
                    item.setDynamicID(myobj.getString("DynamicID"));
                    item.setAdress(myobj.has("Adress") ? myobj.getString("Adress") : "");
                    item.setAdressDetails(myobj.has("AdressDetails") ? myobj.getString("AdressDetails") : "");
                    // Post NickName, UserID and, further down, PublishTime are all read without
                    // guards here. A missing PublishTime aborts the whole page, whereas the other
                    // loaders default it to "".
                    User user = new User();
                    user.setUserHead(myobj.has("UserHead") ? myobj.getString("UserHead") : "");
                    user.setNickName(myobj.getString("NickName"));
                    user.setUserID(myobj.getString("UserID"));
                    item.setUser(user);
                    //设置发表的时间
                    item.setPublishTime(myobj.getString("PublishTime"));
                    //处理点赞
                    JSONArray jsarray = myobj.getJSONArray("Praise");
                    List<FavortItem> parisItems = new ArrayList<FavortItem>();
                    for (int j = 0; j < jsarray.length(); j++) {
                        FavortItem faitem = new FavortItem();
                        JSONObject praiseJsonObj = jsarray.getJSONObject(j);
                        faitem.setPraiseID(praiseJsonObj.getString("PraiseID"));
                        User favoriteUser = new User();
                        favoriteUser.setUserID(praiseJsonObj.getString("UserID"));
                        // Every praise entry needs PraiseID, UserID and PraiseNickName.
                        favoriteUser.setNickName(praiseJsonObj.getString("PraiseNickName"));
                        faitem.setUser(favoriteUser);
                        parisItems.add(faitem);
                    }
                    item.setPraise(parisItems);
                    //处理评论
                    List<CommentItem> comitems = new ArrayList<CommentItem>();
                    JSONArray Review = myobj.getJSONArray("Review");
                    for (int q = 0; q < Review.length(); q++) {
                        CommentItem comitem = new CommentItem();
                        JSONObject comjson = Review.getJSONObject(q);
                        comitem.setReviewID(comjson.getString("ReviewID"));
                        comitem.setReviewContent(comjson.getString("ReviewContent"));
                        User comUser = new User();
                        comUser.setUserID(comjson.getString("UserID"));
                        comUser.setNickName(comjson.getString("ReviewNickName"));
                        comitem.setUser(comUser);
                        //判断回复
                        if (comjson.has("To_UserID")) {
                            User toReply = new User();
                            toReply.setNickName(comjson.getString("To_NickName"));
                            toReply.setUserID(comjson.getString("To_UserID"));
                            comitem.setToReplyUser(toReply);
                        }
                        comitems.add(comitem);
                    }
                    item.setReview(comitems);
                    //处理图片的回调信息
                    JSONArray pictureArray = myobj.getJSONArray("DynamicPicture");
                    if (myobj.has("SignInLabel")) {
                        JSONObject jsonObject = myobj.getJSONObject("SignInLabel");
                        item.setType("4");
                        SignBean signBean = new SignBean();
                        signBean.setSignName(jsonObject.has("LabelName") ? jsonObject.getString("LabelName") : "");
                        signBean.setSignUrl(jsonObject.has("LabelImage") ? jsonObject.getString("LabelImage") : "");
                        item.setSignDynamic(signBean);
                    } else if (pictureArray.length() > 0) {
                        Log.e("testLength", pictureArray.length() + "-");
                        List<PhotoInfo> listPhoto = new ArrayList<>();
                        List<PhotoInfo> largelistPhoto = new ArrayList<>();
                        for (int o = 0; o < pictureArray.length(); o++) {
                            PhotoInfo p = new PhotoInfo();
                            PhotoInfo large = new PhotoInfo();
                            final JSONObject picObj = (JSONObject) pictureArray.get(o);
                            String url = picObj.getString("MinPicture");
                            String largeurl = picObj.getString("Picture");   //请求大图
                            p.setUrl(url);
                            p.setW(200);
                            p.setH(200);
                            listPhoto.add(p);
                            large.setUrl(largeurl);
                            largelistPhoto.add(large);
                        }
                        item.setType("2");
                        item.setDynamicPicture(listPhoto);
                        item.setLargeDynamicPicture(largelistPhoto);
                    } else if (myobj.has("VideoURL")) {
                        String videoURl = myobj.getString("VideoURL");
                        item.setVideoUrl(videoURl);
                        item.setVideoMinUrl(myobj.has("VideoMinPic") ? myobj.getString("VideoMinPic") : "");
                        item.setType("3");
                    } else {
                        item.setType("1");
                    }
                    // Only Type "3" changes the item here, to "5". A Type of "5" keeps the media
                    // type. When Type is absent, McForumID and VisitNum are still copied if
                    // present, and the media type from above stays.
                    if (myobj.has("Type")) {
                        String type = myobj.getString("Type");
                        if (type.equals("3")) {
                            item.setType("5");
                            item.setMcForumID(myobj.has("McForumID") ? myobj.getString("McForumID") : "");
                            item.setVisitNum(myobj.has("VisitNum") ? myobj.getString("VisitNum") : "");
                        }
                    } else {
                        if (myobj.has("McForumID")) {

                            item.setMcForumID(myobj.getString("McForumID"));
                        }
                        if (myobj.has("VisitNum")) {
                            item.setVisitNum(myobj.getString("VisitNum"));
                        }
                    }
                    // The item is appended only after all of its fields parsed; a failure later in
                    // the loop still discards it through the rollback.
                    myCircleOneDetailData.add(item);
                }

                // The view gets the whole detail list, including entries kept from earlier pages
                // when refreshType is not 1.
                if (view != null) {
                    view.update2loadData(loadType, myCircleOneDetailData);
                }
            } catch (JSONException e) {
                // Restores the copy taken before the clear and logs the message, leaving the view
                // unchanged.
                myCircleOneDetailData.clear();
                myCircleOneDetailData.addAll(previousOneDetailData);
                Log.e("exception", e.getMessage() + "----");
                e.printStackTrace();
            }

        }

    }

    /**
     * Only the listener is passed to the model. circleId is held in the anonymous class and handed
     * to the view when loadSuccess runs, so the view removes the post only after the model reports
     * success.
     */
    @Override
    public void deleteCircle(final String circleId) {
        circleModel.deleteCircle(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteCircle(circleId);
                }
            }
        });
    }

    /**
     * The new favourite is built on success from DatasUtil's current user, so it reflects
     * whichever user a load method stored last. circlePosition tells the view which post to attach
     * it to.
     */
    @Override
    public void addFavort(final int circlePosition) {
        circleModel.addFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                FavortItem item = DatasUtil.createCurUserFavortItem();
                if (view != null) {
                    view.update2AddFavorite(circlePosition, item);
                }
            }
        });

    }

    /**
     * On success the view gets the position and favourite ID it must remove; the model's result
     * object is not used.
     */
    @Override
    public void deleteFavort(final int circlePosition, final String favortId) {
        circleModel.deleteFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteFavort(circlePosition, favortId);
                }
            }
        });

    }

    /**
     * A null config does nothing at all. On success a PUBLIC comment is built from content and
     * reviewID, and a REPLY from config.replyUser, content and config.commentPosition. Any other
     * comment type sends a null item to the view at config.circlePosition.
     */
    public void addComment(final String content, final String reviewID, final CommentConfig config) {
        if (config != null) {
            circleModel.addComment(new IDataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    CommentItem newItem = null;
                    if (config.commentType == CommentConfig.Type.PUBLIC) {
                        newItem = DatasUtil.createPublicComment(content, reviewID);
                    } else if (config.commentType == CommentConfig.Type.REPLY) {
                        newItem = DatasUtil.createReplyComment(config.replyUser, content, config.commentPosition);
                    }
                    if (view != null) {
                        view.update2AddComment(config.circlePosition, newItem);
                    }
                }
            });
        }
    }

    /**
     * Like the other mutations, the view update waits for the model's success callback, and the
     * model's result object is ignored.
     */
    @Override
    public void deleteComment(final int circlePosition, final String commentId) {
        circleModel.deleteComment(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteComment(circlePosition, commentId);
                }
            }
        });

    }

    /**
     * Runs immediately without the model: it asks the view to show the comment input for the given
     * config.
     */
    public void showEditTextBody(CommentConfig commentConfig) {

        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        }
    }

    /**
     * Clearing the view makes every later callback, including model callbacks still pending, skip
     * its view update, because each one checks view for null first.
     */
    public void recycle() {
        view = null;
    }


}
