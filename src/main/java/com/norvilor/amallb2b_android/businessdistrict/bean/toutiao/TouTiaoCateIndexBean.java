/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

public class TouTiaoCateIndexBean {
}
