/*
 * Models a cart response: totals for price, discounts and item count, a marketingLose list of
 * goods, and one group per shop. Each shop group holds three lists of the same MarketingBean type
 * (marketing, marketingYes and marketingNo), and each MarketingBean holds goods rows with name,
 * image, price, stock, spec and quantity. Only the marketing list, the hit and cuXiao flags and a
 * good's num have setters, so a screen can adjust these in place without rebuilding the tree.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GeneralShopCartBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MarketingLoseBean> marketingLose;
        /**
         * Totals are Strings kept as delivered; nothing here recomputes them from goodsData, so
         * after a local change to a good's num they keep their old values until replaced.
         */
        private String totalPrice;
        private String totalDiscounts;
        private List<GoodsDataBean> goodsData;
        private String totalNum;

        public List<MarketingLoseBean> getMarketingLose() {
            return marketingLose;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTotalDiscounts() {
            return totalDiscounts;
        }

        public List<GoodsDataBean> getGoodsData() {
            return goodsData;
        }

        public String getTotalNum() {
            return totalNum;
        }

        /**
         * shopName and shopId sit on the group, while each good also carries its own shopId.
         */
        public static class GoodsDataBean {
            private String shopName;

            public String getShopName() {
                return shopName;
            }

            private boolean ifCoupon;

            public boolean isIfCoupon() {
                return ifCoupon;
            }

            private String marketingItem;

            public String getMarketingItem() {
                return marketingItem;
            }


            /**
             * marketing, marketingYes and marketingNo share the MarketingBean type, so the same
             * rendering code can take any of them; only marketing has a setter.
             */
            private List<MarketingBean> marketing;
            private String shopId;
            private List<MarketingBean> marketingYes;
            private List<MarketingBean> marketingNo;

            public List<MarketingBean> getMarketing() {
                return marketing;
            }

            /**
             * Stores the given list reference as is, so later changes to that list show through
             * getMarketing, and passing null leaves the group with no marketing list.
             */
            public void setMarketing(List<MarketingBean> marketing) {
                this.marketing = marketing;
            }

            public String getShopId() {
                return shopId;
            }

            public List<MarketingBean> getMarketingYes() {
                return marketingYes;
            }

            public List<MarketingBean> getMarketingNo() {
                return marketingNo;
            }

            public static class MarketingBean {

                private List<GoodsBean> goods;
                /**
                 * hit and cuXiao are primitive booleans and read false until set.
                 */
                private boolean hit;
                private boolean cuXiao;

                public List<GoodsBean> getGoods() {
                    return goods;
                }

                public void setHit(boolean hit) {
                    this.hit = hit;
                }

                public boolean isCuXiao() {
                    return cuXiao;
                }

                public void setCuXiao(boolean cuXiao) {
                    this.cuXiao = cuXiao;
                }

                public static class GoodsBean {
                    private String goodsName;

                    public String getGoodsName() {
                        return goodsName;
                    }

                    private String goodsImage;

                    public String getGoodsImage() {
                        return goodsImage;
                    }

                    private String goodsPrice;

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    /**
                     * stock and num are both Strings, so comparing a quantity with stock needs
                     * parsing, e.g. Integer.parseInt("5") <= Integer.parseInt("12"); a plain
                     * String compareTo would order "5" after "12".
                     */
                    private String stock;

                    public String getStock() {
                        return stock;
                    }

                    private String shopId;

                    public String getShopId() {
                        return shopId;
                    }


                    private String goodsId;
                    private String specName;
                    private String num;
                    private boolean hit;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getSpecName() {
                        return specName;
                    }

                    public String getNum() {
                        return num;
                    }

                    /**
                     * Stores the new quantity exactly as given, with no check that it is numeric
                     * or within stock.
                     */
                    public void setNum(String num) {
                        this.num = num;
                    }

                    public boolean isHit() {
                        return hit;
                    }

                    public void setHit(boolean hit) {
                        this.hit = hit;
                    }
                }
            }
        }

        /**
         * Rows of the marketingLose list, carrying only id, spec, name and image, with no price or
         * quantity.
         */
        public static class MarketingLoseBean {

            private String goodsId;
            private String specName;
            private String goodsName;
            private String goodsImage;

            public String getGoodsId() {
                return goodsId;
            }

            public String getSpecName() {
                return specName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }
        }
    }
}
