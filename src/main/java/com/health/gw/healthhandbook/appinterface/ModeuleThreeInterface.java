/*
 * Declares two methods that each take one string and return a string.
 */
package com.health.gw.healthhandbook.appinterface;

public interface ModeuleThreeInterface {
    String upDateDetail(String Newname);

    String upProducedetai(String detail);

}
