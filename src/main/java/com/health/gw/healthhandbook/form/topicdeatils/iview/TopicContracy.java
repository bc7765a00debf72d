/*
 * Pairs the view and presenter interfaces for the topic screen: the presenter takes a load type, a
 * raw JSON string and a position, and the view gets parsed items, edit-box visibility, keyboard
 * height and favorite changes.
 */
package com.health.gw.healthhandbook.form.topicdeatils.iview;

import com.health.gw.healthhandbook.bean.HotMomBean;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.BasePresenter;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.BaseView;

import java.util.List;

public interface TopicContracy {

    interface View extends BaseView {

        void update2loadData(int loadType, List<CircleItem> datas);

        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);

        void showEditText(int mKeyboardHeight, HotMomBean mCommentConfig);

        void updateAddFavorite(String circleID, int POSITION);
    }

    interface Presenter extends BasePresenter{
        /**
         * The activity in this document passes 0 for both loadType and POSITION when handing over
         * a response.
         */
        void loadData(int loadType,String dataJson,int POSITION);
    }
}
