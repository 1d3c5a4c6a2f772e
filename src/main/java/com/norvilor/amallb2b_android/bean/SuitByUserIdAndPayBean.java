/*
 * Wraps a list of DataBean entries, each with an int id and the strings suitName, packageId and
 * headUrl. id defaults to 0 when missing. packageId is a separate string, and nothing here ties it
 * to id.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class SuitByUserIdAndPayBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String suitName;
        private String packageId;
        private String headUrl;

        public int getId() {
            return id;
        }

        public String getSuitName() {
            return suitName;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
