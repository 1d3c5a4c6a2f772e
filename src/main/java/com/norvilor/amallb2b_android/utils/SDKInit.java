package com.norvilor.amallb2b_android.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the third-party SDKs; called only after the user accepts the privacy terms.
 */
public class SDKInit {

    public static void init(Context context) {
        JPushInterface.init(context);
    }
}
