package com.norvilor.amallb2b_android.bean;

/**
 * Declares no members of its own, so only what BaseBean holds is available on it.
 */
public class LoginBean extends BaseBean {
}
