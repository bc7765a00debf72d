/*
 * A small floating view that sits in its own window, is moved by dragging, and reports quick taps
 * as a local broadcast. The constructor inflates an image and a DraggableFlagView, registers a
 * VideoPlayShow.MyBroadcast receiver for the "floatLayoutShow" action, and passes 1 to the shared
 * FloatActionController. onTouchEvent uses the window layout params handed in through setParams.
 * It moves the window during a drag and sends "floatLayoutShow" on a short press. The receiver is
 * unregistered on detach and registered again on a later attach. setParams must be called before
 * the first drag, because a move writes straight into that params object.
 */
package com.health.gw.healthhandbook.permission.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.permission.FloatActionController;
import com.health.gw.healthhandbook.videoplay.VideoPlayShow;

/**
 * 获取数字的图标
 */

public class FloatLayout extends FrameLayout {

    // 屏幕管理对象，设置位置和大小
    private final WindowManager mWindowManager;
    // 悬浮窗口的布局参数，决定悬浮窗口的位置
    private WindowManager.LayoutParams mWmParams;
    // 带拖拽功能的悬浮窗
    private final DraggableFlagView mDraggableFlagView;
    /**
     * Press and release times, used to tell a tap from a long press.
     */
    private long startTime;
    private long endTime;
    /**
     * Touch offset inside the view at press time, kept so the finger stays on the same spot while
     * the window follows it.
     */
    private float mTouchStartY;
    private float mTouchStartX;
    private  boolean isclick;
    private Context mContext;
    private LocalBroadcastManager broadcastManager;
    private IntentFilter mIntentFilter;
    private VideoPlayShow.MyBroadcast brocast;
    private final ImageView mFloatView;

    public FloatLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWindowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);

        LayoutInflater.from(context).inflate(R.layout.float_littlemonk_layout, this);
        mFloatView = (ImageView) findViewById(R.id.float_id);
        mDraggableFlagView = (DraggableFlagView) findViewById(R.id.main_dfv);
        //广播的注册
        registerLocalBroadcastReceiver(context);
        // Dismissing the flag triggers no action here.
        mDraggableFlagView.setOnDraggableFlagViewListener(new DraggableFlagView.OnDraggableFlagViewListener() {
            @Override
            public void onFlagDismiss(DraggableFlagView view) {
            }
        });
        FloatActionController.getInstance().setObtainNumber(1);
    }
    private void registerLocalBroadcastReceiver (Context context){
        Log.i("Floatlayout", "------1------->发送广播");
        // Listens for the same action that a tap sends below, so this view's own taps reach this
        // receiver.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("floatLayoutShow");
        brocast = new VideoPlayShow.MyBroadcast();
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(brocast, mIntentFilter);//注册，参数是广播接收者以及intentfilter
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // brocast is null only after onDetachedFromWindow cleared it; the first attach skips this
        // because the constructor already registered.
        if (brocast == null) {
            registerLocalBroadcastReceiver(getContext());
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (brocast != null) {
            // Nulling the field after unregistering stops a second detach from unregistering
            // again, and tells the next attach to register anew.
            broadcastManager.unregisterReceiver(brocast);
            brocast = null;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are relative to the screen, while getX/getY are relative to this view.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int action = event.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();

                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // A press held longer than 100 ms is not a click. isclick is cleared once the
                // click broadcast is sent.
                if ((endTime - startTime) > 100){
                    isclick = false;
                }else{
                    isclick = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float mMoveStartX = event.getX();
                float mMoveStartY = event.getY();

                // 如果移动量大于3才移动
                if (Math.abs(mTouchStartX - mMoveStartX) > 3|| (Math.abs(mTouchStartY - mMoveStartY)>3)) {
                    // The window origin is the finger's screen point minus the offset inside the
                    // view, e.g. raw x 500 with touch offset 40 places the window at x 460.
                    mWmParams.x = (int) (x - mTouchStartX);
                    mWmParams.y = (int) (y - mTouchStartY);
                    mWindowManager.updateViewLayout(FloatLayout.this,mWmParams);
                    // Returning false here skips the click check below for this event.
                    return false;
                }
                break;
        }
        // This runs after every event, but isclick only turns true on a short ACTION_UP, so a
        // release after 80 ms sends the broadcast and one after 150 ms does not.
        if (isclick){
            Intent intent = new Intent("floatLayoutShow");
            intent.putExtra("isReceivers","1");
            Log.i("Floatlayout", "------------->点击了发送");
            broadcastManager.sendBroadcast(intent);
            isclick = false;
        }
        // Consuming ACTION_DOWN is what keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true;
    }
    /**
     * 设置父类的LayoutParams
     */
    public void setParams(WindowManager.LayoutParams params) {
        // The object is kept by reference; drags change its x and y in place and pass it to
        // updateViewLayout.
        mWmParams = params;
    }

    /**
     * 设置数字的显示和隐藏
     * */
    public void setDragFlagViewVisibility(int visibility) {
        mDraggableFlagView.setVisibility(visibility);
    }
    /**
     * 设置显示的数字
     * */
    public void setDragFlagViewText(int number) {
        // Concatenation turns the number into its text, e.g. 5 becomes "5".
        mDraggableFlagView.setText(number+"");
    }
}
