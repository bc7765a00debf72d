/*
 * Declares a callback taking an error string and a pass flag, plus a value check.
 */
package com.health.gw.healthhandbook.appinterface;

public interface RefreshLoginResponse {
    void refresData(String errorString, boolean ispass);

    void checkVerity(String value);
}
