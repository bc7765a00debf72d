/*
 * Stand-in for Baidu map search's PoiNearbySearchOption (com.baidu.mapapi.search.poi), an SDK no
 * registry serves. A plain stand-in: the code only declares a field of this type.
 */
package com.baidu.mapapi.search.poi;

public class PoiNearbySearchOption {
}
