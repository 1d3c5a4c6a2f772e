package com.norvilor.amallb2b_android.bean.newgoods;

import java.util.List;

public class NewGoodsBean {
    public static class DataBeanX {
        public static class CatesBean {
        }
    }
}
