package com.norvilor.amallb2b_android.bean.address;

import java.util.List;

public class DataBean {
}
