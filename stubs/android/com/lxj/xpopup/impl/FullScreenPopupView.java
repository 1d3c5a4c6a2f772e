/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a popup that fills the content area.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup host, FrameLayout.LayoutParams self, FrameLayout.LayoutParams content) {
        content.width = FrameLayout.LayoutParams.MATCH_PARENT;
        content.height = FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
