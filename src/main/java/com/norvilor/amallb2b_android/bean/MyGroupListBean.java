package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyGroupListBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
