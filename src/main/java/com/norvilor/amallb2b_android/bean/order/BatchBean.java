package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class BatchBean {
    public static class DataBean {
        public static class BatchAddressBean {
            public static class BatchDetailBean {
            }
        }
    }
}
