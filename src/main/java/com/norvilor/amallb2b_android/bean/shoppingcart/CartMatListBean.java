package com.norvilor.amallb2b_android.bean.shoppingcart;

import java.util.List;

public class CartMatListBean {
}
