/*
 * Declares no members of its own; it carries only what BaseBean declares.
 */
package com.norvilor.amallb2b_android.bean;

public class UserShyhqListBean extends BaseBean{
}
