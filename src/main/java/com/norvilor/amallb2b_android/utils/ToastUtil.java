package com.norvilor.amallb2b_android.utils;

import com.hjq.toast.ToastUtils;

/**
 * Shows a short toast with the given text.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
