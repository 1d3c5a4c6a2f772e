/*
 * Wraps a data object with an int total and a list of RowsBean entries holding sfpdf, wj, zlmc,
 * fmt and zz as read-only strings.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ZxktLmNrListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total is stored apart from rows, so it need not equal rows.size(); it can read 40 while
         * rows holds 10.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * sfpdf is a String, so a check against it compares text and must handle null.
             */
            private String sfpdf;
            private String wj;
            private String zlmc;
            private String fmt;
            private String zz;

            public String getSfpdf() {
                return sfpdf;
            }

            public String getWj() {
                return wj;
            }

            public String getZlmc() {
                return zlmc;
            }

            public String getFmt() {
                return fmt;
            }

            public String getZz() {
                return zz;
            }
        }
    }
}
