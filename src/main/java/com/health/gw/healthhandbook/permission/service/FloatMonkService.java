/*
 * Builds the FloatLayout and its window parameters in onCreate, but adds the layout to the
 * WindowManager only on the first show(). FloatActionController can trigger that show through this
 * service's FloatCallBack methods. isAdded records whether the view is attached, so repeated
 * show() calls only change visibility and onDestroy removes the view only if it was added. The
 * badge number lives in obtainNumber, and every change is pushed to the layout through
 * updateNumber.
 */
package com.health.gw.healthhandbook.permission.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.health.gw.healthhandbook.permission.FloatActionController;
import com.health.gw.healthhandbook.permission.FloatCallBack;
import com.health.gw.healthhandbook.permission.view.FloatLayout;

/**
 * 悬浮窗服务：绑定后创建悬浮图标（FloatLayout）并登记到 FloatActionController，
 * 解绑销毁时移除悬浮窗。
 */
public class FloatMonkService extends Service implements FloatCallBack {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private FloatLayout mFloatLayout;
    /**
     * Set only after a successful addView, so a failed or refused show leaves it false and the
     * next show tries again.
     */
    private boolean isAdded = false;
    /**
     * 悬浮图标上显示的数字
     */
    private int obtainNumber = 0;
    /**
     * Returned by onBind so a client bound in the same process can call getService.
     */
    private final MyBinder binder = new MyBinder();

    public class MyBinder extends Binder {
        public FloatMonkService getService() {
            return FloatMonkService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 先登记再创建悬浮窗：FloatLayout 创建时会通过控制器设置数字
        FloatActionController.getInstance().registerCallLittleMonk(this);
        // Until this assignment, a show or number arriving from the controller hits the null
        // checks in show and updateNumber; only obtainNumber is stored.
        mFloatLayout = new FloatLayout(this);
        mParams = new WindowManager.LayoutParams();
        // API 26 and later accept only TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves key input with the window underneath, while the icon still receives
        // touches.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.gravity = Gravity.LEFT | Gravity.TOP;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.x = 0;
        // The window starts at the left edge with its top at half the screen height, for example y
        // = 960 on a 1920 px tall display.
        mParams.y = getResources().getDisplayMetrics().heightPixels / 2;
        mFloatLayout.setParams(mParams);
        // Applies any number stored while mFloatLayout was still null.
        updateNumber();
        // 悬浮窗就绪后再次登记，使控制器能够显示悬浮窗
        FloatActionController.getInstance().registerCallLittleMonk(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Unregistered first so the controller stops calling into this service; its stored show
        // request and number remain for the next instance.
        FloatActionController.getInstance().registerCallLittleMonk(null);
        if (isAdded && mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
            isAdded = false;
        }
        super.onDestroy();
    }

    @Override
    public void show() {
        if (mFloatLayout == null) {
            return;
        }
        if (!isAdded) {
            // Without the permission, addView is not allowed; returning here leaves isAdded false
            // so a later show retries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                return;
            }
            try {
                mWindowManager.addView(mFloatLayout, mParams);
                isAdded = true;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Also reverses an earlier hide(), which only sets GONE and keeps the view attached.
        mFloatLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void addObtainNumer() {
        obtainNumber++;
        updateNumber();
    }

    @Override
    public void setObtainNumber(int number) {
        obtainNumber = number;
        updateNumber();
    }

    /**
     * 引导用户下一步：显示悬浮窗，数字为下一步的序号
     */
    @Override
    public void guideUser(int preIndex) {
        // For example, preIndex 2 shows the number 3 and makes the window visible.
        obtainNumber = preIndex + 1;
        updateNumber();
        show();
    }

    private void updateNumber() {
        // FloatLayout 构造过程中就会回调到这里，此时还没有赋值
        if (mFloatLayout == null) {
            return;
        }
        mFloatLayout.setDragFlagViewText(obtainNumber);
        // A number of 0 or less hides the badge.
        mFloatLayout.setDragFlagViewVisibility(obtainNumber > 0 ? View.VISIBLE : View.GONE);
    }
}
