/*
 * Builder collects the activity, layout id, size and dim level, and build passes them to the
 * private constructor, which inflates the layout and configures the popup. The overridden
 * showAsDropDown lowers the host window's alpha before showing. The dismiss listener set in the
 * constructor puts the alpha back to 1.0, so dimming and restoring pair up for popups shown
 * through that method.
 */
package com.norvilor.amallb2b_android.ui.activity.search;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup built from a layout (the search suggestions). While it shows, the activity's window is
 * dimmed to the builder's background alpha; dismissing restores it.
 */
public class CustomPopupWindow extends PopupWindow {

    private final Activity activity;
    private final View contentView;
    private final float backgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        backgroundAlpha = builder.backgroundAlpha;
        // Inflated with a null parent, so layout params on the layout's root are not resolved
        // against a container. Width and height come from the builder instead.
        contentView = LayoutInflater.from(activity).inflate(builder.layoutId, null);
        setContentView(contentView);
        setWidth(builder.width);
        setHeight(builder.height);
        // Outside touches dismiss the popup. A non-null background drawable is set next, which
        // PopupWindow needs on older platform versions for outside-touch dismissal to work.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Whatever path dismisses the popup, this listener restores the window to full opacity.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    /**
     * Finds a child view inside the inflated content. It returns null when the id is not in that
     * layout.
     */
    public View getItemView(int id) {
        return contentView.findViewById(id);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only calls that reach this three-argument overload dim the window. showAtLocation and
        // the four-argument showAsDropDown show the popup without dimming.
        setWindowAlpha(backgroundAlpha);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Changes the alpha of the whole activity window, e.g. 0.5 makes everything behind the popup
     * half transparent.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * layoutId, width and height stay 0 unless their setters run. The layout must be set
         * before build, because the constructor inflates it immediately.
         */
        private int layoutId;
        private int width;
        private int height;
        /**
         * 1.0 means no dimming unless setBackgroundAlpha is called.
         */
        private float backgroundAlpha = 1.0f;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
