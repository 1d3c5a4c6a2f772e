/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a full-height popup along the left or right edge (popupPosition).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup host, FrameLayout.LayoutParams self, FrameLayout.LayoutParams content) {
        content.height = FrameLayout.LayoutParams.MATCH_PARENT;
        content.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
