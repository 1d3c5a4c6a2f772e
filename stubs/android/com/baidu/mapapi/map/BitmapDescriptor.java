/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView): a marker icon.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
