/*
 * Records requests for the floating window that arrive before any FloatCallBack is registered, and
 * replays them on registration. A show request is sticky, and the latest number is resent if one
 * was set. Calls made while a callback is registered go straight through and are also recorded.
 * Registering null drops the callback but keeps the recorded state for the next registration.
 */
package com.health.gw.healthhandbook.permission;

/**
 * 悬浮窗的控制入口（单例）：界面通过它显示悬浮窗、设置数字；
 * 真正的悬浮窗由 FloatMonkService 创建，服务创建后在这里登记自己。
 * 服务还没连上时的显示请求和数字会先记下，登记时再补上。
 */
public class FloatActionController {
    private static FloatActionController instance;
    private FloatCallBack mFloatCallBack;
    /**
     * Set by show() and never reset, so every later registration shows the window again.
     */
    private boolean showRequested = false;
    /**
     * -1 means no number has been set; only values of 0 or more are replayed on registration.
     */
    private int obtainNumber = -1;

    private FloatActionController() {
    }

    public static synchronized FloatActionController getInstance() {
        if (instance == null) {
            instance = new FloatActionController();
        }
        return instance;
    }

    /**
     * 由 FloatMonkService 在创建时登记、销毁时传 null 取消
     */
    public void registerCallLittleMonk(FloatCallBack callLittleMonk) {
        mFloatCallBack = callLittleMonk;
        if (mFloatCallBack != null) {
            if (obtainNumber >= 0) {
                mFloatCallBack.setObtainNumber(obtainNumber);
            }
            if (showRequested) {
                mFloatCallBack.show();
            }
        }
    }

    /**
     * 显示悬浮窗
     */
    public void show() {
        showRequested = true;
        if (mFloatCallBack != null) {
            mFloatCallBack.show();
        }
    }

    /**
     * 设置悬浮窗上显示的数字
     */
    public void setObtainNumber(int number) {
        obtainNumber = number;
        if (mFloatCallBack != null) {
            mFloatCallBack.setObtainNumber(number);
        }
    }
}
