/*
 * Reports whether the given class is the top activity of the most recent running task, by
 * comparing its fully qualified name with that task's top component class name.
 */
package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public class ActivityIsTop {

    public static boolean isActivityTop(Class cls,Context context){
        ActivityManager am = (ActivityManager) context
                .getSystemService(Activity.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String name = cn.getClassName();
        return name.equals(cls.getName());
    }

}
