/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView): a change of map status; what it leaves unset
 * (no target, no zoom) keeps the current value.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom);
    }
}
