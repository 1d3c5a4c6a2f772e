package com.norvilor.amallb2b_android.bean;

public class WxPayBean extends BaseBean {
}
