/*
 * Delivers one loaded result as an untyped Object, so receivers must cast it.
 */
package com.health.gw.healthhandbook.friends.circledemo.listener;

/**
 * 异步请求数据的监听器
 */

public interface IDataRequestListener {

    public void loadSuccess(Object object);
}
