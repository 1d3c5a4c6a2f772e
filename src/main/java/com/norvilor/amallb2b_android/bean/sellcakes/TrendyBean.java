package com.norvilor.amallb2b_android.bean.sellcakes;

import java.util.List;

public class TrendyBean {
    public static class DataBeanX {
        public static class BrandBean {
        }
        public static class CatesBean {
        }
        public static class GoodsBean {
        }
    }
}
