/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a full-width popup at the bottom of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup host, FrameLayout.LayoutParams self, FrameLayout.LayoutParams content) {
        content.width = FrameLayout.LayoutParams.MATCH_PARENT;
        content.gravity = Gravity.BOTTOM;
    }
}
