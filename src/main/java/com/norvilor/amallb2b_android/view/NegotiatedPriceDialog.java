package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows itself at once: bulk buyers negotiate the price by phone; "拨打" opens the dialer with
 * the service number filled in (as the goods page's price dialog does).
 */
public class NegotiatedPriceDialog extends AlertDialog {

    public NegotiatedPriceDialog(final Activity activity) {
        super(activity);
        setMessage("大量采购可议价，请联系客服");
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, "拨打", (d, w) -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))));
        show();
    }
}
