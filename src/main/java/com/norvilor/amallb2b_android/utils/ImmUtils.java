package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Status-bar styling: fullScreen hides the status bar; whiteText shows light icons and text
 * (for a dark or transparent title), otherwise dark ones.
 */
public class ImmUtils {

    public static void setStatusBar(Activity activity, boolean fullScreen, boolean whiteText) {
        if (activity == null) {
            return;
        }
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (whiteText) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
