/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a popup in the middle of the screen, at most 80% of the window wide.
 */
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }
}
