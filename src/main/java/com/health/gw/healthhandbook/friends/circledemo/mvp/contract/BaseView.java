/*
 * Implementers show a titled loading indicator, hide it again, and display an error message
 * string.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.contract;

/**
 * 基本的展示页面，主要用于回调这三个方法 来改变UI
 */
public interface BaseView {

    void showLoading(String title);

    void hideLoading();

    void showError(String errorMsg);
}
