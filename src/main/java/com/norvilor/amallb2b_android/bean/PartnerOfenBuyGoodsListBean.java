/*
 * Wraps a list of DataBean rows, each holding seven read-only strings that describe one goods
 * item: its id, image, name, spec, commission fee, quantity and total.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PartnerOfenBuyGoodsListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsId;
        private String goodsImage;
        /**
         * commissionFee, num and totalMoney are Strings, so a caller doing arithmetic must parse
         * them first and handle null.
         */
        private String commissionFee;
        private String num;
        private String totalMoney;
        private String goodsName;
        private String specName;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getCommissionFee() {
            return commissionFee;
        }

        public String getNum() {
            return num;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpecName() {
            return specName;
        }
    }
}
