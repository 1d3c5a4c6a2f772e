package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class CouponCentreBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
