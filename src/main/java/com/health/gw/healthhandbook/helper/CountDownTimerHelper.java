/*
 * Drives a countdown on a TextView. start disables the view and runs the timer. Each tick shows
 * the text followed by the remaining seconds. On finish, the view is re-enabled, its text is
 * restored and an optional listener is notified. stop cancels the timer and runs the same finish
 * steps at once.
 */
package com.health.gw.healthhandbook.helper;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

/**
 * 倒计时按钮辅助类
 */

public class CountDownTimerHelper {
    private CountDownTimer countDownTimer;
    private TextView textView;
    private OnFinishListener listener;

    public interface OnFinishListener{
        void finish();
    }

    /**
     * 开始倒计时
     */
    public void start(){
        textView.setEnabled(false);
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener){
        this.listener = listener;
    }

    /**
     * 获取倒计时按钮
     * @param textView
     * @param text：倒计时的文字说明
     * @param max：倒计时时间
     * @param step：倒计时速度
     */
    public CountDownTimerHelper(final TextView textView, final String text, int max, int step) {
        this.textView = textView;
        // Both values are seconds converted to milliseconds. For example, max 60 and step 1 give a
        // 60000 ms run with ticks about every 990 ms.
        countDownTimer = new CountDownTimer(max*1000,step*1000-10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 before the integer division keeps a slightly early tick on its whole
                // second: 59985 ms gives 60000 / 1000 = 60, not 59.
                textView.setText(text + (millisUntilFinished+15) / 1000 + "s");
                Log.d("CountDownButtonHelper","time = "+millisUntilFinished+" text = "+(millisUntilFinished+15) / 1000);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
                if(listener!=null){listener.finish();}
            }
        };
    }

    public void stop(){
        countDownTimer.cancel();
        // Calling onFinish directly restores the view and notifies the listener, just as a timer
        // that runs to the end does.
        countDownTimer.onFinish();
    }
}
