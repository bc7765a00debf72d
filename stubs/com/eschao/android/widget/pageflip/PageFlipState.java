/*
 * Stand-in for PageFlip's PageFlipState (com.eschao.android.widget.pageflip), an OpenGL page-curl
 * library no registry serves. A plain stand-in: the states of a flip.
 */
package com.eschao.android.widget.pageflip;

public enum PageFlipState {
    BEGIN_FLIP,
    FORWARD_FLIP,
    BACKWARD_FLIP,
    END_WITH_FORWARD,
    END_WITH_BACKWARD
}
