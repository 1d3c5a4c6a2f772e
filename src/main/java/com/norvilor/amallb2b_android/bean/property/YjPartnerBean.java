package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class YjPartnerBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
