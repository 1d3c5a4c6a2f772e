/*
 * Holds a coupon list response, made of the inherited base fields plus a list of DataBean entries,
 * each describing one coupon. An entry holds the coupon id, merchant id, shop name, spend
 * threshold, deduction amount, claimed flag, restriction type and text, validity type, start and
 * end values and days to expiry. Every entry field is a String, amounts and day counts included,
 * so callers parse them and decide how to treat empty values. Nothing here computes or validates
 * anything; the class only carries data between setters and getters.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GoodsSupportYhqList extends BaseBean {

    /**
     * data : [{"yhqid":"1","shid":"da18346f5a244051b82ff3a1ea2b7090","xfxz":"99",
     * "dkje":"10","sflq":"","xzlx":"2","xznr":"无门槛","yxqlx":"1","yxqksrq":"2018-06-13","yxqjsrq":"","gqts":"41","goodsList":null}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, or null if setData was never called, so check it before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * xfxz and dkje are numeric text ("99" and "10" in the sample). Parse both before comparing,
     * because as strings "99" sorts after "100".
     */
    public static class DataBean {
        /**
         * yhqid : 1       优惠券ID
         * shid : da18346f5a244051b82ff3a1ea2b7090    商户ID
         * dpmc :                            店铺名称
         * xfxz : 99                        消费限制，单位（元）
         * dkje : 10                      抵扣金额
         * sflq :                         是否领取
         * xzlx : 2               限制类型（1无门槛，2消费满减额，3购买指定种类，4购买指定商品及服务。）
         * xznr : 无门槛                 限制内容
         * yxqlx : 1                  有效期类型（1时间段，2当前领取开始再过多少天有效）
         * yxqksrq : 2018-06-13        有效期开始时间
         * yxqjsrq :                   有效期结束时间
         * gqts : 41                  过期天数
         * goodsList : null
         */

        private String yhqid;
        private String shid;
        private String dpmc;
        private String xfxz;
        private String dkje;
        /**
         * sflq is an empty string in the sample, so an unset claim state may arrive as "" rather
         * than null. Check both.
         */
        private String sflq;
        private String xzlx;
        private String xznr;
        private String yxqlx;
        private String yxqksrq;
        /**
         * yxqjsrq is empty in the sample, so a null check alone does not catch a missing end
         * value. Test isEmpty() too before using it.
         */
        private String yxqjsrq;
        /**
         * gqts is a day count held as text, "41" in the sample, so Integer.parseInt is needed
         * before any arithmetic.
         */
        private String gqts;
        /**
         * goodsList is held as a plain String, and the sample value is null.
         */
        private String goodsList;
        /**
         * xzlxmc is absent from the sample. It is set separately from xzlx and never derived from
         * it here, so it stays null unless set.
         */
        private String xzlxmc;

        public String getXzlxmc() {
            return xzlxmc;
        }

        public void setXzlxmc(String xzlxmc) {
            this.xzlxmc = xzlxmc;
        }

        public String getYhqid() {
            return yhqid;
        }

        public void setYhqid(String yhqid) {
            this.yhqid = yhqid;
        }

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

        public String getSflq() {
            return sflq;
        }

        public void setSflq(String sflq) {
            this.sflq = sflq;
        }

        public String getXzlx() {
            return xzlx;
        }

        public void setXzlx(String xzlx) {
            this.xzlx = xzlx;
        }

        public String getXznr() {
            return xznr;
        }

        public void setXznr(String xznr) {
            this.xznr = xznr;
        }

        public String getYxqlx() {
            return yxqlx;
        }

        public void setYxqlx(String yxqlx) {
            this.yxqlx = yxqlx;
        }

        public String getYxqksrq() {
            return yxqksrq;
        }

        public void setYxqksrq(String yxqksrq) {
            this.yxqksrq = yxqksrq;
        }

        public String getYxqjsrq() {
            return yxqjsrq;
        }

        public void setYxqjsrq(String yxqjsrq) {
            this.yxqjsrq = yxqjsrq;
        }

        public String getGqts() {
            return gqts;
        }

        public void setGqts(String gqts) {
            this.gqts = gqts;
        }

        public String getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(String goodsList) {
            this.goodsList = goodsList;
        }
    }
}
