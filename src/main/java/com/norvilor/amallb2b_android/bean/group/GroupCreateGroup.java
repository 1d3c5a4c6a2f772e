package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupCreateGroup {
    public static class DataBean {
        public static class ShipaddressBean {
        }
        public static class ShippingBean {
        }
    }
}
