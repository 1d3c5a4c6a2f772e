/*
 * Wraps a data object with a list of RowsBean entries, each holding lmmc, tzlx, lmid and jtxx as
 * strings. There are only getters. data, rows and every row field stay null when absent, so a
 * caller iterating rows must first check both data and rows.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopCategoryListBean extends BaseBean {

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

            private String lmmc;
            private String tzlx;
            private String lmid;
            private String jtxx;

            public String getLmmc() {
                return lmmc;
            }

            public String getTzlx() {
                return tzlx;
            }

            public String getLmid() {
                return lmid;
            }

            public String getJtxx() {
                return jtxx;
            }
        }
    }
}
