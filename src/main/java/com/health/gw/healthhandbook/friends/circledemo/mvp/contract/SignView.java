/*
 * Two outcomes of a sign-in request: success receives a string named titleUrl, while failure
 * receives nothing.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.contract;

public interface SignView{

    void signInRequestOk(String titleUrl);

    void signInError();

}
