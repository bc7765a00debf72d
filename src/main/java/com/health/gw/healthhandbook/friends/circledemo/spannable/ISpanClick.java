/*
 * Callback that receives the integer position of a clicked span.
 */
package com.health.gw.healthhandbook.friends.circledemo.spannable;

public interface ISpanClick {

    void onClick(int position);
}
