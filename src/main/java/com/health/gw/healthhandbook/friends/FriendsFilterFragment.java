/*
 * Reuses FriendsFragment's list and fills its request, through the setFilter hook, with the status
 * and address saved in SharedPreferencesUtils. The FriendsDragView opened by showDrag gets this
 * fragment as its UpdateFilter callback. updateFilter reloads through updateBackData and then
 * tells the optional ForUpdate listener.
 */
package com.health.gw.healthhandbook.friends;

import android.annotation.SuppressLint;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;

import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.customview.FriendsDragView;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;

/**
 * 好友圈"状态"页：和"全部"页一样的动态列表，只显示筛选出的状态和地区的动态。
 * 再次点击"状态"标签时弹出筛选框（FriendsDragView），确定后按新条件刷新，并通知外层刷新头部。
 */
@SuppressLint("ValidFragment")
public class FriendsFilterFragment extends FriendsFragment implements FriendsDragView.UpdateFilter {

    private ForUpdate forUpdate;

    @SuppressLint("ValidFragment")
    public FriendsFilterFragment(AppBarLayout appBarLayout) {
        super(appBarLayout);
    }

    public void setUpdateListener(ForUpdate forUpdate) {
        this.forUpdate = forUpdate;
    }

    /**
     * 在标签栏下方弹出筛选框
     */
    public void showDrag(TabLayout view, int[] location, int height, ImageView imageView, TabLayout tabLayout) {
        new FriendsDragView(getActivity(), view, location, height, this, imageView, tabLayout);
    }

    /**
     * 筛选状态默认为 5，地区为空时不限地区
     */
    @Override
    protected void setFilter(RequesrBean requesrBean) {
        String status = SharedPreferencesUtils.getFilterStatus();
        // An empty stored status becomes "5": nothing saved sends SeleteState "5", and a saved "2"
        // sends "2". The address is sent as stored.
        requesrBean.setSeleteState(status.equals("") ? "5" : status);
        requesrBean.setAdress(SharedPreferencesUtils.getFilteradress());
    }

    @Override
    public void updateFilter() {
        // The reload starts before the outer listener is told; with no listener set, only the
        // reload happens.
        updateBackData();
        if (forUpdate != null) {
            forUpdate.forUpdate();
        }
    }

    public interface ForUpdate {
        void forUpdate();
    }
}
