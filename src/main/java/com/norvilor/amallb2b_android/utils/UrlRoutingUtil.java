package com.norvilor.amallb2b_android.utils;

public class UrlRoutingUtil {
}
