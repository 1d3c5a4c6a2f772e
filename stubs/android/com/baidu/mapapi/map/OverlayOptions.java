/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView): what BaiduMap.addOverlay adds.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}
