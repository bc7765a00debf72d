/*
 * A layout that lets its content be zoomed with a two-finger pinch and dragged around while
 * zoomed. A ScaleGestureDetector updates a shared zoom factor between 1 and 2 and applies it to
 * this layout's own scale. A ViewDragHelper moves the child and uses that same factor to limit how
 * far it can go. Touch events reach both helpers through onInterceptTouchEvent and onTouchEvent.
 */
package com.health.gw.healthhandbook.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

//继承RelativeLayout可达到全屏和自定义布局效果
public class GestureView extends RelativeLayout {
    private Context mContext;

    private ViewDragHelper mViewDragHelper;

    private ScaleGestureDetector mGesture;

    /**
     * Zoom factor shared by the pinch listener and the drag clamps. The listener keeps it between
     * 1 and 2, and it starts at 1, so no drag is possible until the user zooms in.
     */
    private float mZoomScale = 1.0f;


    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Runs from the constructors, so both helpers exist before any touch event arrives.
     */
    private void init() {
        //添加药检测手势的效果和拖动的效果
        initViewDrag();
        // 缩放手势的检测
        mGesture = new ScaleGestureDetector(mContext, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                //使用手指张开闭合进行缩放
                float previousSpan = detector.getPreviousSpan();
                float currentSpan = detector.getCurrentSpan();
                // Both branches add the relative change in finger span, (current - previous) /
                // previous. For example, a span going from 200 to 220 px adds 0.1, so a factor of
                // 1.3 becomes 1.4. Going from 220 to 200 subtracts about 0.09.
                if (previousSpan < currentSpan) {
                    mZoomScale = mZoomScale + (currentSpan - previousSpan) / previousSpan;
                } else {
                    mZoomScale = mZoomScale - (previousSpan - currentSpan) / previousSpan;
                }
                //对缩放数值进行干预
                if (mZoomScale > 2) {
                    mZoomScale = 2;
                } else if (mZoomScale < 1) {
                    mZoomScale = 1;
                }
                // The scale is set on this layout itself, not on the child, so every child grows
                // around the view's pivot, which is its centre by default.
                setScaleX(mZoomScale);
                setScaleY(mZoomScale);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true accepts the gesture, so the detector goes on to call onScale.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
    }

    //添加子view，子view只允许有一个
    public void addChildView(View child) {
        // Allows a child only while the layout has none. Any child already present, including one
        // from XML, makes this throw. The child is stretched to fill the layout.
        if (getChildCount() == 0) {
            addView(child);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            child.setLayoutParams(params);
        } else {
            throw new IllegalStateException("this view can only have one child!");
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //让mViewDragHelper获取拖动事件
        mViewDragHelper.processTouchEvent(event);
        // The drag helper sees every event first. The value returned comes from the scale
        // detector.
        return mGesture.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //根据触控事件返回是否拦截
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }


    //添加拖动的效果
    private void initViewDrag() {
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child under the finger may be captured for dragging.
                return true;
            }
            //根据缩放比例限制拖动范围
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {

                // The left edge is kept between (w - w*scale)/2 and (w*scale - w)/2. For a 1000 px
                // width at scale 1.5 that range is -250..250. At scale 1 it is 0..0, so the child
                // stays in place.
                if (left < (getWidth() - getWidth() * mZoomScale) / 2f) {
                    left = (int) ((getWidth() - getWidth() * mZoomScale) / 2f);
                } else if (left > (getWidth() * mZoomScale - getWidth()) / 2f) {
                    left = (int) ((getWidth() * mZoomScale - getWidth()) / 2f);
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Same rule for the top edge using the height. For example, an 800 px height at
                // scale 2 allows -400..400.
                if (top < (getHeight() - getHeight() * mZoomScale) / 2f) {
                    top = (int) (getHeight() - getHeight() * mZoomScale) / 2;
                } else if (top > (getHeight() * mZoomScale - getHeight()) / 2f) {
                    top = (int) ((getHeight() * mZoomScale - getHeight()) / 2f);
                }
                return top;
            }
        });
    }
}
