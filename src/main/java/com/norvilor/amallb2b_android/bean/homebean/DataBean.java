package com.norvilor.amallb2b_android.bean.homebean;

import java.util.List;

public class DataBean {
}
