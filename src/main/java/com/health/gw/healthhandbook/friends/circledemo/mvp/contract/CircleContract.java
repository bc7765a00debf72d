/*
 * Pairs the friend-circle view and presenter interfaces. The presenter takes user actions, each
 * naming the item by its list position plus a like or comment ID for deletions. The view's update2
 * methods apply results to the shown list. updateEditTextBodyVisible shows or hides the comment
 * box, with a CommentConfig naming what is being commented on.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.contract;

import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;

import java.util.List;

/**
 * 好友圈页面与 Presenter 的交互接口
 */
public interface CircleContract {

    interface View extends BaseView {

        /**
         * The deleted item is named by its ID, unlike the other updates, which use the list
         * position.
         */
        void update2DeleteCircle(String circleId);

        void update2AddFavorite(int circlePosition, FavortItem addItem);

        void update2DeleteFavort(int circlePosition, String favortId);

        void update2AddComment(int circlePosition, CommentItem addItem);

        void update2DeleteComment(int circlePosition, String commentId);

        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void update2loadData(int loadType, List<CircleItem> datas);
    }

    interface Presenter extends BasePresenter {

        void loadData(int loadType, String circleDateJson, int refreshType, CircleItem circleItem);

        void deleteCircle(final String circleId);

        void addFavort(final int circlePosition);

        void deleteFavort(final int circlePosition, final String favortId);

        void deleteComment(final int circlePosition, final String commentId);
    }
}
