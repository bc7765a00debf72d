/*
 * Declares a single parameterless callback, named for updating a head image.
 */
package com.health.gw.healthhandbook.appinterface;

public interface UpdateHeadPicture {
    void updateHeadImag();
}
