/*
 * Stand-in for the old PictureSelector's ScreenUtils (com.yalantis.ucrop.util), a picker module no
 * registry serves. dip2px: density-independent pixels to pixels, rounded.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
