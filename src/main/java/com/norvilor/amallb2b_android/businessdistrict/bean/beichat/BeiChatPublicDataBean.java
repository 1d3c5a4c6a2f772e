/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.beichat;

public class BeiChatPublicDataBean {
}
