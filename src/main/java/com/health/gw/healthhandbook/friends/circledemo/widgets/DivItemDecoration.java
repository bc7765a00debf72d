/*
 * A RecyclerView decoration that reserves divHeight pixels below each item and paints a light gray
 * bar into that space. When hasHead is true, the item at adapter position 0 gets neither the space
 * nor the bar. getItemOffsets and onDraw both decide through isHead, so the reserved gaps and the
 * painted bars stay in step.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的分割线：每一项下面画一条 divHeight 像素高的灰线，
 * hasHead 为 true 时第 0 项是头部，不画线。
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    private int divHeight;
    private boolean hasHead;
    private Paint paint;

    public DivItemDecoration(int divHeight, boolean hasHead) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        paint = new Paint();
        paint.setColor(Color.parseColor("#eeeeee"));
    }

    private boolean isHead(View view, RecyclerView parent) {
        // A child with no adapter position (-1) is not treated as the header.
        return hasHead && parent.getChildAdapterPosition(view) == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHead(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Only the bottom offset is set, so the gap opens below the item.
            outRect.set(0, 0, 0, divHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The bar spans the parent's width minus its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHead(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The reserved gap begins after the child's bottom margin. With bottom 300, margin 0
            // and divHeight 2, the bar covers y 300 to 302.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + divHeight, paint);
        }
    }
}
