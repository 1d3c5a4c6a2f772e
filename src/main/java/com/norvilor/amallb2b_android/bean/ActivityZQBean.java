/*
 * Adds to BaseBean's envelope a data object whose rows each carry four strings, all set by
 * reflective deserialization, so every field name must match its key exactly; getData() returns
 * null when data is missing, and getRows() returns null when rows is missing.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ActivityZQBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String tzlx;
            private String qkmc;
            private String tznr;
            private String app_pt;

            public String getTzlx() {
                return tzlx;
            }

            public String getQkmc() {
                return qkmc;
            }

            public String getTznr() {
                return tznr;
            }

            public String getApp_pt() {
                return app_pt;
            }
        }
    }
}
