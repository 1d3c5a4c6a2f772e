/*
 * Part of the Baidu location stand-in (see com.baidu.location.LocationClient): receives each fix.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
