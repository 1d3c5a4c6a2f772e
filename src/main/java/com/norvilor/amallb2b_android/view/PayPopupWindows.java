/*
 * Stores the preselected type and the balance flag, then builds its rows only when showPopWindow
 * runs. Each row's index is its pay type; the listener gets that index and the popup closes.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom popup to choose how to pay a top-up: 支付宝 (0), 微信 (1) and, after setTYpeBalance(),
 * 账户余额 (2). The current choice (label) is marked; a tap reports the type and closes it.
 */
public class PayPopupWindows extends PopupWindow {

    public interface PayTypeCallbackListener {
        void setPayType(int type);
    }

    private static final String[] TYPES = {"支付宝", "微信", "账户余额"};
    private final Activity activity;
    /**
     * Only compared with row indexes to place the check mark; a value outside the shown rows marks
     * none.
     */
    private final int label;
    private boolean withBalance;
    private PayTypeCallbackListener payTypeCallbackListener;

    public PayPopupWindows(Activity activity, int label) {
        super(activity);
        this.activity = activity;
        this.label = label;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setPayTypeCallbackListener(PayTypeCallbackListener payTypeCallbackListener) {
        this.payTypeCallbackListener = payTypeCallbackListener;
    }

    /**
     * Read in showPopWindow, so it must be called before showing to take effect.
     */
    public void setTYpeBalance() {
        withBalance = true;
    }

    public void showPopWindow(View anchor) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        // Two rows by default, three with the balance; TYPES[2] is used only in the latter case.
        for (int i = 0; i < (withBalance ? 3 : 2); i++) {
            final int type = i;
            TextView item = new TextView(activity);
            // E.g. label 1 shows 微信 with a check mark and the other rows plain.
            item.setText(i == label ? TYPES[i] + "  ✓" : TYPES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                // Dismissed even with no listener, so a tap always closes the popup.
                if (payTypeCallbackListener != null) payTypeCallbackListener.setPayType(type);
                dismiss();
            });
            root.addView(item);
        }
        // Content is rebuilt on each show, so a reused popup picks up a changed balance flag.
        setContentView(root);
        showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
