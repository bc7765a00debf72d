/*
 * Declares six callbacks an implementer receives, covering verification sending and checking,
 * request errors, bind state and module state.
 */
package com.health.gw.healthhandbook.appinterface;

public interface BaseModuleInterface {

    void sendVerity(String phone, boolean isSuccess);

    boolean checkVerity(String value);

    void checkVerityFail(String Error);

    void onRequestError(Exception e);

    void updateBindState(String isSuccess);

    void updateModuleState(String state);

}
