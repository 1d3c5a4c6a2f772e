/*
 * Wraps a DataBean on BaseBean that pairs an int total with a list of RowsBean records. Each row
 * has nine String fields, stored as given with no parsing or checks. Every reference field is null
 * until its setter runs.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopAdvertisingListBean extends BaseBean {

    /**
     * Null until setData runs, so getData().getRows() needs a null check at each level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when unset; it is held apart from rows, so total and rows.size()
         * can differ, for example a total of 30 with 10 rows.
         */
        private int total;
        /**
         * Null, not empty, until setRows runs; the setter keeps the caller's list rather than a
         * copy.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * ssdk with ssdkmc and tzlx with tzlxmc are independent pairs of fields; setting one never
         * updates its partner.
         */
        public static class RowsBean {

            private String shid;
            private String ggwid;
            private String ggwmc;
            private String ssdk;
            private String ssdkmc;
            private String ggt;
            private String tzlx;
            private String tzlxmc;
            /**
             * A String like the rest of the row.
             */
            private String jtxx;

            public String getShid() {
                return shid;
            }

            public void setShid(String shid) {
                this.shid = shid;
            }

            public String getGgwid() {
                return ggwid;
            }

            public void setGgwid(String ggwid) {
                this.ggwid = ggwid;
            }

            public String getGgwmc() {
                return ggwmc;
            }

            public void setGgwmc(String ggwmc) {
                this.ggwmc = ggwmc;
            }

            public String getSsdk() {
                return ssdk;
            }

            public void setSsdk(String ssdk) {
                this.ssdk = ssdk;
            }

            public String getSsdkmc() {
                return ssdkmc;
            }

            public void setSsdkmc(String ssdkmc) {
                this.ssdkmc = ssdkmc;
            }

            public String getGgt() {
                return ggt;
            }

            public void setGgt(String ggt) {
                this.ggt = ggt;
            }

            public String getTzlx() {
                return tzlx;
            }

            public void setTzlx(String tzlx) {
                this.tzlx = tzlx;
            }

            public String getTzlxmc() {
                return tzlxmc;
            }

            public void setTzlxmc(String tzlxmc) {
                this.tzlxmc = tzlxmc;
            }

            public String getJtxx() {
                return jtxx;
            }

            public void setJtxx(String jtxx) {
                this.jtxx = jtxx;
            }
        }
    }
}
