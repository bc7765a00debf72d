/*
 * Declares a single callback that hands one state string to the implementer.
 */
package com.health.gw.healthhandbook.appinterface;

public interface UpdateState {
    void updateState(String state);
}
