/*
 * Lets a screen hear the back key, released while the soft keyboard is up, before the input method
 * consumes it, by calling a registered BackListener. Default key handling still follows.
 */
package com.health.gw.healthhandbook.form.topicdeatils.topicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 回复输入框：软键盘弹出时按返回键，先通知 BackListener（用来关闭输入弹窗）
 */
public class MyEditText extends EditText {

    private BackListener backListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up fires, so one back press notifies once rather than twice. With no
        // listener set, the key just passes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackListener {
        void back(TextView textView);
    }
}
