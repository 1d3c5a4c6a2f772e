/*
 * Response with a list of message entries of five read-only Strings. HomeBean.ImportantNewsBean
 * extends DataBean, so a field added here also appears there.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class HomeMessageListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Public, static and non-final so other types can subclass it. Any change to its fields
     * reaches those subclasses.
     */
    public static class DataBean {

        private String lx;
        private String bt;
        private String tzlj;
        private String lxmc;
        private String fbt;

        public String getLx() {
            return lx;
        }

        public String getBt() {
            return bt;
        }

        public String getTzlj() {
            return tzlj;
        }

        public String getLxmc() {
            return lxmc;
        }

        public String getFbt() {
            return fbt;
        }
    }
}
