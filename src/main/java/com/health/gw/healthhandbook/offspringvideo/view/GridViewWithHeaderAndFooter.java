/*
 * Wraps the caller's adapter so that each added header takes one full grid row ahead of the data.
 * For each header it inserts `columns` cells: the first holds the header's FullWidthLayout and the
 * rest hold invisible placeholders. Positions below headerCells() belong to header rows, and every
 * later position is shifted down by that count before it reaches the wrapped adapter. The column
 * count is cached in the wrapper and refreshed on each notifyDataSetChanged, which setNumColumns,
 * addHeaderView, data changes and a column change seen in onMeasure all trigger. setAdapter wraps
 * only when headers already exist, so headers added after an unwrapped setAdapter appear only
 * after setAdapter is called again.
 */
package com.health.gw.healthhandbook.offspringvideo.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以加头部视图的 GridView。头部占满整行：在适配器前面为每个头部插入一整行格子，
 * 第一格放头部（测量为整个网格宽），同一行的其余格子是不可见的占位。
 * 没有头部时适配器原样交给 GridView，位置与数据一一对应。
 * addHeaderView 须在 setAdapter 之前调用。
 */
public class GridViewWithHeaderAndFooter extends GridView {

    /**
     * Holds the FullWidthLayout containers, not the caller's views; their order is the order of
     * the header rows.
     */
    private final List<View> headerViews = new ArrayList<>();
    /**
     * Value last passed to setNumColumns; while it is still AUTO_FIT, columns() falls back to the
     * count the grid computed.
     */
    private int requestedColumns = AUTO_FIT;
    private HeaderViewGridAdapter headerAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FullWidthLayout container = new FullWidthLayout(getContext());
        // The view's own width and height are copied into FrameLayout params for its place inside
        // the container, and into AbsListView params for the container's place in the grid cell.
        if (lp != null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));
            container.setLayoutParams(new AbsListView.LayoutParams(lp.width, lp.height));
        }
        container.addView(view);
        headerViews.add(container);
        // Only an already wrapped adapter needs telling; without one, the header just waits for
        // the next setAdapter.
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        requestedColumns = numColumns;
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old wrapper stops listening to its adapter, so changes there no longer refresh this
        // grid.
        if (headerAdapter != null) {
            headerAdapter.release();
        }
        // With no headers or a null adapter, the grid gets the adapter as is, and headerAdapter is
        // cleared so later calls do not notify an old wrapper.
        if (headerViews.size() > 0 && adapter != null) {
            headerAdapter = new HeaderViewGridAdapter(adapter);
            super.setAdapter(headerAdapter);
        } else {
            headerAdapter = null;
            super.setAdapter(adapter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 列数为 AUTO_FIT 时要等测量后才知道，列数变了就重排头部占的格子
        if (headerAdapter != null && headerAdapter.columns != columns()) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A positive requested count wins; otherwise the grid's own count is used, and any value that
     * is not positive becomes 1 so header cell counts and the division and modulo in getView stay
     * valid.
     */
    private int columns() {
        if (requestedColumns > 0) {
            return requestedColumns;
        }
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /**
     * 头部的容器：宽度按整个网格的内容宽度测量，从第一列起画满一整行。
     */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A 1080 px grid with 24 px padding on each side makes the header exactly 1032 px
            // wide, spanning every column from the first cell; before the grid has a positive
            // width, the incoming spec is kept.
            int fullWidth = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            if (fullWidth > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(fullWidth, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 在原适配器前插入头部行；位置换算后其余调用都交给原适配器。
     */
    private class HeaderViewGridAdapter extends BaseAdapter {
        private final ListAdapter wrapped;
        private final DataSetObserver observer;
        /**
         * Column count used by all header position math; only notifyDataSetChanged refreshes it,
         * so header positions stay consistent between notifications.
         */
        int columns;

        HeaderViewGridAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
            this.columns = columns();
            // Forwards changes in the wrapped adapter; onChanged goes through the overridden
            // notifyDataSetChanged and so also refreshes columns.
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            wrapped.registerDataSetObserver(observer);
        }

        private void release() {
            wrapped.unregisterDataSetObserver(observer);
        }

        @Override
        public void notifyDataSetChanged() {
            columns = columns();
            super.notifyDataSetChanged();
        }

        /**
         * For example, 2 headers with 3 columns give 6 header cells, positions 0 to 5.
         */
        private int headerCells() {
            return headerViews.size() * columns;
        }

        @Override
        public int getCount() {
            return headerCells() + wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Header cells carry no data item; with 6 header cells, position 7 returns the wrapped
            // item 1.
            if (position < headerCells()) {
                return null;
            }
            return wrapped.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            if (position < headerCells()) {
                return -1;
            }
            return wrapped.getItemId(position - headerCells());
        }

        @Override
        public boolean hasStableIds() {
            return wrapped.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Always false, because isEnabled disables every header cell.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            if (position < headerCells()) {
                return false;
            }
            return wrapped.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // 头部与占位各自不回收，其余交给原适配器的类型
            return wrapped.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCells()) {
                return IGNORE_ITEM_VIEW_TYPE;
            }
            return wrapped.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerCells()) {
                // The row index is position / columns, and only the row's first cell returns the
                // header. With 3 columns, position 4 is header 1, column 1, so it gets a
                // placeholder.
                View header = headerViews.get(position / columns);
                if (position % columns == 0) {
                    return header;
                }
                // 同一行的占位格：不可见，也不接收触摸，头部右侧的按钮因此可以点击
                View placeholder = new View(parent.getContext());
                placeholder.setVisibility(INVISIBLE);
                // The placeholder's height follows the header's last measured height.
                placeholder.setMinimumHeight(header.getMeasuredHeight());
                return placeholder;
            }
            // convertView reaches the wrapped adapter only for its own view types, since header
            // cells use IGNORE_ITEM_VIEW_TYPE.
            return wrapped.getView(position - headerCells(), convertView, parent);
        }
    }
}
