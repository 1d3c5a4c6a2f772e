/*
 * Declares an empty public class that has no fields or methods.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

public class TouTiaoAttentionIndexBean{
}
