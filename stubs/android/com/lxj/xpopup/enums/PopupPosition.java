/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: which side a drawer popup opens from.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
