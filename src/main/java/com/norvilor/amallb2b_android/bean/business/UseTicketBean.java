package com.norvilor.amallb2b_android.bean.business;

import java.util.List;

public class UseTicketBean {
    public static class DataBean {
    }
}
