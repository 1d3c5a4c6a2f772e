/*
 * Groups items by dividing latitude and longitude by a cell size that depends on the zoom. Each
 * non-empty cell becomes a StaticCluster, drawn as one marker at its first item's position with
 * that item's icon. mMarkers links each marker back to its cluster for taps, and it is rebuilt at
 * every regroup. addItems appends items and regroups, and a finished map move regroups only when
 * the zoom differs from the one used last.
 */
package com.norvilor.amallb2b_android.baidumap;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts ClusterItems on a Baidu map, joining points that fall in one grid cell at the current
 * zoom (a cell is about 60 screen points wide) into one marker. A marker tap reports the single
 * item or the cluster to the listeners. Set it as the map's status-change and marker-click
 * listener so it regroups after zooming and receives the taps.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final BaiduMap mMap;
    private final List<T> mItems = new ArrayList<>();
    /**
     * Holds the markers now on the map with their clusters. cluster() clears and refills it.
     */
    private final Map<Marker, StaticCluster<T>> mMarkers = new HashMap<>();
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mItemClickListener;
    /**
     * Holds the zoom used by the last grouping. It starts at -1, so any real zoom counts as a
     * change.
     */
    private float mZoom = -1;

    public ClusterManager(Context context, BaiduMap map) {
        mMap = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
        cluster();
    }

    private void cluster() {
        MapStatus status = mMap.getMapStatus();
        // When the map has no status yet, zoom 18 is used.
        mZoom = status == null ? 18 : status.zoom;
        // The old markers come off the map before regrouping. Without this, every regroup would
        // draw another set on top.
        for (Marker marker : mMarkers.keySet()) {
            marker.remove();
        }
        mMarkers.clear();
        // degrees per cell: 360 degrees span 256 * 2^zoom points
        double cell = 360.0 / (256 * Math.pow(2, mZoom)) * 60;
        // The linked map keeps cells in the order their first item appeared, so markers are added
        // in item order.
        Map<String, StaticCluster<T>> cells = new LinkedHashMap<>();
        for (T item : mItems) {
            LatLng position = item.getPosition();
            // At zoom 10 a cell is 360 × 60 / 262144 ≈ 0.0824 degrees. Longitudes 0.05 and 0.09
            // floor to 0 and 1, so two close points can still land in different cells.
            String key = Math.floor(position.latitude / cell) + "," + Math.floor(position.longitude / cell);
            StaticCluster<T> cluster = cells.get(key);
            if (cluster == null) {
                // A cluster's position is the position of its first item, not an average.
                cluster = new StaticCluster<>(position);
                cells.put(key, cluster);
            }
            cluster.items.add(item);
        }
        for (StaticCluster<T> cluster : cells.values()) {
            MarkerOptions options = new MarkerOptions().position(cluster.position).icon(cluster.items.get(0).getBitmapDescriptor());
            // The overlay that addOverlay returns is cast to Marker, since it was built from
            // MarkerOptions.
            mMarkers.put((Marker) mMap.addOverlay(options), cluster);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker this manager did not make has no entry, and the tap returns false.
        StaticCluster<T> cluster = mMarkers.get(marker);
        if (cluster == null) {
            return false;
        }
        // A cluster of one goes to the item listener and larger ones to the cluster listener. A
        // missing listener returns false.
        if (cluster.getSize() == 1) {
            return mItemClickListener != null && mItemClickListener.onClusterItemClick(cluster.items.get(0));
        }
        return mClusterClickListener != null && mClusterClickListener.onClusterClick(cluster);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // A pan or rotate at the same zoom keeps the current markers.
        if (status != null && status.zoom != mZoom) {
            cluster();
        }
    }

    /**
     * A fixed group built during one grouping. getItems returns its own live list.
     */
    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
