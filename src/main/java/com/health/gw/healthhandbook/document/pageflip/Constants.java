/*
 * String constants named as preference keys for page mode, mesh pixels and flip duration.
 */
package com.health.gw.healthhandbook.document.pageflip;

/**
 * Some constants
 */

public class Constants
{
    public static final String PREF_PAGE_MODE = "PageMode";
    public static final String PREF_MESH_PIXELS = "MeshPixels";
    public static final String PREF_DURATION = "Duration";
}
