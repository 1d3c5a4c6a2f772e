/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: the options XPopup.Builder hands a popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public PopupPosition popupPosition = PopupPosition.Left;
}
