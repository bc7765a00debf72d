/*
 * Stand-in for PageFlip's Page (com.eschao.android.widget.pageflip), an OpenGL page-curl library no
 * registry serves. A plain stand-in: a page of a given size holding its front (first) and next
 * (second) texture as bitmaps instead of OpenGL textures.
 */
package com.eschao.android.widget.pageflip;

import android.graphics.Bitmap;

public class Page {

    private float width;
    private float height;
    private Bitmap firstTexture;
    private Bitmap secondTexture;

    public Page(float width, float height) {
        this.width = width;
        this.height = height;
    }

    void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public boolean isFirstTextureSet() {
        return firstTexture != null;
    }

    public boolean isSecondTextureSet() {
        return secondTexture != null;
    }

    /** The bitmap is copied, so the caller may draw the next page into its own bitmap. */
    public void setFirstTexture(Bitmap b) {
        firstTexture = b == null ? null : b.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void setSecondTexture(Bitmap b) {
        secondTexture = b == null ? null : b.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** After a forward flip the next page becomes the front one. */
    public void setFirstTextureWithSecond() {
        firstTexture = secondTexture;
        secondTexture = null;
    }

    /** Before a backward flip the front page becomes the next one. */
    public void setSecondTextureWithFirst() {
        secondTexture = firstTexture;
        firstTexture = null;
    }

    /** The page shown now: the front texture (null until one is set). */
    public Bitmap getFirstTexture() {
        return firstTexture;
    }

    public Bitmap getSecondTexture() {
        return secondTexture;
    }
}
