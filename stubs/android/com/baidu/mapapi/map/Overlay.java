/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView): something added to the map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    private final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
