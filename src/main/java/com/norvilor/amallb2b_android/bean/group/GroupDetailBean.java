package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupDetailBean {
    public static class DataBean {
        public static class CommentsBean {
        }
        public static class GoodsImagesBean {
        }
        public static class PricesBean {
        }
        public static class ShopServerBean {
        }
    }
}
