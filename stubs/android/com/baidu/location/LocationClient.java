/*
 * Plain stand-in for the Baidu location SDK (com.baidu.location), which no registry serves and
 * which needs Baidu's location service. start() (and requestLocation() while started) reports one
 * fix to the registered listeners on the main thread. The fix comes from the system property
 * `amall.location` = "latitude,longitude" (reported as a network fix in China, type 161); with
 * the property unset or unreadable it reports the SDK's failure (type 62, no coordinates, place
 * unknown). No address is known. Options are accepted; there are no periodic fixes.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(this::report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** 0 when a fix will be reported, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(this::report);
        return 0;
    }

    private void report() {
        if (!started) return;
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeCriteriaException);
        String setting = System.getProperty("amall.location");
        String[] parts = setting == null ? new String[0] : setting.split(",");
        if (parts.length == 2) {
            try {
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setLocType(BDLocation.TypeNetWorkLocation);
                location.setLocationWhere(BDLocation.LOCATION_WHERE_IN_CN);
            } catch (NumberFormatException e) {
                location = new BDLocation();
                location.setLocType(BDLocation.TypeCriteriaException);
            }
        }
        for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
