package com.norvilor.amallb2b_android.base;

import android.app.Activity;

import java.util.List;

/**
 * The older screens' view of the activity stack kept by utils.AppManager.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Closes every open activity except the newest one.
     */
    public void finishAllActivityButOne() {
        List<Activity> activities = com.norvilor.amallb2b_android.utils.AppManager.getInstance().getActivities();
        for (int i = activities.size() - 2; i >= 0; i--) {
            activities.get(i).finish();
        }
    }
}
