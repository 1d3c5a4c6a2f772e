/*
 * Starts a new Baidu LocationClient that asks for address details, stops it on each result and
 * then passes that result to the caller's listener, so a call normally yields one location.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot location through the Baidu location client: the listener gets one result, then the
 * client stops.
 */
public class BaiDuLocationUtils {

    public static void getAddress(Context context, final BDAbstractLocationListener listener) {
        // The application context is used so the client is not tied to an activity.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Stopped first so no further results are requested after this one.
                client.stop();
                listener.onReceiveLocation(bdLocation);
            }
        });
        client.start();
    }
}
