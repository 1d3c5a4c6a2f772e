package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class TaskWithDrawLogBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
