/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a popup just below popupInfo.atView, aligned with its left edge.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup host, FrameLayout.LayoutParams self, FrameLayout.LayoutParams content) {
        int[] corner = atViewCorner(host);
        content.gravity = Gravity.TOP | Gravity.START;
        content.leftMargin = corner[0];
        content.topMargin = corner[1];
    }
}
