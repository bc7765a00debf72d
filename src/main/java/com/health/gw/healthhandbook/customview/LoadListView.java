/*
 * Detects when the user stops scrolling with the last row in view, then shows a loading footer and
 * calls the IloadListener once. onScroll keeps the latest visible range, and onScrollStateChanged
 * compares it with the item count when scrolling settles. isLoading blocks further calls until the
 * host calls loadComplete, which also hides the footer.
 */
package com.health.gw.healthhandbook.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.health.gw.healthhandbook.R;

/**
 * 滑到底部加载更多的ListView（DropRefreshListView去掉下拉刷新）：滑到最后一行停下时显示底部“加载中”并回调onLoad，
 * 宿主加载完后调用loadComplete
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * One past the last visible position, set in onScroll.
     */
    int lastVisibieItem;
    int totalItemCount;
    /**
     * True from the onLoad call until loadComplete; while it is set, reaching the bottom again
     * does nothing.
     */
    boolean isLoading;
    IloadListener iLoadListener;//回调接口
    private View footer;

    public LoadListView(Context context) {
        super(context);
        initView(context);
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        footer = LayoutInflater.from(context).inflate(R.layout.health_footer_more, null);
        footer.findViewById(R.id.footer_layout).setVisibility(View.GONE);
        // Added in the constructor, before any adapter can be set. The footer counts as an item in
        // totalItemCount.
        addFooterView(footer);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // 最后一行（含底部）可见且停止滑动时加载下一页；加载中不重复回调
        if (totalItemCount == lastVisibieItem && scrollState == SCROLL_STATE_IDLE) {
            if (!isLoading) {
                isLoading = true;
                footer.findViewById(R.id.footer_layout).setVisibility(View.VISIBLE);
                if (iLoadListener != null) {
                    iLoadListener.onLoad();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, 20 rows plus the footer give 21 items; with the first visible item at 15
        // and 6 visible, this is 21, equal to totalItemCount, so the bottom has been reached.
        this.lastVisibieItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public interface IloadListener {
        void onLoad();
    }

    public void setInterface(IloadListener iLoadListener) {
        this.iLoadListener = iLoadListener;
    }

    //加载完毕
    public void loadComplete() {
        // Must be called after every load, failed ones included, or onLoad will never fire again.
        isLoading = false;
        footer.findViewById(R.id.footer_layout).setVisibility(View.GONE);
    }
}
