/*
 * Stand-in for MaterialRefreshLayout (com.cjj), a library no registry serves.
 * A small working replacement written from the callers: a layout around one scrolling view (a list, a
 * RecyclerView, a ScrollView); pulling it down at its top shows a progress indicator and calls
 * MaterialRefreshListener.onRefresh, pulling it up at its bottom (after setLoadMore(true)) calls
 * onRefreshLoadMore; finishRefresh()/finishRefreshLoadMore() hide the indicators again.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Uses plain ProgressBars as header and footer, with no wave, colour or overlay settings, unlike
 * the library's animated material header.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private MaterialRefreshListener refreshListener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;

    private ProgressBar headerView;
    private ProgressBar footerView;
    private View contentView;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float lastDrag;
    /** 1: pulling down, -1: pulling up, 0: not dragging. */
    private int dragDirection;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's own XML attributes, such as isLoadMore or the wave colour, are not read here;
     * attrs only reach FrameLayout, so load more must be turned on with setLoadMore(true).
     */
    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    private void ensureViews() {
        for (int i = 0; contentView == null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                contentView = child;
            }
        }
        if (headerView == null) {
            int size = (int) (36 * getResources().getDisplayMetrics().density);
            headerView = new ProgressBar(getContext());
            headerView.setVisibility(GONE);
            addView(headerView, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            footerView = new ProgressBar(getContext());
            footerView.setVisibility(GONE);
            addView(footerView, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Whether pulling up at the bottom loads more. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        resetContent();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
        resetContent();
    }

    private void resetContent() {
        if (contentView != null) {
            contentView.setTranslationY(0);
        }
    }

    private boolean canChildScrollUp() {
        return contentView != null && contentView.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return contentView != null && contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureViews();
        if (!isEnabled() || refreshing || loadingMore || contentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !canChildScrollUp()) {
                    dragDirection = 1;
                    return true;
                }
                if (loadMore && dy < -touchSlop && !canChildScrollDown()) {
                    dragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0 || contentView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float drag = (ev.getY() - downY) * DRAG_RATE;
                if (dragDirection > 0) {
                    lastDrag = Math.max(0, Math.min(drag, triggerDistance * 2));
                } else {
                    lastDrag = Math.min(0, Math.max(drag, -triggerDistance * 2));
                }
                contentView.setTranslationY(lastDrag);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(lastDrag) >= triggerDistance;
                dragDirection = 0;
                lastDrag = 0;
                resetContent();
                if (trigger) {
                    if (direction > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        headerView.bringToFront();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        footerView.setVisibility(VISIBLE);
        footerView.bringToFront();
        if (refreshListener != null) {
            refreshListener.onRefreshLoadMore(this);
        }
    }
}
