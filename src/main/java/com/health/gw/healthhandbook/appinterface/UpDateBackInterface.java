/*
 * Declares three parameterless void callbacks, each named for what it updates.
 */
package com.health.gw.healthhandbook.appinterface;

public interface UpDateBackInterface {
    void updateBackData();

    void updatePersonCenter();

    void updateTablifeService();
}
