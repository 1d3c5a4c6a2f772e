package com.norvilor.amallb2b_android.bean.prodetail;

import java.util.List;

public class GoodsCommentBean {
    public static class DataBean {
    }
}
