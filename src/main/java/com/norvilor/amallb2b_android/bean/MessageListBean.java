/*
 * Paged message list: data gives a total and the rows of the current page, each row with nine
 * String fields. Only sfyd can be changed afterwards, so a row's state can be updated in place
 * without reloading the page.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MessageListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int that reads 0 if absent; nothing here ties it to rows.size().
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
             * The first five fields match HomeMessageListBean.DataBean by name, but this class
             * does not extend it, so the two types cannot be used in place of each other.
             */
            private String lx;
            private String bt;
            private String tzlj;
            private String lxmc;
            private String fbt;
            private String sfyd;
            /**
             * id is text, so lookups against it need equals rather than ==.
             */
            private String id;
            private String xxt;
            private String create_time;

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

            public String getSfyd() {
                return sfyd;
            }

            /**
             * This is the only setter in the file, and it stores the value as given with no check
             * on its form.
             */
            public void setSfyd(String sfyd) {
                this.sfyd = sfyd;
            }

            public String getId() {
                return id;
            }

            public String getXxt() {
                return xxt;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
