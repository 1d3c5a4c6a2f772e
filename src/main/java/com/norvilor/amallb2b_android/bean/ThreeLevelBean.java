/*
 * Wraps a list of DataBean entries with name, id and domain_id strings, all read-only. domain_id
 * is stored apart from id, and no field links one entry to another.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ThreeLevelBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String id;
        private String domain_id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getDomain_id() {
            return domain_id;
        }
    }
}
