package com.health.gw.healthhandbook.document.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;
import com.health.gw.healthhandbook.bean.ElectronicBean;

/**
 * Renders one page at a time. mPageNo is the page whose image is the first texture of the single
 * Page.
 */
public class SinglePageRender extends PageRender{

    Context myContext;

    public SinglePageRender(Context context, PageFlip pageFlip, Handler handler,
                            int pageNo) {
        super(context, pageFlip, handler, pageNo);
        myContext=context;
    }

    @Override
    public void onDrawFrame(ElectronicBean electronicBean) {
        // remove textures to be deleted
        mPageFlip.deleteUnusedTextures();

        // draw a page flipping frame (commands 0 and 1)
        Page page = mPageFlip.getFirstPage();
        // A missing texture is drawn only once per flip. The isSet checks skip redrawing on every
        // later animation frame.
        if (mDrawCommand == 0 || mDrawCommand == 1)
        {
            if (mPageFlip.getFlipState() == PageFlipState.FORWARD_FLIP)
            {
                // A forward flip reveals the next page, so it goes into the second texture.
                if (!page.isSecondTextureSet())
                {
                    drawPage(mPageNo + 1,electronicBean);

                    page.setSecondTexture(mBitmap);
                }
            }
            else
            {
                // only set first texture, no need to set second one
                if (!page.isFirstTextureSet())
                {
                    // mPageNo is decremented before drawing, so the previous page becomes the
                    // first texture. canFlipBackward has already copied the current page into the
                    // second texture.
                    drawPage(--mPageNo,electronicBean);

                    page.setFirstTexture(mBitmap);
                }
            }
            mPageFlip.drawFlipFrame();
        }
        // show the current page texture (command 2)
        else if (mDrawCommand == 2)
        {
            if (!page.isFirstTextureSet())
            {
                drawPage(mPageNo,electronicBean);
                page.setFirstTexture(mBitmap);
            }
            mPageFlip.drawPageFrame();

        }

        // notify main thread that drawing has ended (message 1)
        Message message = Message.obtain();
        // onEndedDrawing acts only on what == 1. arg1 carries the command just drawn.
        message.what = 1;
        message.arg1 = mDrawCommand;
        mHandler.sendMessage(message);
        Log.e("mypagenumber", mPageNo + "");
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // recycle bitmap first
        if (mBackgroundBitmap != null)
        {
            // Bitmaps are recycled before being replaced, since the surface can change several
            // times.
            mBackgroundBitmap.recycle();
        }
        if (mBitmap != null)
        {
            mBitmap.recycle();
        }

        // create a bitmap and set it to canvas
        Page page = mPageFlip.getFirstPage();
        // The bitmap is sized to the page, not the surface. drawPage scales every page to
        // mCanvas's size, so all textures match.
        mBitmap = Bitmap.createBitmap((int) page.width(), (int) page.height(),
                Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);

        LoadBitmapTask.get(mContext).set(width, height, 1);

    }


    @Override
    public boolean onEndedDrawing(int what) {
        boolean ret = true;
        if (what == 1)
        {
            if (mPageFlip.animating())
            {
                // it's animating, continue to draw a frame
                mDrawCommand = 1;
            }
            else
            {
                // we need to check whether it flips to front or back side
                PageFlipState state = mPageFlip.getFlipState();
                if (state == PageFlipState.END_WITH_BACKWARD)
                {
                    // need nothing
                }
                else if (state == PageFlipState.END_WITH_FORWARD)
                {
                    // current second texture become first texture
                    mPageFlip.getFirstPage().setFirstTextureWithSecond();
                    // A completed forward flip advances the page by one. A backward end needs
                    // nothing, because mPageNo was already lowered when its texture was drawn.
                    ++mPageNo;
                }

                // show the page texture
                mDrawCommand = 2;
            }
        }
        else
        {
            ret = false;
        }

        return ret;
    }



    /**
     * @param view View to be converted
     * @return A bitmap to store image of given view
     */
    public Bitmap convertViewToBitmap(View view){


        // Construct the layout in xml file
        view.measure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));
        // Laying out at the measured size gives the drawing cache nonzero dimensions.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Allocate a bitmap for contextual view
        view.buildDrawingCache();
        // This is the view's own drawing cache, held by the view, not a separate bitmap.
        Bitmap retBitmap = view.getDrawingCache();

        return retBitmap;
    }
    /**
     * Draw given page into bitmap on canvas
     *
     * @param number
     *            page number to be drawn
     */
    private void drawPage(int number,ElectronicBean electronicBean) {
        Log.e("appnumber", number+"");
        int bitmapWidth = mCanvas.getWidth();
        int bitmapHeight = mCanvas.getHeight();


        // firstly we draw whole page to bitmap by built-in tools
        Paint paint=new Paint();
        paint.setFilterBitmap(true);

        // Pages at or past MAX_PAGES are not drawn, so the canvas bitmap keeps its previous
        // content.
        if (number<MAX_PAGES)
        {
            // get the cut page bitmap from LoadBitmapTask
            Bitmap bitmap = LoadBitmapTask.get(mContext).getBitmap(number,electronicBean);
            Rect destRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
            // A null source rect scales the whole page bitmap to fill destRect.
            mCanvas.drawBitmap(bitmap, null, destRect, paint);
        }
    }


    @Override
    public boolean canFlipForward() {

        // A next page must exist. For example, with MAX_PAGES = 5, forward flips stop once mPageNo
        // is 4.
        if(mPageNo<MAX_PAGES-1) {
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean canFlipBackward() {
        if(mPageNo>1) {
            // The current page is copied into the second texture before the backward flip starts.
            // Flipping back stops at mPageNo 1.
            mPageFlip.getFirstPage().setSecondTextureWithFirst();
            return true;
        }else{
            return false;
        }
    }

}
