/*
 * Subclasses the JPush common service without overriding anything or adding behavior.
 */
package com.norvilor.amallb2b_android.service;

import cn.jpush.android.service.JCommonService;

public class JPushCustomService extends JCommonService {
}
