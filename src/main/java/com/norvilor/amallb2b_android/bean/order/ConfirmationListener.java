/*
 * Declares one callback that receives a single String argument.
 */
package com.norvilor.amallb2b_android.bean.order;

public interface ConfirmationListener {
    //调用付款接口
    void setConfirmationListener(String TimeText);
}
