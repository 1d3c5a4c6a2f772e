package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FragmentMyShBean {
    public static class DataBean {
    }
}
