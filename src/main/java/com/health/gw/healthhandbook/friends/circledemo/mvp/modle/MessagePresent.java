/*
 * Turns a JSON response string into CircleItem messages and hands them to a MessageContract.
 * getMessageData reads the "ResponseData" array. An entry with "ReviewID" becomes message type 10,
 * otherwise one with "PraiseID" becomes type 11, and any other entry is added with only default
 * fields. Sender fields fill a User, while content, author name, first picture and sign-in label
 * come from the nested "Dynamic" object. Results accumulate in the messageData field, which
 * nothing clears, so each call appends to earlier results before the whole list goes to
 * updateMessage.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.modle;

import android.util.Log;

import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.PhotoInfo;
import com.health.gw.healthhandbook.friends.circledemo.bean.SignBean;
import com.health.gw.healthhandbook.friends.circledemo.bean.User;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.MessageContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public class MessagePresent {

        /**
         * Receives the parsed list; it is assigned only through the constructor.
         */
        private MessageContract messageContract;
        public MessagePresent(MessageContract messageContract) {
            this.messageContract = messageContract;
        }

        /**
         * Shared by every call: nothing here clears it, so parsing two responses of 5 entries each
         * delivers 5 items, then 10.
         */
        List<CircleItem> messageData = new ArrayList<>();
        /**
         * The argument is JSON text, not an address; if it is not an object holding a
         * "ResponseData" array, the JSONException is caught below and updateMessage is not called.
         */
        public void getMessageData(String url_json) {

            try {
                JSONObject jsonObject = new JSONObject(url_json);
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element must be a JSON object; any other element makes this cast
                    // throw ClassCastException, which the catch below does not handle.
                    JSONObject jsonItem = (JSONObject) jsonArray.get(i);
                    CircleItem circleItem = new CircleItem();
                    // Only the presence of ReviewID is checked and its value is not read; an entry
                    // holding both ReviewID and PraiseID takes this branch.
                    if (jsonItem.has("ReviewID")) {
                        // Each optional top-level field falls back to an empty string when its key
                        // is absent, so an absent key does not abort the parse.
                        String publihtime = jsonItem.has("CreatedAt")?jsonItem.getString("CreatedAt"):"";
                        circleItem.setPublishTime(publihtime);
                        circleItem.setDynamicID(jsonItem.has("DynamicID")?jsonItem.getString("DynamicID"):"");
                        circleItem.setMessageType(10);
                        String content = jsonItem.has("ReviewContent")?jsonItem.getString("ReviewContent"):"";
                        String oside = jsonItem.has("UserHead")?jsonItem.getString("UserHead"):"";
                        String nickName = jsonItem.has("NickName")?jsonItem.getString("NickName"):"";
                        String userID = jsonItem.has("UserID")?jsonItem.getString("UserID"):"";
                        circleItem.setReviewContent(content);
                        User otherBean = new User();
                        otherBean.setNickName(nickName);
                        otherBean.setUserHead(oside);
                        circleItem.setUser(otherBean);
                        otherBean.setUserID(userID);
                        // The nested Dynamic object is optional; when it is absent, none of
                        // content, author name, picture or sign label is set on the item.
                        JSONObject reprot = jsonItem.has("Dynamic")?jsonItem.getJSONObject("Dynamic"):null;
                        String bc="";
                        if (reprot!=null) {
                                if (reprot.has("Content"))
                            bc = reprot.getString("Content");

                          String name="";
                          name = reprot.has("NickName")?reprot.getString("NickName"):"";
                          circleItem.setDynamicName(name);
                            circleItem.setContent(bc);
                              JSONArray Dynamic;
                                if (reprot.has("DynamicPicture"))
                            Dynamic = reprot.getJSONArray("DynamicPicture");
                                else
                                 Dynamic=null;
                            // Only the first DynamicPicture entry is used: an array of three
                            // pictures yields a one-element photo list with the first Picture URL,
                            // and an empty array leaves the picture list unset.
                            if (Dynamic != null) {
                                if (Dynamic.length() > 0) {

                                    JSONObject j = (JSONObject) Dynamic.get(0);
                                    String Pi = "";
                                    if(j.has("Picture"))
                                    Pi = j.getString("Picture");
                                    List<PhotoInfo> listPhoto = new ArrayList<>();
                                    PhotoInfo p = new PhotoInfo();
                                    p.setUrl(Pi);
                                    listPhoto.add(p);
                                    circleItem.setDynamicPicture(listPhoto);
                                }
                            }

                        }

                          // LabelImage is read without a presence check, so a SignInLabel lacking
                          // it throws JSONException, ending the whole parse without calling
                          // updateMessage.
                          if (reprot!=null&&reprot.has("SignInLabel")) {
                            JSONObject sigin = reprot.getJSONObject("SignInLabel");
                            String value = sigin.getString("LabelImage");
                            SignBean sign = new SignBean();
                            sign.setSignUrl(value);
                            circleItem.setSignDynamic(sign);

                        }

                    }else if(jsonItem.has("PraiseID")){
                        circleItem.setMessageType(11);
                        circleItem.setDynamicID(jsonItem.has("DynamicID")?jsonItem.getString("DynamicID"):"");
                        String publihtime = jsonItem.has("CreatedAt")?jsonItem.getString("CreatedAt"):"";
                        circleItem.setPublishTime(publihtime);
                        String oside = jsonItem.has("UserHead")?jsonItem.getString("UserHead"):"";
                        String nickName = jsonItem.has("NickName")?jsonItem.getString("NickName"):"";
                        String userID = jsonItem.has("UserID")?jsonItem.getString("UserID"):"";
                        User otherBean = new User();
                        otherBean.setNickName(nickName);
                        otherBean.setUserHead(oside);
                        otherBean.setUserID(userID);
                        circleItem.setUser(otherBean);
                        JSONObject reprot = jsonItem.has("Dynamic")?jsonItem.getJSONObject("Dynamic"):null;

                        if (reprot!=null) {
                            String bc = reprot.has("Content")?reprot.getString("Content"):"";
                            circleItem.setContent(bc);
                            String name =  reprot.has("NickName")?reprot.getString("NickName"):"";
                            circleItem.setDynamicName(name);

                            JSONArray Dynamic = reprot.has("DynamicPicture")? reprot.getJSONArray("DynamicPicture"):null;

                            // Same first-picture-only rule as for reviews.
                            if (Dynamic != null && Dynamic.length() > 0) {
                                    JSONObject j = (JSONObject) Dynamic.get(0);
                                    String Pi =  j.has("Picture")? j.getString("Picture"):"";
                                    List<PhotoInfo> listPhoto = new ArrayList<>();
                                    PhotoInfo p = new PhotoInfo();
                                    p.setUrl(Pi);
                                    listPhoto.add(p);
                                    circleItem.setDynamicPicture(listPhoto);

                            }

                        }

                         // As above, a missing LabelImage ends the entire parse.
                         if (reprot!=null&&reprot.has("SignInLabel")) {
                            JSONObject sigin = reprot.getJSONObject("SignInLabel");
                            String value = sigin.getString("LabelImage");
                            SignBean sign = new SignBean();
                            sign.setSignUrl(value);
                            circleItem.setSignDynamic(sign);

                        }
                    }
                    // An entry with neither ReviewID nor PraiseID reaches here unchanged and is
                    // still appended as an empty CircleItem. The logged size is taken before
                    // adding, so it equals i only when the list started empty.
                    Log.i("mydataList", "----解析条数-----------> " + messageData .size()+"   "+i);

                    messageData.add(circleItem);
                }
                Log.i("mydataList", "----解析完毕-----------> " + messageData .size());
                // The same list object is passed on every call, so the receiver sees all items
                // gathered so far.
                messageContract.updateMessage(messageData);
            } catch (JSONException e) {
                // Items added before the failure stay in messageData and reach the receiver with
                // the next successful call.
                e.printStackTrace();
            }
        }
}
