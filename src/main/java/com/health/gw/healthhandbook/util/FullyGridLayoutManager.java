/*
 * Replaces the usual measurement with one that binds and measures every item. Each item is sized
 * to one span of the cross axis, items are grouped into lines of spanCount, and the largest item
 * in each line adds to the total. The total plus padding becomes the height for vertical grids or
 * the width for horizontal ones, unless that side is given as EXACTLY. Each measured view is
 * recycled straight after measuring.
 */
package com.health.gw.healthhandbook.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 放在ScrollView中的RecyclerView使用的网格布局：测量全部子项，高度（横向时为宽度）为全部行的总和
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * One Rect reused for every child's decoration insets.
     */
    private final Rect mDecorInsets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean vertical = getOrientation() == VERTICAL;
        final int span = getSpanCount();
        // During pre-layout, the adapter's count is used instead of the state's.
        final int count = state.isPreLayout() ? getItemCount() : state.getItemCount();

        // 每格的宽（纵向）或高（横向）
        int crossSize = vertical ? widthSize - getPaddingLeft() - getPaddingRight()
                : heightSize - getPaddingTop() - getPaddingBottom();
        // A 1080 px width with no padding and 3 spans gives 360 px per cell; a negative remaining
        // size counts as 0.
        int cell = span > 0 ? Math.max(0, crossSize) / span : 0;

        int total = 0;
        int line = 0;
        for (int i = 0; i < count; i++) {
            int[] size = measureChild(recycler, i, vertical, cell);
            line = Math.max(line, vertical ? size[1] : size[0]);
            // A line ends at its last span or at the last item, so a partial last line still
            // counts: 7 items in 3 spans make lines of 3, 3 and 1.
            if (i % span == span - 1 || i == count - 1) {
                total += line;
                line = 0;
            }
        }

        int width;
        int height;
        if (vertical) {
            // An unbounded width takes the cells plus padding; otherwise the given width is kept.
            width = widthMode == View.MeasureSpec.UNSPECIFIED ? cell * span + getPaddingLeft() + getPaddingRight() : widthSize;
            height = total + getPaddingTop() + getPaddingBottom();
            // An EXACTLY height overrides the summed height.
            if (heightMode == View.MeasureSpec.EXACTLY) {
                height = heightSize;
            }
        } else {
            height = heightMode == View.MeasureSpec.UNSPECIFIED ? cell * span + getPaddingTop() + getPaddingBottom() : heightSize;
            width = total + getPaddingLeft() + getPaddingRight();
            if (widthMode == View.MeasureSpec.EXACTLY) {
                width = widthSize;
            }
        }
        setMeasuredDimension(width, height);
    }

    private int[] measureChild(RecyclerView.Recycler recycler, int position, boolean vertical, int cell) {
        int[] size = new int[2];
        try {
            View view = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, mDecorInsets);
            // Margins and decoration insets count toward the cell, so the child itself gets less:
            // a 360 px cell with 8 px margins on each side measures the child at 344 px.
            int horizontal = p.leftMargin + p.rightMargin + mDecorInsets.left + mDecorInsets.right;
            int verticalExtra = p.topMargin + p.bottomMargin + mDecorInsets.top + mDecorInsets.bottom;
            int widthSpec;
            int heightSpec;
            if (vertical) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cell - horizontal), View.MeasureSpec.EXACTLY);
                // Only a fixed positive height is enforced; wrap_content and match_parent are both
                // measured unconstrained.
                heightSpec = p.height > 0 ? View.MeasureSpec.makeMeasureSpec(p.height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cell - verticalExtra), View.MeasureSpec.EXACTLY);
                widthSpec = p.width > 0 ? View.MeasureSpec.makeMeasureSpec(p.width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            view.measure(widthSpec, heightSpec);
            size[0] = view.getMeasuredWidth() + horizontal;
            size[1] = view.getMeasuredHeight() + verticalExtra;
            // Recycled so the following layout pass can reuse the bound view.
            recycler.recycleView(view);
        } catch (Exception e) {
            // A failed item measures as 0 by 0 and adds nothing to its line.
            e.printStackTrace();
        }
        return size;
    }
}
