/*
 * Wraps one Dialog whose content is a FrameLayout. setView swaps the caller's view into that
 * frame, and the window is set up once to sit at the bottom, full width, with no title or frame.
 * The setters return this for chaining, and show and dismiss pass through to the same dialog,
 * which can be shown again after it closes.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Bottom sheet holding a caller's view (spec choosers, coupon lists, photo choice); the centred
 * form is MyCenterMaterialDialog. Built once, it can be shown and dismissed again and again.
 * Back key and outside touch close it only after setCanceledOnTouchOutside(true).
 */
public class MyMaterialDialog {

    private final Dialog dialog;
    private final FrameLayout background;

    public MyMaterialDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        background = new FrameLayout(context);
        dialog.setContentView(background);
        // By default neither the back key nor an outside touch closes the dialog;
        // setCanceledOnTouchOutside turns both on or off together.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Zeroing the decor padding and making the background transparent let the caller's view
        // reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MyMaterialDialog setView(View view) {
        // Only one view is held at a time, and a new setView replaces the previous one; a view
        // that already has another parent makes addView throw IllegalStateException.
        background.removeAllViews();
        background.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyMaterialDialog setBackgroundResource(int resId) {
        background.setBackgroundResource(resId);
        return this;
    }

    public MyMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MyMaterialDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The listener fires on every dismiss, whether from dismiss(), the back key or an outside
        // touch.
        dialog.setOnDismissListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
