/*
 * String event keys, each equal to its own field name, that identify app events such as closing
 * the login page or a payment callback; the sender and the receiver of an event must use the same
 * value.
 */
package com.norvilor.amallb2b_android.constant;

public class EventConstant {

    public final static String LoginFinish = "LoginFinish";//关闭登录页面
    public final static String PayCzListener = "PayCzListener";//充值或提现支付的监听回调
    public final static String addressfinish = "addressfinish";//地址按钮，简历完成页面关闭
    public final static String gotoFragmentwarmcircle = "gotoFragmentwarmcircle";
    public final static String gotoFragmentShoppingcart = "gotoFragmentShoppingcart";
    public final static String DrawStatus = "DrawStatus";
    public final static String gotoMateriaCart = "gotoMateriaCart";
    public final static String ShopAgentCallback = "ShopAgentCallback";

}
