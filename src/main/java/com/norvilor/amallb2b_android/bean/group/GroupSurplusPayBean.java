package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupSurplusPayBean {
    public static class DataBean {
        public static class SurplusBean {
        }
    }
}
