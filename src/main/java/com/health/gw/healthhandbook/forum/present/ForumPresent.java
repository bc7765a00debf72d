/*
 * Parses a paged forum list reply into ForumBean objects and hands the accumulated list to a
 * BaseForumInterface. Page 1 restarts the list, and later pages append to it.
 */
package com.health.gw.healthhandbook.forum.present;

import com.health.gw.healthhandbook.bean.ForumBean;
import com.health.gw.healthhandbook.forum.foruminterface.BaseForumInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForumPresent {
    BaseForumInterface baseForumInterface;
    /**
     * Kept across calls so pages accumulate; the listener receives this same list instance each
     * time.
     */
    List<ForumBean> forumData = new ArrayList<>();

    public ForumPresent(BaseForumInterface baseForumInterface) {
        this.baseForumInterface = baseForumInterface;
    }

    public void loadData(String data, int page) {
        // Any page other than 1, including 0, appends to what earlier calls collected.
        if (page == 1) {
            forumData.clear();
        }
        try {
            JSONObject json = new JSONObject(data);
            // The code value is not checked, but a reply without ResponseCode throws here and
            // skips the listener.
            json.getString("ResponseCode");

            JSONArray arr = json.getJSONArray("ResponseData");

            for (int i = 0; i < arr.length(); i++) {
                ForumBean forumBean = new ForumBean();
                JSONObject jsonData = arr.getJSONObject(i);
                // Each absent key becomes an empty string, so beans never carry nulls for missing
                // fields.
                forumBean.setNickName(jsonData.has("NickName") ? jsonData.getString("NickName") : "");
                forumBean.setUserHead(jsonData.has("UserHead") ? jsonData.getString("UserHead") : "");
                forumBean.setMcForumID(jsonData.has("McForumID") ? jsonData.getString("McForumID") : "");
                forumBean.setCreatedAt(jsonData.has("CreatedAt") ? jsonData.getString("CreatedAt") : "");
                forumBean.setMinPicBytesURL(jsonData.has("MinPicBytesURL") ? jsonData.getString("MinPicBytesURL") : "");
                forumBean.setReviewNum(jsonData.has("ReviewNum") ? jsonData.getString("ReviewNum") : "");
                forumBean.setAdress(jsonData.has("Address")? jsonData.getString("Address"):"");
                forumBean.setTitle(jsonData.has("Title")?jsonData.getString("Title"):"");
                forumBean.setContent(jsonData.has("Content")?jsonData.getString("Content"):"");
                forumBean.setUserID(jsonData.has("UserID")?jsonData.getString("UserID"):"");
                forumData.add(forumBean);
            }
            if (baseForumInterface != null) {
                // Reached only after the whole array has parsed. On a JSONException the listener
                // is not called, even though page 1 has already cleared the list.
                baseForumInterface.upForumData(0, forumData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
