/*
 * Wraps a list of DataBean pairs, each a label string and a value string, read-only and stored
 * independently of each other.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class WlfsListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
