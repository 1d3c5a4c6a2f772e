/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
