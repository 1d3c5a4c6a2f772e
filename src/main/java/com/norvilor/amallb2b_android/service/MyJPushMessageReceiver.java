package com.norvilor.amallb2b_android.service;

import cn.jpush.android.service.JPushMessageReceiver;

//自定义的消息接受器。
public class MyJPushMessageReceiver extends JPushMessageReceiver {
}
