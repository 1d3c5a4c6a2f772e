/*
 * Holds two strings, hdxz and hdbt, under data, readable through getters only; both stay null when
 * not filled.
 */
package com.norvilor.amallb2b_android.bean;

public class GoodsFanliBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String hdxz;
        private String hdbt;

        public String getHdxz() {
            return hdxz;
        }

        public String getHdbt() {
            return hdbt;
        }
    }
}
