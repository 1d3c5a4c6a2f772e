/*
 * Cart response for material goods. data holds String totals, a marketingLose list and a list of
 * per-shop groups. Each shop group has three lists of the same MarketingBean type: marketing,
 * marketingYes and marketingNo. Each marketing entry holds kits with spec, price, count and stock.
 * Only the hit flags, cuXiao, a kit's num and the shop group's marketing list have setters, so
 * selection and counts can change in place while everything else stays as received.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MaterialShopCartBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalPrice, totalDiscounts and totalNum are Strings, and nothing here keeps them in step
         * with the kits after a hit or num changes.
         */
        private String totalPrice;
        /**
         * Each marketingLose entry carries only a goods id, spec name and goods name, with no
         * price or count.
         */
        private List<MarketingLoseBean> marketingLose;
        private String totalDiscounts;
        private List<GoodsDataBean> goodsData;
        private String totalNum;

        public String getTotalPrice() {
            return totalPrice;
        }

        public List<MarketingLoseBean> getMarketingLose() {
            return marketingLose;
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

        public static class GoodsDataBean {
            private String shopId;

            public String getShopId() {
                return shopId;
            }


            /**
             * Three lists share one element type, and nothing here keeps them consistent with each
             * other. setMarketing replaces only the first list.
             */
            private List<MarketingBean> marketing;
            private String shopName;
            /**
             * Reads false if the value is absent.
             */
            private boolean ifCoupon;
            private List<MarketingBean> marketingYes;
            private String marketingItem;
            private List<MarketingBean> marketingNo;

            public List<MarketingBean> getMarketing() {
                return marketing;
            }

            public void setMarketing(List<MarketingBean> marketing) {
                this.marketing = marketing;
            }

            public String getShopName() {
                return shopName;
            }

            public boolean isIfCoupon() {
                return ifCoupon;
            }

            public List<MarketingBean> getMarketingYes() {
                return marketingYes;
            }

            public String getMarketingItem() {
                return marketingItem;
            }

            public List<MarketingBean> getMarketingNo() {
                return marketingNo;
            }

            public static class MarketingBean {
                /**
                 * This hit flag is separate from each kit's hit, and the class derives neither
                 * from the other. Code that toggles one must update the other itself.
                 */
                private boolean hit;

                public boolean isHit() {
                    return hit;
                }

                public void setHit(boolean hit) {
                    this.hit = hit;
                }


                /**
                 * cuXiao has a setter, so it can be flipped locally without any server value.
                 */
                private boolean cuXiao;
                private String kitsName;
                private List<KitsBean> kits;

                public boolean isCuXiao() {
                    return cuXiao;
                }

                public void setCuXiao(boolean cuXiao) {
                    this.cuXiao = cuXiao;
                }

                public String getKitsName() {
                    return kitsName;
                }

                public List<KitsBean> getKits() {
                    return kits;
                }

                public static class KitsBean {

                    private boolean hit;
                    private String specName;
                    private String goodsPrice;
                    /**
                     * num is a String with a setter, so a new count must be written back as text;
                     * for example 3 is stored as "3". stock is also text, and nothing here checks
                     * num against it.
                     */
                    private String num;
                    private String goodsId;
                    /**
                     * A kit carries its own shopId beside the group's shopId, and nothing here
                     * checks that they match.
                     */
                    private String shopId;
                    private String stock;

                    public boolean isHit() {
                        return hit;
                    }

                    public void setHit(boolean hit) {
                        this.hit = hit;
                    }

                    public String getSpecName() {
                        return specName;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getNum() {
                        return num;
                    }

                    /**
                     * Stores the value with no parsing or range check, so a non-numeric or empty
                     * string is accepted.
                     */
                    public void setNum(String num) {
                        this.num = num;
                    }

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getShopId() {
                        return shopId;
                    }

                    public String getStock() {
                        return stock;
                    }
                }
            }
        }

        /**
         * Read-only entries with no price, count or hit flag, unlike KitsBean.
         */
        public static class MarketingLoseBean {

            private String goodsId;
            private String specName;
            private String goodsName;

            public String getGoodsId() {
                return goodsId;
            }

            public String getSpecName() {
                return specName;
            }

            public String getGoodsName() {
                return goodsName;
            }
        }
    }
}
