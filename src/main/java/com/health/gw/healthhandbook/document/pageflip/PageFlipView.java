/*
 * Shows an electronic document one page at a time and turns pages by sliding bitmaps. The owning
 * screen feeds finger events into onFingerDown, onFingerMove and onFingerUp, which pass them to
 * the PageFlip engine and pick a direction. onDraw asks the render to fill the first page's two
 * textures, then draws them with a horizontal offset. The view and the render share mDrawCommand:
 * the view sets it for each gesture stage, and after each frame the render's main-thread message
 * lets onEndedDrawing decide whether invalidate runs again. Nothing is drawn before onSizeChanged
 * has given a real size and set the page count.
 */
package com.health.gw.healthhandbook.document.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;
import com.health.gw.healthhandbook.bean.ElectronicBean;

/**
 * 电子证件的翻页视图：用 SinglePageRender 把证件页画进 PageFlip 的页面纹理，再把纹理画到屏幕上。
 * 手指事件由 PageFileActivity 转来：向左拖翻到下一页，向右拖翻到上一页，拖动时页面跟着手指移动，
 * 松手后翻完。视图本身不处理触摸，事件留给 Activity 的手势识别。
 */
public class PageFlipView extends View {
    /**
     * 当前这次拖动的方向：还没决定、往后翻、往前翻、不能翻（已在第一页或最后一页）
     */
    private static final int FLIP_NONE = 0;
    private static final int FLIP_FORWARD = 1;
    private static final int FLIP_BACKWARD = 2;
    private static final int FLIP_REFUSED = 3;

    private PageFlip mPageFlip;
    private PageRender mPageRender;
    private ElectronicBean electronicBean;
    private Handler mHandler;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadowPaint = new Paint();
    private int mFlip = FLIP_NONE;
    /**
     * Finger x at touch-down; onDraw turns the difference between this and mCurX into the slide
     * offset.
     */
    private float mDownX;
    private float mCurX;

    public PageFlipView(Context context, ElectronicBean electronicBean) {
        super(context);
        this.electronicBean = electronicBean;
        // Translucent black (alpha 60 of 255) for the thin shadow strip at the edge of the moving
        // page.
        mShadowPaint.setColor(Color.argb(60, 0, 0, 0));
        mPageFlip = new PageFlip(context);
        // 每画完一帧，PageRender 发来 what 1、arg1 为刚画的绘制命令，需要时再画一帧
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1 && mPageRender != null && mPageRender.onEndedDrawing(msg.arg1)) {
                    invalidate();
                }
            }
        };
        // 第 0 页不显示，从第 1 页（封面）开始
        mPageRender = new SinglePageRender(context, mPageFlip, mHandler, 1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so the engine and the render are only resized to a real area.
        if (w <= 0 || h <= 0) {
            return;
        }
        mPageFlip.onSurfaceChanged(w, h);
        mPageRender.onSurfaceChanged(w, h);
        // The document's page count plus one, because page 0 is never shown: a three-page document
        // gives MAX_PAGES 4 and pages 1 to 3.
        mPageRender.MAX_PAGES = LoadBitmapTask.get(getContext()).getPageCount(electronicBean) + 1;
        // 大小变了，页面按新大小重画
        Page page = mPageFlip.getFirstPage();
        page.setFirstTexture(null);
        page.setSecondTexture(null);
        mPageRender.mDrawCommand = PageRender.DRAW_FULL_PAGE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the render holds a page bitmap, and that also holds after
        // release().
        if (mPageRender.mBitmap == null) {
            return;
        }
        mPageRender.onDrawFrame(electronicBean);

        Page page = mPageFlip.getFirstPage();
        Bitmap first = page.getFirstTexture();
        Bitmap second = page.getSecondTexture();
        int width = getWidth();
        int height = getHeight();
        Rect full = new Rect(0, 0, width, height);
        boolean moving = mPageRender.mDrawCommand == PageRender.DRAW_MOVING_FRAME;
        if (moving && mFlip == FLIP_FORWARD) {
            // 下一页在下面，当前页跟着手指向左移开
            int offset = (int) Math.min(0, mCurX - mDownX);
            drawPage(canvas, second, full);
            drawPage(canvas, first, new Rect(offset, 0, offset + width, height));
            // The shadow strip is one fortieth of the width wide and sits just right of the moving
            // page's edge.
            canvas.drawRect(offset + width, 0, offset + width + width / 40, height, mShadowPaint);
        } else if (moving && mFlip == FLIP_BACKWARD) {
            // 当前页在下面，上一页跟着手指从左边移进来
            int offset = (int) Math.max(0, mCurX - mDownX) - width;
            drawPage(canvas, second, full);
            drawPage(canvas, first, new Rect(offset, 0, offset + width, height));
            canvas.drawRect(offset + width, 0, offset + width + width / 40, height, mShadowPaint);
        } else {
            // When not dragging, the first texture is shown, falling back to the second if the
            // first has been cleared.
            drawPage(canvas, first != null ? first : second, full);
        }
    }

    /**
     * A null source rect scales the whole bitmap into dest; null or recycled bitmaps are skipped,
     * so a frame after release draws nothing.
     */
    private void drawPage(Canvas canvas, Bitmap bitmap, Rect dest) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, dest, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending frame messages are dropped before the bitmaps are recycled, so no queued message
        // calls onEndedDrawing on a released render.
        mHandler.removeCallbacksAndMessages(null);
        mPageRender.release();
        super.onDetachedFromWindow();
    }

    public void onFingerDown(float x, float y) {
        mDownX = x;
        mCurX = x;
        // Each touch-down starts a new gesture with no direction chosen.
        mFlip = FLIP_NONE;
        mPageFlip.onFingerDown(x, y);
    }

    public void onFingerMove(float x, float y) {
        // mCurX is updated even when the move is rejected, so the next drawn offset uses the
        // latest position.
        mCurX = x;
        if (!mPageFlip.onFingerMove(x, y) || mFlip == FLIP_REFUSED) {
            return;
        }
        // The direction is checked only on the first accepted move of a drag; a refusal holds
        // until the next touch-down, so a blocked drag at the first or last page never slides.
        if (mFlip == FLIP_NONE) {
            // 方向确定时问一次能不能翻；往前翻时 canFlipBackward 会先把当前页移到第二个纹理
            if (mPageFlip.getFlipState() == PageFlipState.FORWARD_FLIP) {
                mFlip = mPageRender.canFlipForward() ? FLIP_FORWARD : FLIP_REFUSED;
            } else {
                mFlip = mPageRender.canFlipBackward() ? FLIP_BACKWARD : FLIP_REFUSED;
            }
            if (mFlip == FLIP_REFUSED) {
                return;
            }
        }
        mPageRender.mDrawCommand = PageRender.DRAW_MOVING_FRAME;
        invalidate();
    }

    public void onFingerUp(float x, float y) {
        mCurX = x;
        // The engine is told about every release, but the finishing animation runs only if this
        // drag was given a direction.
        boolean ended = mPageFlip.onFingerUp(x, y);
        if (ended && (mFlip == FLIP_FORWARD || mFlip == FLIP_BACKWARD)) {
            // 松手后画完翻页，结束时 onEndedDrawing 更新页码并显示整页
            mPageRender.mDrawCommand = PageRender.DRAW_ANIMATING_FRAME;
            invalidate();
        }
        // Reset in every case, so a refused or undecided drag does not carry over to the next one.
        mFlip = FLIP_NONE;
    }
}
