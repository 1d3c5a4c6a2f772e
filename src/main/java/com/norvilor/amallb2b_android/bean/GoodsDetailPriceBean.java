/*
 * Holds a goods-detail price response, made of the inherited base fields plus one nested DataBean.
 * The DataBean's string fields carry a price label, the two ends of a price range, a price-type
 * code and one group-buy minimum price for each user tier.
 */
package com.norvilor.amallb2b_android.bean;

/**
 * 与用户等级有关的各种价格
 */
public class GoodsDetailPriceBean extends BaseBean {
    /**
     * Stays null until setData is called, so callers reaching a price through getData() must check
     * it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a String, so values such as 800 or 8000 must be parsed before any
     * arithmetic. Compared as text they order wrongly: "900" sorts after "8000" because '9' is
     * greater than '8'.
     */
    public static class DataBean {
        /**
         * jgbq : 1000-2000元包邮		#价格标签
         * minJg : 800		#当前范围内的最小价格
         * maxJg : 8000		#当前范围内最大价格
         * jglx : 1		#价格类型，1单个价格，2范围价格
         * minDyjtpfj : 640	#当前范围内一级用户拼团的最小价格    传1，2，3也是可以取不同等级用户的价格
         * minDejtpfj : 560	#	当前范围内二级用户拼团的最小价格
         * minDsjtpfj : 480	#	当前范围内三级用户拼团的最小价格
         */

        private String jgbq;
        private String minJg;
        private String maxJg;
        private String jglx;
        /**
         * The three tier prices are stored independently of each other and of minJg; nothing in
         * this class derives one from another.
         */
        private String minDyjtpfj;
        private String minDejtpfj;
        private String minDsjtpfj;

        public String getJgbq() {
            return jgbq;
        }

        public void setJgbq(String jgbq) {
            this.jgbq = jgbq;
        }

        public String getMinJg() {
            return minJg;
        }

        public void setMinJg(String minJg) {
            this.minJg = minJg;
        }

        public String getMaxJg() {
            return maxJg;
        }

        public void setMaxJg(String maxJg) {
            this.maxJg = maxJg;
        }

        public String getJglx() {
            return jglx;
        }

        public void setJglx(String jglx) {
            this.jglx = jglx;
        }

        public String getMinDyjtpfj() {
            return minDyjtpfj;
        }

        public void setMinDyjtpfj(String minDyjtpfj) {
            this.minDyjtpfj = minDyjtpfj;
        }

        public String getMinDejtpfj() {
            return minDejtpfj;
        }

        public void setMinDejtpfj(String minDejtpfj) {
            this.minDejtpfj = minDejtpfj;
        }

        public String getMinDsjtpfj() {
            return minDsjtpfj;
        }

        public void setMinDsjtpfj(String minDsjtpfj) {
            this.minDsjtpfj = minDsjtpfj;
        }
    }
}
