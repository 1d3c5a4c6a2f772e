package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows itself at once: asks whether to call the given number and, on "呼叫", places the call
 * (the callers hold CALL_PHONE).
 */
public class PhoneDialog extends AlertDialog {

    public PhoneDialog(final Activity activity, final String number) {
        super(activity);
        setMessage(number);
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, "呼叫", (d, w) -> activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number))));
        show();
    }
}
