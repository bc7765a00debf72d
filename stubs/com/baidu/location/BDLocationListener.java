/*
 * Stand-in for Baidu location's BDLocationListener (com.baidu.location), an SDK no registry serves.
 * A plain stand-in: the callbacks the code implements.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String s, int i);
}
