package com.norvilor.amallb2b_android.utils;

import android.content.Context;

/**
 * Whether WeChat or QQ is installed, before handing a chat to them.
 */
public class CheckHasWxOrQqUtil {

    public static boolean isWeixinAvilible(Context context) {
        return CommenUtil.checkPackInfo(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return CommenUtil.checkPackInfo(context, "com.tencent.mobileqq");
    }
}
