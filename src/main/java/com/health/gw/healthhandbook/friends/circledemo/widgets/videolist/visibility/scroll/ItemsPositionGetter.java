/*
 * Gives visibility code access to a list's child views by index and to its visible position range.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.visibility.scroll;

import android.view.View;

public interface ItemsPositionGetter {

    View getChildAt(int position);

    int indexOfChild(View view);

    int getLastVisiblePosition();

    int getFirstVisiblePosition();

    int getChildCount();

}
