/*
 * Cycles a list of items through a TextSwitcher, sliding each new line in from below while the old
 * one slides up. Clicks report the index of the item currently shown. setData copies the list and
 * shows the first item. start posts a self-repeating runnable on a main-looper Handler that
 * advances the index modulo the list size; stop and detaching from the window remove it.
 */
package com.health.gw.healthhandbook.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 单行文字自动向上滚动切换（公告、摘要轮播）：每隔一段时间换下一条，点击回调当前条的位置。
 * 子类给出每条数据显示的文字
 */
public abstract class BaseAutoScrollUpTextView<T> extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * A private copy, so later changes to the caller's list have no effect until setData is called
     * again.
     */
    private final List<T> mDataList = new ArrayList<T>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Interval in milliseconds between switches, used by start and by each repost of the runnable.
     */
    private int mTimer = 3000;
    private int mPosition = 0;
    /**
     * Checked by the runnable so that a callback already queued does nothing after stop.
     */
    private boolean mRunning = false;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mDataList.isEmpty()) {
                return;
            }
            // Wraps around to the first item: with 3 items, position 2 goes to 0.
            mPosition = (mPosition + 1) % mDataList.size();
            setText(getTextTitle(mDataList.get(mPosition)));
            // Posts itself again, so one start yields an endless chain until stop or detaching
            // removes it.
            mHandler.postDelayed(this, mTimer);
        }
    };

    public BaseAutoScrollUpTextView(Context context) {
        this(context, null);
    }

    public BaseAutoScrollUpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory must come before any text is set, since the switcher builds its two TextViews
        // from makeView.
        setFactory(this);
        // Offsets are fractions of the view's own height: incoming text moves from one height
        // below into place, and outgoing text from its place to one height above, each over 400
        // ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(400);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(400);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && !mDataList.isEmpty()) {
                    // Reports the index of the item currently shown, and nothing at all when the
                    // list is empty.
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        });
    }

    /** 每条数据显示的文字 */
    protected abstract String getTextTitle(T data);

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#666666"));
        // Filling the whole switcher lets the vertical center gravity put the single line at
        // mid-height.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void setData(List<T> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // The index resets to 0 so it stays inside the new list, and setCurrentText shows the
        // first item without animation. Running state is untouched: a chain already posted
        // continues with the new list.
        mPosition = 0;
        if (!mDataList.isEmpty()) {
            setCurrentText(getTextTitle(mDataList.get(0)));
        } else {
            setCurrentText("");
        }
    }

    /** 切换间隔（毫秒） */
    public void setTimer(int timer) {
        mTimer = timer;
    }

    public void start() {
        // Calling stop first means repeated start calls never post two chains. With zero or one
        // item it marks running but posts nothing, so adding more data later needs another start.
        stop();
        mRunning = true;
        if (mDataList.size() > 1) {
            mHandler.postDelayed(mScrollRunnable, mTimer);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mScrollRunnable);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only removes the callback; mRunning stays true, so start must be called again after
        // reattachment to resume scrolling.
        mHandler.removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
