/*
 * Stand-in for Sketch's SketchImageView (me.xiaopan.sketch), a library no registry serves.
 * A small working replacement written from the callers: an ImageView whose displayImage(String) and
 * displayResourceImage(int) hand the loading on to Glide 3.
 */
package me.xiaopan.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows an image from a URL, a file path or a content/file URI. */
    public void displayImage(String uri) {
        Glide.with(getContext().getApplicationContext()).load(uri).into(this);
    }

    /** Shows a drawable or mipmap resource. */
    public void displayResourceImage(int resId) {
        Glide.with(getContext().getApplicationContext()).load(resId).into(this);
    }
}
