/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView): a view to show above a point.
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public InfoWindow(View view, LatLng position, int yOffset) {
    }
}
