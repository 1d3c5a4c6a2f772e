/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a full-width popup that drops down from under popupInfo.atView;
 * only the part of the screen below atView is covered (and shaded).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup host, FrameLayout.LayoutParams self, FrameLayout.LayoutParams content) {
        self.topMargin = atViewCorner(host)[1];
        content.width = FrameLayout.LayoutParams.MATCH_PARENT;
        content.gravity = Gravity.TOP;
    }
}
