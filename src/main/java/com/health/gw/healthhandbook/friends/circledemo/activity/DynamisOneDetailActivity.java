/*
 * Turns the user-page screen into a single-dynamic detail by overriding the title, the request,
 * the parsing and the list update. The request sends the DynamicID extra and always asks for a
 * full refresh with no paging. The reply comes back through the parent's searchCircle into
 * parseData here, and the presenter's result arrives in update2loadData. This override installs no
 * load-more listener.
 */
package com.health.gw.healthhandbook.friends.circledemo.activity;

import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.List;

import org.json.JSONException;

/**
 * 一条动态的详情（从消息列表进入，extra "DynamicID"）：头部是发表人，下面是这条动态和它的赞、评论。
 * 数据请求 800008 {UserID, DynamicID}，由 CirclePresenter.loadOneDetailData 解析。
 */
public class DynamisOneDetailActivity extends DynamisOnePeopleActivity {

    @Override
    protected String getTitleText() {
        return "动态详情";
    }

    @Override
    protected void requestData(int startRow, int refreshType) {
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setDynamicID(getIntent().getStringExtra("DynamicID"));
        // ruquestUtil is static and is also used by other screens, so this activity registers
        // itself again before each request.
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        try {
            // 只有一条动态，每次都整体刷新
            FriendRequestUtil.ruquestUtil.circleFriend("800008", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, TYPE_PULLREFRESH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String data, int refreshType) {
        presenter.loadOneDetailData(1, data, refreshType);
    }

    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {
        // An empty result still goes to the adapter, so earlier content is cleared while the toast
        // is shown. curUserForVisible is set before the adapter is refreshed.
        recyclerView.setRefreshing(false);
        if (datas.size() > 0) {
            // 头部显示这条动态的发表人
            DatasUtil.curUserForVisible = datas.get(0).getUser();
        } else {
            Util.showToastCenter("该动态已删除");
        }
        circleAdapter.setDatas(datas);
        circleAdapter.notifyDataSetChanged();
    }
}
