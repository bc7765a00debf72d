/*
 * Opens a full-width popup pinned to the top of the screen as soon as it is constructed, and dims
 * the hosting activity's window to 70% alpha while it is showing. A dismiss listener restores full
 * alpha however the popup closes. Each of the three action buttons dismisses the popup and starts
 * a different activity, and a cancel button only dismisses it. The context must be an Activity,
 * because the dimming and startActivityForResult cast it.
 */
package com.health.gw.healthhandbook.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.callphysician.ExpertDoctorActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.QuestionTypeActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.UserMessageActivity;

public class ExpertsTopView {
    Context context;
    private PopupWindow popupWindow;
    View popupWindowView;

    public ExpertsTopView(Context context) {
        this.context = context;
        initPopupWindow();
    }

    public void initPopupWindow() {

        popupWindowView = LayoutInflater.from(context).inflate(R.layout.experts_top_view, null);
        // Passing true makes the window focusable. Together with the background set below, this
        // lets touches outside close it.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.TopSelectAnimationShow);
        // 设置半透明背景
        ColorDrawable dw = new ColorDrawable(0xDDFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        try {
            popupWindow.setClippingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gravity.TOP | CENTER_HORIZONTAL with zero offsets places the popup at the top centre of
        // the screen.
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.activity_main, null), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.7f);
        // Every dismissal path, including the buttons' dimss calls, ends here and undoes the 0.7
        // dimming.
        popupWindow.setOnDismissListener(new popupDismissListener());
        dealWithSelect();
    }

    //对UI控件进行赋值以及监听
    private void dealWithSelect() {
        //取消
        popupWindowView.findViewById(R.id.popwindows_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
            }
        });
        popupWindowView.findViewById(R.id.publish_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
                Intent intent = new Intent(context, QuestionTypeActivity.class);
                intent.putExtra("DoctorList", "No");
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
        popupWindowView.findViewById(R.id.photo_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertDoctorActivity.class);
                context.startActivity(intent);
                dimss();
            }
        });
        popupWindowView.findViewById(R.id.go_forum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
                Intent intent = new Intent(context,UserMessageActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The alpha applies to the whole activity window, from 0.0 (invisible) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }


    //在窗口消失的时候将背景恢复正常
    class popupDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    //关闭当前的popupwindow
    public void dimss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
