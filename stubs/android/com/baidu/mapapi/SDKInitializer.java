/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves and which
 * needs Baidu's map service: there is nothing to initialise.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
