package com.health.gw.healthhandbook.friends.circledemo.mvp.contract;

/**
 * 基本的 Presenter 接口
 */
public interface BasePresenter {


}
