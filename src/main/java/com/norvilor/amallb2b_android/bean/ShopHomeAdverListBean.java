/*
 * Declares no fields or methods of its own, so an instance carries only what it inherits from
 * BaseBean.
 */
package com.norvilor.amallb2b_android.bean;

public class ShopHomeAdverListBean extends BaseBean {
}
