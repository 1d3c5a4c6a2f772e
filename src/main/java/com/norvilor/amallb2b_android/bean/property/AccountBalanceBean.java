package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class AccountBalanceBean {
    public static class DataBeanX {
        public static class DetailBean {
            public static class DataBean {
            }
        }
    }
}
