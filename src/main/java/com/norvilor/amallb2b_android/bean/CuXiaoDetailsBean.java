/*
 * Holds a single DataBean rather than a list. That DataBean carries eight String fields and a list
 * of CxldListBean tiers, and each tier pairs two double values, zk and xfxz. Unset doubles read as
 * 0.0 while unset Strings read as null, so absent data looks different at the two levels.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class CuXiaoDetailsBean extends BaseBean {

    /**
     * One object, not a list. It is null until setData runs, so getData().getHdmc() throws
     * NullPointerException on an unfilled bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String hdid;
        private String shid;
        private String hdmc;
        private String cxld;
        private String cxldmc;
        private String hdsp;
        private String hdclb;
        private String status;
        /**
         * May be null or empty, so code reading tiers must handle both before indexing or looping.
         */
        private List<CxldListBean> cxldList;

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public String getHdid() {
            return hdid;
        }

        public void setHdid(String hdid) {
            this.hdid = hdid;
        }

        public String getHdmc() {
            return hdmc;
        }

        public void setHdmc(String hdmc) {
            this.hdmc = hdmc;
        }

        public String getCxld() {
            return cxld;
        }

        public void setCxld(String cxld) {
            this.cxld = cxld;
        }

        public String getCxldmc() {
            return cxldmc;
        }

        public void setCxldmc(String cxldmc) {
            this.cxldmc = cxldmc;
        }

        public String getHdsp() {
            return hdsp;
        }

        public void setHdsp(String hdsp) {
            this.hdsp = hdsp;
        }

        public String getHdclb() {
            return hdclb;
        }

        public void setHdclb(String hdclb) {
            this.hdclb = hdclb;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CxldListBean> getCxldList() {
            return cxldList;
        }

        public void setCxldList(List<CxldListBean> cxldList) {
            this.cxldList = cxldList;
        }

        /**
         * Static nested class. It is the only type in this file whose fields are primitives rather
         * than Strings.
         */
        public static class CxldListBean {
            /**
             * Stored as double, so decimal values are binary approximations: 0.1 + 0.2 gives
             * 0.30000000000000004. Equality tests on zk or xfxz can therefore fail even when the
             * decimal texts look equal.
             */
            private double zk;
            /**
             * A double here, whereas the field named xfxz in the coupon beans is a String. Copying
             * between them needs parsing or formatting.
             */
            private double xfxz;

            public double getZk() {
                return zk;
            }

            public void setZk(double zk) {
                this.zk = zk;
            }

            public double getXfxz() {
                return xfxz;
            }

            public void setXfxz(double xfxz) {
                this.xfxz = xfxz;
            }
        }
    }
}
