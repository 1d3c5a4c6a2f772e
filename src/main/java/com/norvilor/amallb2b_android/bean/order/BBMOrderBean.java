package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class BBMOrderBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
