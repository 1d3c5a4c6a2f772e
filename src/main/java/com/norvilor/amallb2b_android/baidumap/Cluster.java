package com.norvilor.amallb2b_android.baidumap;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * Points close together at the current zoom, shown as one marker at the first point's position.
 */
public interface Cluster<T extends ClusterItem> {

    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
