/*
 * Declares no fields at any level, so an instance carries only its type.
 */
package com.norvilor.amallb2b_android.bean;

/**
 * 头条发布分类；EventBusUpLoadBean 只带着其中一个分类（CatesBean），不读取它的内容
 */
public class AddTopLineBean {

    public static class DataBean {

        public static class CatesBean {
        }
    }
}
