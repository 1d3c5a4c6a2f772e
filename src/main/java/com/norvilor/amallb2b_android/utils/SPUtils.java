/*
 * Each getInstance call makes a new wrapper around the same named preferences file, so all
 * instances share data. Booleans and ints are stored as text; for example, put("n", 5) followed by
 * getString("n") gives "5".
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvilor.amallb2b_android.App;

/**
 * SharedPreferences wrapper: the app's shared state (token, vipId, CITYCODE, identify, ...).
 * getString answers "" for a key never put.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        // App.getContext must be ready before the first getInstance call.
        sp = App.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public void put(String key, int value) {
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }
}
