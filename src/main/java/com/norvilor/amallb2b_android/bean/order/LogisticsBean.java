/*
 * Holds three unnamed text fields, info1 to info3, that can only be read through getters; a field
 * missing from the input stays null.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class LogisticsBean {
    private String info1;

    public String getInfo1() {
        return info1;
    }

    private String info2;

    public String getInfo2() {
        return info2;
    }

    private String info3;

    public String getInfo3() {
        return info3;
    }

}
