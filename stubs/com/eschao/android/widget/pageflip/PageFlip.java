/*
 * Stand-in for PageFlip (com.eschao.android.widget.pageflip), an OpenGL page-curl library no registry
 * serves. A plain stand-in that lets the code run: no OpenGL and no curl animation. It keeps one page
 * (sized by onSurfaceChanged) with its textures as bitmaps, and turns finger moves into flip states:
 * a move to the left is a forward flip, to the right a backward flip; lifting the finger ends it
 * (END_WITH_FORWARD / END_WITH_BACKWARD). Drawing a frame draws nothing; animating() is always false.
 */
package com.eschao.android.widget.pageflip;

import android.content.Context;

public class PageFlip {

    private final Page page = new Page(0, 0);
    private PageFlipState flipState = PageFlipState.END_WITH_BACKWARD;
    private float downX;
    private final float touchSlop;

    public PageFlip(Context context) {
        touchSlop = 8 * context.getResources().getDisplayMetrics().density;
    }

    /** The page takes the surface's size. */
    public void onSurfaceChanged(int width, int height) {
        page.setSize(width, height);
    }

    public Page getFirstPage() {
        return page;
    }

    public PageFlipState getFlipState() {
        return flipState;
    }

    public void onFingerDown(float x, float y) {
        downX = x;
        flipState = PageFlipState.BEGIN_FLIP;
    }

    /** Returns true when a flip is under way (the view should draw a frame). */
    public boolean onFingerMove(float x, float y) {
        float dx = x - downX;
        if (flipState == PageFlipState.BEGIN_FLIP && Math.abs(dx) > touchSlop) {
            flipState = dx < 0 ? PageFlipState.FORWARD_FLIP : PageFlipState.BACKWARD_FLIP;
        }
        return flipState == PageFlipState.FORWARD_FLIP || flipState == PageFlipState.BACKWARD_FLIP;
    }

    /** Returns true when a flip ended (the view should draw its last frame). */
    public boolean onFingerUp(float x, float y) {
        if (flipState == PageFlipState.FORWARD_FLIP) {
            flipState = PageFlipState.END_WITH_FORWARD;
            return true;
        }
        if (flipState == PageFlipState.BACKWARD_FLIP) {
            flipState = PageFlipState.END_WITH_BACKWARD;
            return true;
        }
        flipState = PageFlipState.END_WITH_BACKWARD;
        return false;
    }

    public boolean animating() {
        return false;
    }

    /** Nothing to free: textures are plain bitmaps. */
    public void deleteUnusedTextures() {
    }

    /** Nothing drawn: the stand-in has no OpenGL surface. */
    public void drawFlipFrame() {
    }

    public void drawPageFrame() {
    }
}
