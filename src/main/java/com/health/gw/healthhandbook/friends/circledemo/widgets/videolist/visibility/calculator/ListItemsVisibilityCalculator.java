/*
 * Contract for reacting to list scrolling: one call when scrolling stops, one per scroll event.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.visibility.calculator;

public interface ListItemsVisibilityCalculator {

    void onScrollStateIdle();

    void onScrolled(int scrollState);
}
