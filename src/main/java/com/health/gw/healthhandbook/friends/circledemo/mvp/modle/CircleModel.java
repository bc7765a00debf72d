/*
 * Each operation calls requestServer, which sends nothing and only reports success to the
 * listener. The callback therefore runs at once on the calling thread. A null listener makes each
 * call a no-op.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.modle;

import com.health.gw.healthhandbook.friends.circledemo.listener.IDataRequestListener;

/**
 * 好友圈的数据操作。评论、点赞、删除的网络请求由页面通过 FriendRequestUtil 发出，
 * 请求成功后再调这里，这里只把结果回调给 Presenter 去更新界面。
 */
public class CircleModel {

    public CircleModel() {
    }

    public void deleteCircle(final IDataRequestListener listener) {
        requestServer(listener);
    }

    public void addFavort(final IDataRequestListener listener) {
        requestServer(listener);
    }

    public void deleteFavort(final IDataRequestListener listener) {
        requestServer(listener);
    }

    public void addComment(final IDataRequestListener listener) {
        requestServer(listener);
    }

    public void deleteComment(final IDataRequestListener listener) {
        requestServer(listener);
    }

    private void requestServer(final IDataRequestListener listener) {
        if (listener != null) {
            // The argument is always null, so listeners must not read a result from it.
            listener.loadSuccess(null);
        }
    }
}
