package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class GoodsBean {
}
