/*
 * Wraps a data object with a list of RowsBean entries, each a pair of lbmc and lbid strings.
 * Unlike most row beans here, both fields have setters, so rows can be built or edited in code as
 * well as parsed.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ZxktLmglListBean extends BaseBean {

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

            private String lbmc;
            private String lbid;

            public String getLbmc() {
                return lbmc;
            }

            public void setLbmc(String lbmc) {
                this.lbmc = lbmc;
            }

            public String getLbid() {
                return lbid;
            }

            public void setLbid(String lbid) {
                this.lbid = lbid;
            }
        }
    }
}
