package com.norvilor.amallb2b_android.bean.homebean;

/** A home page section of bean.homebean.HomeBean; no caller reads its fields. */
public class FirstNewBean {
}
