/*
 * Callbacks the presenter uses to show loading, a vote response or an error.
 */
package com.health.gw.healthhandbook.beautiful_mom.view;

/**
 * 统一的view
 */

public interface IView {

    /**
     * 更新投票信息
     */
    void upDateVote(String data);

    /**
     * 显示错误信息
     */
    void upError(String data);

    void showLoading();

    void dissmissLoading();
}
