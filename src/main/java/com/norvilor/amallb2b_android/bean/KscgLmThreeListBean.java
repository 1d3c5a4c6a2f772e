/*
 * Holds a two-level response: data is a list of groups, each with a name lbmc and a nested list
 * clbKscgList of child entries. Each child carries its own id, name, price text, unit text, two
 * flag strings, an lbmc and a shid. All values are Strings, and the classes only store them
 * through getters and setters.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class KscgLmThreeListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group. Its clbKscgList stays null until it is set, so nested loops must check it before
     * iterating.
     */
    public static class DataBean {
        /**
         * lbmc : 鸡
         * clbKscgList : [{"clbid":1,"clbmc":"鸡","jg":"","xsdw":"","sfyhsp":"","sfcxsp":"","lbmc":""},{"clbid":2,"clbmc":"全部","jg":"","xsdw":"","sfyhsp":"","sfcxsp":"","lbmc":""},{"clbid":3,"clbmc":"绿壳蛋","jg":"","xsdw":"","sfyhsp":"","sfcxsp":"","lbmc":""},{"clbid":4,"clbmc":"柴鸡","jg":"","xsdw":"","sfyhsp":"","sfcxsp":"","lbmc":""},{"clbid":9,"clbmc":"三级栏目二","jg":"20","xsdw":"只/3斤","sfyhsp":"1","sfcxsp":"1","lbmc":""}]
         */

        private String lbmc;
        /**
         * The sample lists five children, clbid 1, 2, 3, 4 and 9, so ids are not contiguous and
         * must not be used as list positions.
         */
        private List<ClbKscgListBean> clbKscgList;

        public String getLbmc() {
            return lbmc;
        }

        public void setLbmc(String lbmc) {
            this.lbmc = lbmc;
        }

        public List<ClbKscgListBean> getClbKscgList() {
            return clbKscgList;
        }

        public void setClbKscgList(List<ClbKscgListBean> clbKscgList) {
            this.clbKscgList = clbKscgList;
        }

        /**
         * A child entry. In the sample only clbid 9 has price, unit and flags filled; the other
         * four carry empty strings for them.
         */
        public static class ClbKscgListBean {
            /**
             * clbid : 1
             * clbmc : 鸡
             * jg :
             * xsdw :
             * sfyhsp :
             * sfcxsp :
             * lbmc :
             */

            private String clbid;
            private String clbmc;
            /**
             * Price text that may be "" as in the sample. Double.parseDouble("") throws
             * NumberFormatException, so check for empty before parsing the "20" case.
             */
            private String jg;
            private String xsdw;
            private String sfyhsp;
            /**
             * Flag text that the sample shows as "1" or "", so code must compare it to a string
             * rather than convert it to a boolean.
             */
            private String sfcxsp;
            private String lbmc;
            /**
             * Absent from the sample JSON, so it stays null unless the response or a setter
             * supplies it.
             */
            private String shid;

            public String getShid() {
                return shid;
            }

            public void setShid(String shid) {
                this.shid = shid;
            }

            public String getClbid() {
                return clbid;
            }

            public void setClbid(String clbid) {
                this.clbid = clbid;
            }

            public String getClbmc() {
                return clbmc;
            }

            public void setClbmc(String clbmc) {
                this.clbmc = clbmc;
            }

            public String getJg() {
                return jg;
            }

            public void setJg(String jg) {
                this.jg = jg;
            }

            public String getXsdw() {
                return xsdw;
            }

            public void setXsdw(String xsdw) {
                this.xsdw = xsdw;
            }

            public String getSfyhsp() {
                return sfyhsp;
            }

            public void setSfyhsp(String sfyhsp) {
                this.sfyhsp = sfyhsp;
            }

            public String getSfcxsp() {
                return sfcxsp;
            }

            public void setSfcxsp(String sfcxsp) {
                this.sfcxsp = sfcxsp;
            }

            public String getLbmc() {
                return lbmc;
            }

            public void setLbmc(String lbmc) {
                this.lbmc = lbmc;
            }
        }
    }
}
