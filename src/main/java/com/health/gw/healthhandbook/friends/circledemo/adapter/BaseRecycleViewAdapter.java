/*
 * Abstract RecyclerView adapter base that holds two lists, circle items and forum entries. Both
 * start as empty ArrayLists, so subclasses can read them before any data is set.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter;

import android.support.v7.widget.RecyclerView;

import com.health.gw.healthhandbook.bean.ForumBean;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友圈、话题、论坛列表适配器的基类，保存列表数据
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 好友圈、话题的数据
     */
    protected List<CircleItem> datas = new ArrayList<CircleItem>();
    /**
     * 论坛的数据
     */
    protected List<ForumBean> forumData = new ArrayList<ForumBean>();

    public List<CircleItem> getDatas() {
        return datas;
    }

    public void setDatas(List<CircleItem> datas) {
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // are seen here. Neither setter notifies the adapter, so the caller must refresh it.
        this.datas = datas;
    }

    public void setForumDatas(List<ForumBean> forumData) {
        this.forumData = forumData;
    }
}
