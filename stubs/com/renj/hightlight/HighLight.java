/*
 * Stand-in for HighLight (com.renj.hightlight), a guide-overlay library no registry serves.
 * A small working replacement written from the callers: addLayout(int)/addLayoutView(View) lays a
 * dimmed full-screen overlay over the activity with the given guide layout in its middle; a tap on
 * the overlay removes it and calls OnClickCallback.onClick().
 */
package com.renj.hightlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HighLight {

    public interface OnClickCallback {
        void onClick();
    }

    private static final int MASK_COLOR = 0xCC000000;

    private final Context context;
    private OnClickCallback clickCallback;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    /** Shows the layout (by id) in the middle of the overlay. */
    public HighLight addLayout(int layoutId) {
        FrameLayout mask = newMask();
        if (mask != null) {
            View content = LayoutInflater.from(context).inflate(layoutId, mask, false);
            show(mask, content);
        }
        return this;
    }

    /** Shows the given view in the middle of the overlay. */
    public HighLight addLayoutView(View view) {
        FrameLayout mask = newMask();
        if (mask != null) {
            show(mask, view);
        }
        return this;
    }

    private FrameLayout newMask() {
        if (findActivity() == null) {
            return null;
        }
        FrameLayout mask = new FrameLayout(context);
        mask.setBackgroundColor(MASK_COLOR);
        mask.setClickable(true);
        return mask;
    }

    private void show(final FrameLayout mask, View content) {
        final ViewGroup decor = (ViewGroup) findActivity().getWindow().getDecorView();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        mask.addView(content, flp);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(mask);
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Activity findActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
