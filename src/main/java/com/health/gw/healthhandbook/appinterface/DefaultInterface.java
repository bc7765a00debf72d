/*
 * An implementer must supply all four methods, even if it uses only one request type.
 */
package com.health.gw.healthhandbook.appinterface;

/**
 * NewRequestUtil的回调：同一个界面的多个请求按请求时传入的type分到responseOne/Two/Three，失败统一回调fail
 */
public interface DefaultInterface {
    void fail(Exception e);

    void responseOne(String response);

    void responseTwo(String response);

    void responseThree(String response);
}
