package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupListBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
