/*
 * Each subclass registers itself with ActivityCollector in onCreate and is removed in onDestroy,
 * so subclasses that override these must call super. Subclasses call setToolbar after
 * setContentView, and call showMyDialog before a request and cancleMyDialog after it. The four
 * static setters each hold one callback, shared across all activities.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.appinterface.UpdateHeadPicture;
import com.health.gw.healthhandbook.appinterface.UpdateMainPageIcon;
import com.health.gw.healthhandbook.appinterface.UpdateNewFriendHeadBackground;

/**
 * 所有界面的基类：加载提示框、标题栏，以及界面之间的刷新回调
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * 刷新回调由页面（Fragment）注册、由宿主Activity调用，所以是静态的，后注册的替换先注册的
     */
    protected static UpDateBackInterface upDateBackInterface;
    protected static UpdateMainPageIcon updateMainPageIcon;
    protected static UpdateHeadPicture updateHeadPicture;
    protected static UpdateNewFriendHeadBackground headBackground;

    /**
     * Holds only the latest loading dialog. showMyDialog replaces it, and onDestroy dismisses it
     * if it is still showing.
     */
    public Dialog dialog; //自定义dialog
    protected Toolbar toolbar;
    protected TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // 界面关闭时关掉还在显示的加载提示框，避免窗口泄漏
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 标题栏：布局里的 R.id.toolbar（Toolbar）和其中的 R.id.toolbar_title（TextView），
     * 见 layout/base_toolbar.xml；返回键关闭当前界面
     */
    public void setToolbar() {
        // Both lookups return null on layouts without these ids. A missing toolbar makes the rest
        // of the method a no-op, while toolbarTitle may still be null for subclasses to check.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /*数据加载提示*/
    public void showMyDialog() {
        // 每次新建，先关闭之前还在显示的，cancleMyDialog关闭最后一个
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);
        // The back key can cancel the dialog, but taps outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");//提示内容
        // Not showing the dialog on a finishing activity avoids adding a window to an activity
        // that is going away, which can throw.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void cancleMyDialog() {
        // Uses cancel rather than dismiss. Calling it on a dialog that is already gone does no
        // harm.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public static void setUpdateListener(UpDateBackInterface upDateBack) {
        // A static listener keeps whatever object was registered until it is replaced, and passing
        // null clears it.
        upDateBackInterface = upDateBack;
    }

    public static void setUpdateMainListener(UpdateMainPageIcon mainPageIcon) {
        updateMainPageIcon = mainPageIcon;
    }

    public static void setSettingHead(UpdateHeadPicture headPicture) {
        updateHeadPicture = headPicture;
    }

    public static void setUpdateNewHeadBac(UpdateNewFriendHeadBackground background) {
        headBackground = background;
    }
}
