/*
 * Declares a single parameterless callback; the explicit public modifier is redundant on an
 * interface method.
 */
package com.health.gw.healthhandbook.appinterface;

public interface UpdateNewFriendHeadBackground {
    public void updateHeadBacGround();
}
