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
    /**
     * The stub's dialog reads only progressColor and progressSize from this line; the other three
     * values are stored and have no effect.
     */
    public int progressColor = Color.WHITE, progressRimColor, progressRimWidth, progressWidth, progressSize = 40;
    public int textColor = Color.WHITE, textSize = 14;
    public int paddingLeft = 12, paddingTop = 12, paddingRight = 12, paddingBottom = 12;
    public int minWidth = 90, minHeight = 90;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder isCanceledOnTouchOutside(boolean canceled) { config.canceledOnTouchOutside = canceled; return this; }

        public Builder isCancelable(boolean cancelable) { config.cancelable = cancelable; return this; }

        public Builder isWindowFullscreen(boolean fullscreen) { config.windowFullscreen = fullscreen; return this; }

        public Builder setBackgroundWindowColor(int color) { config.backgroundWindowColor = color; return this; }

        public Builder setBackgroundViewColor(int color) { config.backgroundViewColor = color; return this; }

        public Builder setStrokeColor(int color) { config.strokeColor = color; return this; }

        public Builder setStrokeWidth(int dp) { config.strokeWidth = dp; return this; }

        public Builder setCornerRadius(int dp) { config.cornerRadius = dp; return this; }

        public Builder setProgressColor(int color) { config.progressColor = color; return this; }

        public Builder setProgressRimColor(int color) { config.progressRimColor = color; return this; }

        public Builder setProgressRimWidth(int dp) { config.progressRimWidth = dp; return this; }

        public Builder setProgressWidth(int dp) { config.progressWidth = dp; return this; }

        public Builder setProgressSize(int dp) { config.progressSize = dp; return this; }

        public Builder setTextColor(int color) { config.textColor = color; return this; }

        public Builder setTextSize(int sp) { config.textSize = sp; return this; }

        public Builder setPadding(int left, int top, int right, int bottom) {
            config.paddingLeft = left; config.paddingTop = top; config.paddingRight = right; config.paddingBottom = bottom;
            return this;
        }

        public Builder setMinWidthAndHeight(int width, int height) { config.minWidth = width; config.minHeight = height; return this; }

        public MDialogConfig build() {
            return config;
        }
    }
}
