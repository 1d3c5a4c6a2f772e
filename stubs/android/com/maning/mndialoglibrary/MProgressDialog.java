/*
 * Stand-in for MNProgressHUD (com.maning.mndialoglibrary), written from the app's calls: a plain
 * Dialog with a spinning ProgressBar and an optional message. Two API generations: the 1.x instance
 * one (new MProgressDialog.Builder(ctx).build(), show(), dismiss()) and the 2.x static one
 * (showProgress(ctx, msg, config) / dismissProgress(), one dialog at a time).
 */
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;

public class MProgressDialog {
    private static MProgressDialog current;
    private final Dialog dialog;

    private MProgressDialog(Context context, String message, MDialogConfig config) {
        float dp = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(config.cancelable);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth((int) (config.minWidth * dp));
        box.setMinimumHeight((int) (config.minHeight * dp));
        box.setPadding((int) (config.paddingLeft * dp), (int) (config.paddingTop * dp),
                (int) (config.paddingRight * dp), (int) (config.paddingBottom * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(config.backgroundViewColor);
        background.setCornerRadius(config.cornerRadius * dp);
        background.setStroke((int) (config.strokeWidth * dp), config.strokeColor);
        box.setBackground(background);

        // progressRimColor, progressRimWidth and progressWidth are never read here: this stub
        // shows a platform ProgressBar tinted with progressColor, while MNProgressHUD draws its
        // own wheel and takes its bar width, rim width and rim colour from those fields.
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setIndeterminateTintList(ColorStateList.valueOf(config.progressColor));
        int size = (int) (config.progressSize * dp);
        box.addView(progress, new LinearLayout.LayoutParams(size, size));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(config.textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
            text.setPadding(0, (int) (8 * dp), 0, 0);
            box.addView(text);
        }
        box.setClickable(true);
        // The window covers the screen in backgroundWindowColor with the box in its middle.
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.backgroundWindowColor);
        root.setOnClickListener(v -> {
            if (config.canceledOnTouchOutside) dialog.cancel();
        });
        root.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (config.windowFullscreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public static void showProgress(Context context, String message, MDialogConfig config) {
        dismissProgress();
        current = new MProgressDialog(context, message, config == null ? new MDialogConfig() : config);
        current.show();
    }

    public static void dismissProgress() {
        if (current != null) current.dismiss();
        current = null;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MProgressDialog build() {
            return new MProgressDialog(context, null, new MDialogConfig());
        }
    }
}
