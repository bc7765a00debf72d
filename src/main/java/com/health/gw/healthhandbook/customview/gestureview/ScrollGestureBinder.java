/*
 * A GestureDetector that hands the given ScrollGestureListener to the platform detector and adds
 * no behaviour of its own.
 */
package com.health.gw.healthhandbook.customview.gestureview;

import android.content.Context;
import android.view.GestureDetector;

/**
 * @GestureBinder: 具体收拾手势详细的类
 */
class ScrollGestureBinder extends GestureDetector {

    ScrollGestureBinder(Context context, ScrollGestureListener listener) {
        super(context, listener);
    }

}
