/*
 * Wraps a list of DataBean entries that each carry a single fwjj string, readable only through its
 * getter.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopServiceIntroduceBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fwjj;

        public String getFwjj() {
            return fwjj;
        }

    }
}
