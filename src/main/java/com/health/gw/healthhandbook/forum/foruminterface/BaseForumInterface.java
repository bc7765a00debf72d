/*
 * Callback through which parsed forum posts are delivered, together with an icon code.
 */
package com.health.gw.healthhandbook.forum.foruminterface;

import com.health.gw.healthhandbook.bean.ForumBean;

import java.util.List;

public interface BaseForumInterface {
    void upForumData(int icon, List<ForumBean> forumData);
}
