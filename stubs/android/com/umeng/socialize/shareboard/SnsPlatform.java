/*
 * Part of the Umeng share stand-in (see com.umeng.socialize.ShareAction): a share board button.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
}
