package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupDetailInfoBean {
    public static class DataBean {
        public static class MembersBean {
        }
        public static class RatesBean {
        }
    }
}
