/*
 * Holds a response whose data is a list of groups, each with dpmc and hdmc text and a list yhqList
 * of coupon records. Each coupon repeats dpmc and hdmc and adds logo, type, content, amount,
 * validity dates, a creation time and a shid, all as Strings. The classes only store values
 * through getters and setters, and they never compare or check the two levels against each other.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyCouponsListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group of coupons. Its fields start null and are filled one by one through setters.
     */
    public static class DataBean {
        /**
         * dpmc : string
         * hdmc : string
         * yhqList : [{"dpmc":"string","dp_logo":"string","xzlx":"string","hdmc":"string","xzlxmc":"string","xznr":"string","xfxz":"string","dkje":"string","yxksrq":"","yxjsrq":"string","create_time":""}]
         */

        private String dpmc;
        private String hdmc;
        /**
         * Null until set; code that flattens the groups into one coupon list must skip a null
         * yhqList.
         */
        private List<YhqListBean> yhqList;

        public String getHdmc() {
            return hdmc;
        }

        public void setHdmc(String hdmc) {
            this.hdmc = hdmc;
        }

        public String getDpmc() {
            return dpmc;
        }

        public void setDpmc(String dpmc) {
            this.dpmc = dpmc;
        }

        public List<YhqListBean> getYhqList() {
            return yhqList;
        }

        public void setYhqList(List<YhqListBean> yhqList) {
            this.yhqList = yhqList;
        }

        /**
         * One coupon. Its dpmc and hdmc duplicate the parent's fields, and nothing keeps the two
         * copies equal, so read whichever level the response actually filled.
         */
        public static class YhqListBean {
            /**
             * dpmc : string
             * dp_logo : string
             * xzlx : string
             * hdmc : string
             * xzlxmc : string
             * xznr : string
             * xfxz : string
             * dkje : string
             * yxksrq :
             * yxjsrq : string
             * create_time :
             */

            private String dpmc;
            private String dp_logo;
            private String xzlx;
            private String hdmc;
            private String xzlxmc;
            private String xznr;
            private String xfxz;
            /**
             * An amount held as text. Parse it, for example with new BigDecimal, before any
             * arithmetic, and handle null or empty values first.
             */
            private String dkje;
            /**
             * Empty in the sample while yxjsrq holds a value, so an empty string here must be
             * treated as absent rather than parsed as a date.
             */
            private String yxksrq;
            private String yxjsrq;
            private String create_time;
            /**
             * Absent from the sample JSON, so it stays null unless the response or a setter
             * provides it.
             */
            private String shid;

            public String getShid() {
                return shid;
            }

            public void setShid(String shid) {
                this.shid = shid;
            }

            public String getDpmc() {
                return dpmc;
            }

            public void setDpmc(String dpmc) {
                this.dpmc = dpmc;
            }

            public String getDp_logo() {
                return dp_logo;
            }

            public void setDp_logo(String dp_logo) {
                this.dp_logo = dp_logo;
            }

            public String getXzlx() {
                return xzlx;
            }

            public void setXzlx(String xzlx) {
                this.xzlx = xzlx;
            }

            public String getHdmc() {
                return hdmc;
            }

            public void setHdmc(String hdmc) {
                this.hdmc = hdmc;
            }

            public String getXzlxmc() {
                return xzlxmc;
            }

            public void setXzlxmc(String xzlxmc) {
                this.xzlxmc = xzlxmc;
            }

            public String getXznr() {
                return xznr;
            }

            public void setXznr(String xznr) {
                this.xznr = xznr;
            }

            public String getXfxz() {
                return xfxz;
            }

            public void setXfxz(String xfxz) {
                this.xfxz = xfxz;
            }

            public String getDkje() {
                return dkje;
            }

            public void setDkje(String dkje) {
                this.dkje = dkje;
            }

            public String getYxksrq() {
                return yxksrq;
            }

            public void setYxksrq(String yxksrq) {
                this.yxksrq = yxksrq;
            }

            public String getYxjsrq() {
                return yxjsrq;
            }

            public void setYxjsrq(String yxjsrq) {
                this.yxjsrq = yxjsrq;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
