/*
 * Stand-in for MNProgressHUD (com.maning.mndialoglibrary), written from the app's calls: the look
 * of the 2.x static progress dialog. Sizes are in dp, text size in sp, colours are colour values.
 */
package com.maning.mndialoglibrary.config;

import android.graphics.Color;

public class MDialogConfig {
    public boolean canceledOnTouchOutside, cancelable = true, windowFullscreen;
    public int backgroundWindowColor = Color.TRANSPARENT, backgroundViewColor = 0xB3000000;
    public int strokeColor = Color.TRANSPARENT, strokeWidth, cornerRadius = 6;
    public int progressColor = Color.WHITE, progressRimColor, progressRimWidth, progressWidth, progressSize = 40;
    public int textColor = Color.WHITE, textSize = 14;
    public int paddingLeft = 12, paddingTop = 12, paddingRight = 12, paddingBottom = 12;
    public int minWidth = 90, minHeight = 90;

    public static class Builder {
        private final MDialogConfig c = new MDialogConfig();

        public Builder isCanceledOnTouchOutside(boolean b) { c.canceledOnTouchOutside = b; return this; }

        public Builder isCancelable(boolean b) { c.cancelable = b; return this; }

        public Builder isWindowFullscreen(boolean b) { c.windowFullscreen = b; return this; }

        public Builder setBackgroundWindowColor(int color) { c.backgroundWindowColor = color; return this; }

        public Builder setBackgroundViewColor(int color) { c.backgroundViewColor = color; return this; }

        public Builder setStrokeColor(int color) { c.strokeColor = color; return this; }

        public Builder setStrokeWidth(int dp) { c.strokeWidth = dp; return this; }

        public Builder setCornerRadius(int dp) { c.cornerRadius = dp; return this; }

        public Builder setProgressColor(int color) { c.progressColor = color; return this; }

        public Builder setProgressRimColor(int color) { c.progressRimColor = color; return this; }

        public Builder setProgressRimWidth(int dp) { c.progressRimWidth = dp; return this; }

        public Builder setProgressWidth(int dp) { c.progressWidth = dp; return this; }

        public Builder setProgressSize(int dp) { c.progressSize = dp; return this; }

        public Builder setTextColor(int color) { c.textColor = color; return this; }

        public Builder setTextSize(int sp) { c.textSize = sp; return this; }

        public Builder setPadding(int left, int top, int right, int bottom) {
            c.paddingLeft = left; c.paddingTop = top; c.paddingRight = right; c.paddingBottom = bottom;
            return this;
        }

        public Builder setMinWidthAndHeight(int width, int height) { c.minWidth = width; c.minHeight = height; return this; }

        public MDialogConfig build() {
            return c;
        }
    }
}
