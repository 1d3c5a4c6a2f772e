/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls.
 * A popup is a full-size FrameLayout added to the activity's content view (android.R.id.content) by
 * show(); it holds the view of getImplLayoutId() (inflated on the first show, then onCreate(), then
 * onShow() on every show), placed by the subclass (place()). A tap outside that view or Back
 * dismisses it; dismiss() removes it and calls onDismiss(). No show/hide animation.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private FrameLayout content;
    private boolean shown;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !popupInfo.dismissOnBackPressed) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's own view; by default getImplLayoutId() inflated into parent. */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    /** Sets this popup's params in host and its content's params; default: content centred. */
    protected void place(ViewGroup host, FrameLayout.LayoutParams self, FrameLayout.LayoutParams content) {
        content.gravity = Gravity.CENTER;
    }

    /** Bottom edge of popupInfo.atView, and its left edge, in host's coordinates. */
    protected int[] atViewCorner(ViewGroup host) {
        int[] at = new int[2], origin = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        return new int[]{at[0] - origin[0], at[1] - origin[1] + popupInfo.atView.getHeight()};
    }

    public BasePopupView show() {
        if (shown) return this;
        ViewGroup host = activity(getContext()).findViewById(android.R.id.content);
        boolean first = content == null;
        if (first) {
            content = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(clamp(widthSpec, getMaxWidth()), clamp(heightSpec, getMaxHeight()));
                }
            };
            content.setClickable(true);
            content.addView(createImplView(content));
            addView(content);
        }
        FrameLayout.LayoutParams self = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        place(host, self, inner);
        content.setLayoutParams(inner);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        host.addView(this, self);
        requestFocus();
        shown = true;
        if (first) onCreate();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return shown;
    }

    public void toggle() {
        if (shown) dismiss();
        else show();
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(spec)), mode);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("XPopup needs an Activity context");
    }
}
