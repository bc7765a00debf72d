/*
 * Implements a picker wheel as a ScrollView holding one column of TextViews. The column is padded
 * with offset blank rows at each end, so the first and last real items can reach the middle.
 * setItems builds the rows; the first row built is measured for the shared row height, and the
 * view then sizes itself to offset*2+1 rows. Each scroll step recolours the middle row. After the
 * finger lifts, a task polls the scroll position every 50 ms until it stops, then snaps to the
 * nearest row and records selectedIndex, which getSeletedItem reads from the padded list.
 */
package com.health.gw.healthhandbook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：竖直滚动的一列文字，停下时对齐到一项，中间一项为选中项（上下各显示offset项）
 */
public class WheelView extends ScrollView {
    private LinearLayout views;
    private final List<String> items = new ArrayList<String>();
    private int offset = 1;
    private int displayItemCount;
    /**
     * Indexes the padded items list, so real item n sits at n + offset.
     */
    private int selectedIndex = 1;
    private int itemHeight = 0;
    private final Paint linePaint = new Paint();
    private final Runnable scrollerTask;
    /**
     * Scroll position saved at the last poll; the task compares it with the current one to tell
     * whether scrolling has stopped.
     */
    private int initialY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#83cde6"));
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        // 手指离开后等滚动停下，再对齐到最近的一项
        scrollerTask = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                // If the position changed since the last check the list is still moving, so the
                // new position is saved and the check repeats 50 ms later.
                if (initialY - newY == 0) {
                    // With no measured row height there is nothing to snap to.
                    if (itemHeight == 0) {
                        return;
                    }
                    // Snapping rounds to the nearest row. Example with itemHeight 60 and offset 1:
                    // stopping at 130 gives divided 2 and remainder 10, so the view scrolls to 120
                    // and selects index 3. Stopping at 170 gives remainder 50, which is more than
                    // 30, so it scrolls to 180 and selects index 4.
                    final int remainder = initialY % itemHeight;
                    final int divided = initialY / itemHeight;
                    if (remainder == 0) {
                        selectedIndex = divided + offset;
                        // When already aligned no scroll happens and onScrollChanged will not
                        // fire, so the highlight is refreshed directly.
                        refreshItemView(initialY);
                    } else if (remainder > itemHeight / 2) {
                        smoothScrollTo(0, initialY - remainder + itemHeight);
                        selectedIndex = divided + offset + 1;
                    } else {
                        smoothScrollTo(0, initialY - remainder);
                        selectedIndex = divided + offset;
                    }
                } else {
                    initialY = getScrollY();
                    postDelayed(this, 50);
                }
            }
        };
    }

    /**
     * Call this before setItems. The blank padding and the number of displayed rows use the offset
     * current at that call.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // 前后补空项，使第一项和最后一项也能滚到中间
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        // Example: offset 1 shows 3 rows, and the middle one is the selection.
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // At scroll 0 the highlighted row is index offset, which is the first real item.
        refreshItemView(0);
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row created is measured, and its height is used for all rows. Every row
        // has the same text size, the same padding and a single line.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            // 高度为显示的项数乘以每项的高度（见onMeasure）
            requestLayout();
        }
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a row height is known, the parent's height spec passes through unchanged.
        if (itemHeight > 0 && displayItemCount > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /** 中间一项高亮 */
    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // This uses the same rounding as the snap. Example with itemHeight 60 and offset 1: y 100
        // gives 100/60 + 1 = 2, but the remainder 40 is more than 30, so row 3 is coloured.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position = y / itemHeight + offset + 1;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            itemView.setTextColor(position == i ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight > 0) {
            // 选中区域上下两条线
            int top = getScrollY() + itemHeight * offset;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            // Removing any pending task first leaves only one poll running after each lift.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Dividing the velocity by three shortens each fling, so the wheel coasts less before it
        // snaps.
        super.fling(velocityY / 3);
    }

    /**
     * 选中第position项（从0开始，不含补的空项）
     */
    public void setSeletion(int position) {
        final int p = position;
        // selectedIndex is set at once, but the scroll is posted so it runs after layout, using
        // the itemHeight current then. Scrolling to p * itemHeight puts real item p in the middle,
        // because offset blank rows sit above it.
        selectedIndex = p + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, p * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // An out-of-range index returns an empty string instead of throwing; a padded blank row
        // also reads as empty.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }
}
