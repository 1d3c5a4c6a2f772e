/*
 * Builds a route-planning URI for one of three map apps, each with its own scheme and parameter
 * names, and launches it with an intent bound to that app's package. The install checks let
 * callers offer only the apps that are present. Place names are URI-encoded, and a null name
 * becomes empty.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvilor.amallb2b_android.App;

/**
 * Hands route navigation to an installed map app (Amap, Baidu Maps, Tencent Maps) through its
 * URI scheme. A start of (0, 0) means "from my location": the start point is then left out.
 * Coordinates are GCJ-02 latitude/longitude.
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return CommenUtil.checkPackInfo(App.getContext(), PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return CommenUtil.checkPackInfo(App.getContext(), PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return CommenUtil.checkPackInfo(App.getContext(), PN_TENCENT_MAP);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(context.getPackageName()));
        // The start counts as given unless both coordinates are exactly zero, so a point on one
        // axis only, such as (0, 120.1), is still sent.
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname))
                .append("&dev=0&t=0");
        open(context, PN_GAODE_MAP, uri.toString());
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // Baidu takes each point as "latlng:lat,lng|name:..." in a single parameter; the
            // trailing & joins the destination, which always follows.
            uri.append("origin=latlng:").append(slat).append(',').append(slon).append("|name:").append(encode(sname)).append('&');
        }
        // Example: destination (30.25, 120.16) named 西湖 gives
        // destination=latlng:30.25,120.16|name:%E8%A5%BF%E6%B9%96.
        uri.append("destination=latlng:").append(dlat).append(',').append(dlon).append("|name:").append(encode(dname))
                .append("&coord_type=gcj02&mode=driving&src=").append(Uri.encode(context.getPackageName()));
        open(context, PN_BAIDU_MAP, uri.toString());
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 || slon != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(',').append(slon);
        } else {
            // With no start point, Tencent is given the keyword CurrentLocation instead of
            // coordinates.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(',').append(dlon)
                .append("&referer=").append(Uri.encode(context.getPackageName()));
        open(context, PN_TENCENT_MAP, uri.toString());
    }

    private static String encode(String name) {
        // Null names become empty, so the URI never contains the text "null".
        return name == null ? "" : Uri.encode(name);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Binding the intent to the package sends it to that map app only; startActivity throws
        // ActivityNotFoundException when that app is not installed, which the is...Installed
        // checks detect beforehand.
        intent.setPackage(packageName);
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
