/*
 * Holds the JPush message permission name as a string constant.
 */
package com.gw.xcheng;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.gw.xcheng.permission.JPUSH_MESSAGE";
    }
}
