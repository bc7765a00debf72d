/*
 * Base for the renders behind PageFlipView. It holds the state both sides share: the current page
 * number, the draw command the view writes directly, the page bitmaps and the handler the subclass
 * posts frame-done messages to. A new render starts on DRAW_FULL_PAGE, so its first frame shows a
 * whole page.
 */
package com.health.gw.healthhandbook.document.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

import com.eschao.android.widget.pageflip.PageFlip;
import com.health.gw.healthhandbook.bean.ElectronicBean;

/**
 * 翻页绘制的基类：PageFlipView 每画一帧调用 onDrawFrame，子类按 mDrawCommand 把页面画进 mBitmap
 * 并交给 PageFlip 的纹理；画完发消息（what 1，arg1 为刚画的命令）回主线程，PageFlipView 再把
 * arg1 交给 onEndedDrawing 决定是否继续画下一帧。
 */
public abstract class PageRender {
    /**
     * 绘制命令：0 手指拖动中的一帧，1 松手后的动画帧，2 显示整页
     */
    public final static int DRAW_MOVING_FRAME = 0;
    public final static int DRAW_ANIMATING_FRAME = 1;
    public final static int DRAW_FULL_PAGE = 2;

    /**
     * 页数上限：可显示的页为 1 到 MAX_PAGES - 1，由 PageFlipView 按证件内容设置
     */
    protected int MAX_PAGES = 2;

    /**
     * Current page, starting from the value passed to the constructor; PageFlipView passes 1.
     */
    protected int mPageNo;
    protected int mDrawCommand;
    protected Bitmap mBitmap;
    protected Bitmap mBackgroundBitmap;
    protected Canvas mCanvas;
    protected Context mContext;
    protected Handler mHandler;
    protected PageFlip mPageFlip;

    public PageRender(Context context, PageFlip pageFlip, Handler handler, int pageNo) {
        mContext = context;
        mPageFlip = pageFlip;
        mHandler = handler;
        mPageNo = pageNo;
        mDrawCommand = DRAW_FULL_PAGE;
        mCanvas = new Canvas();
    }

    /**
     * 释放页面位图
     */
    public void release() {
        // Both bitmaps are recycled and set to null, so a second call does nothing and
        // PageFlipView.onDraw stops drawing once mBitmap is null.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (mBackgroundBitmap != null) {
            mBackgroundBitmap.recycle();
            mBackgroundBitmap = null;
        }
    }

    /**
     * 画一帧
     */
    public abstract void onDrawFrame(ElectronicBean electronicBean);

    /**
     * 显示区域的大小变化
     */
    public abstract void onSurfaceChanged(int width, int height);

    /**
     * 一帧画完之后调用，返回 true 表示还要再画一帧
     */
    public abstract boolean onEndedDrawing(int what);

    /**
     * 能否往后翻（显示下一页）
     */
    public abstract boolean canFlipForward();

    /**
     * 能否往前翻（显示上一页）
     */
    public abstract boolean canFlipBackward();
}
