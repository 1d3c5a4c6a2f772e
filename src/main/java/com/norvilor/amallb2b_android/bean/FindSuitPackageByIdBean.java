/*
 * Describes one package with its name, price, image, a benefit string and the goods it contains,
 * each good carrying a current and a former price and a validity value. Callers reach the goods by
 * calling getData and then getGoodsList.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FindSuitPackageByIdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String suitPrice;
        private String suitName;
        private String imageUrl;
        /**
         * goodsList is public, so callers can read or replace it directly as well as through
         * getGoodsList, and both ways see the same reference.
         */
        public List<GoodsList> goodsList;
        /**
         * Kept as one raw String; any structure inside it has to be parsed by the caller.
         */
        private String suitBenefitJson;

        public String getSuitPrice() {
            return suitPrice;
        }

        public String getSuitName() {
            return suitName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public String getSuitBenefitJson() {
            return suitBenefitJson;
        }

        public static class GoodsList {

            private String goodsId;
            private String goodsFormerPrice;
            private String goodsImage;
            private String goodsName;
            private String goodsPrice;
            /**
             * isValid is a String rather than a boolean, so test it with equals against the
             * expected text, not as a truth value.
             */
            private String isValid;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsFormerPrice() {
                return goodsFormerPrice;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getIsValid() {
                return isValid;
            }
        }
    }
}
