package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupOrderDetailBean {
    public static class DataBean {
        public static class BatchAddressFirstBean {
        }
        public static class RatesBean {
        }
    }
}
