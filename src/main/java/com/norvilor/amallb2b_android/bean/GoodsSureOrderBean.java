/*
 * Holds order-summary data as a tree of plain holders. The outer bean adds one DataBean to
 * BaseBean. DataBean carries order-wide totals and a list of GoodsDataBean entries, each with its
 * own shop id and name. Each entry then carries its goods lines as MarketingBean lists, its coupon
 * choices as CouponListBean and its delivery choices as TransportListBean. Every method reads or
 * writes one field, and nothing is computed, validated or kept in sync. The totals are therefore
 * whatever was stored, and no check ties them to the per-shop figures. No call order is required.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

/**
 * Outer wrapper whose only addition is data. It holds null until setData is called, so readers
 * must check it before reaching into totals or goods.
 */
public class GoodsSureOrderBean extends BaseBean {

    /**
     * A single payload object, not a list; the other beans in this package hold list-shaped or
     * single data as their own types dictate.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-wide figures. Every count and amount is kept as a String exactly as stored, so any sum
     * or comparison needs parsing by the caller, and null or non-numeric text must be handled
     * there.
     */
    public static class DataBean {

        /**
         * Text, not a number, so "3" must be parsed to 3 before arithmetic; a missing value is
         * null, not zero.
         */
        private String totalNum;
        private String totalPrice;
        private String totalDiscounts;
        private String totalCoupon;
        /**
         * A separate amount from totalDiscounts and totalCoupon. Nothing here adds these together
         * or subtracts them from totalPrice.
         */
        private String  platformDiscountsMoney;
        /**
         * A primitive, so it defaults to false when never assigned, and an absent value reads the
         * same as an explicit false.
         */
        private boolean  ifRebate;

        /**
         * Returns the primitive flag, which can never be null, unlike the String totals beside it.
         */
        public boolean isIfRebate() {
            return ifRebate;
        }

        public void setIfRebate(boolean ifRebate) {
            this.ifRebate = ifRebate;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalDiscounts() {
            return totalDiscounts;
        }

        public void setTotalDiscounts(String totalDiscounts) {
            this.totalDiscounts = totalDiscounts;
        }

        public String getTotalCoupon() {
            return totalCoupon;
        }

        public void setTotalCoupon(String totalCoupon) {
            this.totalCoupon = totalCoupon;
        }

        public String getPlatformDiscountsMoney() {
            return platformDiscountsMoney;
        }

        public void setPlatformDiscountsMoney(String platformDiscountsMoney) {
            this.platformDiscountsMoney = platformDiscountsMoney;
        }

        /**
         * Declared after the totals' accessors but part of the same DataBean. It is null until
         * assigned, so an order with no goods groups (an empty list) and an unfilled one (null)
         * need separate checks.
         */
        private List<GoodsDataBean> goodsData;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<GoodsDataBean> getGoodsData() {
            return goodsData;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getGoodsData.
         */
        public void setGoodsData(List<GoodsDataBean> goodsData) {
            this.goodsData = goodsData;
        }

        /**
         * One goods group under a shop, with that group's message, prices, goods lines, coupon
         * choices and delivery choices. Its three MarketingBean lists and the coupon and transport
         * lists are separate fields, with no link enforced between them.
         */
        public static class GoodsDataBean {
            /**
             * A primitive int, so a group never given a count reads as 0 usable coupons rather
             * than null.
             */
            private int canUseCouponNum;
            /**
             * Flag kept under its stored name; false unless set.
             */
            private boolean sftxbbxx;
            /**
             * Free text held as given, with no length or null check here.
             */
            private String userMessage;
            private String shopId;
            private String shopName;
            /**
             * Price, discount and goods-count values for the group are Strings, so parsing and
             * null handling fall on the caller.
             */
            private String shopPrice;
            private String discounts;
            private String marketingItem;
            private String shopGoodsNum;
            /**
             * Both flags default to false. installationAddress is stored independently of
             * hasInstallAddress, so code that shows the address only when the flag is true must
             * check both.
             */
            private boolean hasPeiSongType;
            private  boolean hasInstallAddress;
            private  String installationAddress;
            private  String marketingName;

            public int getCanUseCouponNum() {
                return canUseCouponNum;
            }

            public void setCanUseCouponNum(int canUseCouponNum) {
                this.canUseCouponNum = canUseCouponNum;
            }

            public boolean isSftxbbxx() {
                return sftxbbxx;
            }

            public void setSftxbbxx(boolean sftxbbxx) {
                this.sftxbbxx = sftxbbxx;
            }

            public String getUserMessage() {
                return userMessage;
            }

            public void setUserMessage(String userMessage) {
                this.userMessage = userMessage;
            }

            public boolean isHasPeiSongType() {
                return hasPeiSongType;
            }

            public void setHasPeiSongType(boolean hasPeiSongType) {
                this.hasPeiSongType = hasPeiSongType;
            }

            public boolean isHasInstallAddress() {
                return hasInstallAddress;
            }

            public void setHasInstallAddress(boolean hasInstallAddress) {
                this.hasInstallAddress = hasInstallAddress;
            }

            public String getInstallationAddress() {
                return installationAddress;
            }

            public void setInstallationAddress(String installationAddress) {
                this.installationAddress = installationAddress;
            }

            public String getShopGoodsNum() {
                return shopGoodsNum;
            }

            public void setShopGoodsNum(String shopGoodsNum) {
                this.shopGoodsNum = shopGoodsNum;
            }

            /**
             * Three lists of the same MarketingBean type. Nothing here keeps them disjoint or
             * consistent, and each is null until assigned.
             */
            private List<MarketingBean> marketingNo;
            private List<MarketingBean> marketingYes;
            private List<MarketingBean> marketing;

            /**
             * This setter sits apart from its getter further down; both act on the same
             * marketingYes field.
             */
            public void setMarketingYes(List<MarketingBean> marketingYes) {
                this.marketingYes = marketingYes;
            }

            /**
             * Returns the live list, not a copy; edits through it change this group.
             */
            public List<MarketingBean> getMarketing() {
                return marketing;
            }

            public void setMarketing(List<MarketingBean> marketing) {
                this.marketing = marketing;
            }

            public String getMarketingItem() {
                return marketingItem;
            }

            public void setMarketingItem(String marketingItem) {
                this.marketingItem = marketingItem;
            }

            public String getDiscounts() {
                return discounts;
            }

            public void setDiscounts(String discounts) {
                this.discounts = discounts;
            }

            public String getShopPrice() {
                return shopPrice;
            }

            public void setShopPrice(String shopPrice) {
                this.shopPrice = shopPrice;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            /**
             * The field name starts with a capital C while its accessors are getCouponList and
             * setCouponList. The setter needs no this prefix because its parameter is named list.
             */
            private List<CouponListBean> CouponList;
            /**
             * Another money value as text, kept apart from discounts above; nothing ties the two
             * together.
             */
            private String  discountMoney;
            /**
             * Delivery options for this group, null until set. See TransportListBean for the
             * per-entry default flag.
             */
            private  List<TransportListBean>transportList;

            public String getDiscountMoney() {
                return discountMoney;
            }

            public void setDiscountMoney(String discountMoney) {
                this.discountMoney = discountMoney;
            }

            public String getMarketingName() {
                return marketingName;
            }

            public void setMarketingName(String marketingName) {
                this.marketingName = marketingName;
            }

            public List<CouponListBean> getCouponList() {
                return CouponList;
            }

            /**
             * Replaces the field with the caller's list reference, so later changes to that list
             * show through getCouponList.
             */
            public void setCouponList(List<CouponListBean> list) {
                CouponList = list;
            }

            public List<TransportListBean> getTransportList() {
                return transportList;
            }

            /**
             * Stores the reference as given; passing null clears the options rather than emptying
             * them.
             */
            public void setTransportList(List<TransportListBean> transportList) {
                this.transportList = transportList;
            }

            public List<MarketingBean> getMarketingNo() {
                return marketingNo;
            }

            public void setMarketingNo(List<MarketingBean> marketingNo) {
                this.marketingNo = marketingNo;
            }

            /**
             * Getter for the field written earlier by setMarketingYes.
             */
            public List<MarketingBean> getMarketingYes() {
                return marketingYes;
            }

            /**
             * One goods line. It records the goods, spec, shop and brand identities, quantities,
             * money figures, coupon picks and stock. Every value except hit is held as a String.
             */
            public static class MarketingBean {

                private String id;
                /**
                 * Timestamps stored as text in whatever format was supplied; no parsing happens
                 * here.
                 */
                private String createTime;
                private String updateTime;
                private String goodsId;
                private String goodsName;
                private String goodsPrice;
                private String goodsImage;
                private String goodsUnit;
                private String goodsItem;
                private String specId;
                private String specName;
                private String shopId;
                private String shopName;
                private String brandId;
                private String brandName;
                private String orderSn;
                /**
                 * num, minNum and stock are Strings. Comparing them as text gives wrong orders
                 * ("10" sorts before "9"), so parse them to numbers before checking a quantity
                 * against the minimum or stock.
                 */
                private String num;
                /**
                 * moneySum and moneyPay are stored separately and neither is derived here. For
                 * example, num "2" with goodsPrice "5.00" only yields moneySum "10.00" if it was
                 * stored that way.
                 */
                private String moneySum;
                private String moneyPay;
                private String comment;
                private String commentStatus;
                private String isReturn;
                private String goodsStatus;
                private String cartKits;
                private String minNum;
                /**
                 * The couponsId and couponsMoney pair and the promotion coupon name and money pair
                 * sit beside the platform coupon pair below. Each pair is set on its own, and
                 * nothing here combines them.
                 */
                private String couponsId;
                private String couponsMoney;
                private String promotionCouponName;
                private String promotionCouponMoney;
                private String goodsSort;
                /**
                 * A primitive, so it is false unless set and never null.
                 */
                private boolean hit;
                private String stock;
                // 平台优惠券id
                private String platformCouponId;
                // 选择的平台优惠券金额
                private String platformCouponMoney;


                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getGoodsItem() {
                    return goodsItem;
                }

                public void setGoodsItem(String goodsItem) {
                    this.goodsItem = goodsItem;
                }

                public String getSpecId() {
                    return specId;
                }

                public void setSpecId(String specId) {
                    this.specId = specId;
                }

                public String getSpecName() {
                    return specName;
                }

                public void setSpecName(String specName) {
                    this.specName = specName;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getMoneySum() {
                    return moneySum;
                }

                public void setMoneySum(String moneySum) {
                    this.moneySum = moneySum;
                }

                public String getMoneyPay() {
                    return moneyPay;
                }

                public void setMoneyPay(String moneyPay) {
                    this.moneyPay = moneyPay;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getCommentStatus() {
                    return commentStatus;
                }

                public void setCommentStatus(String commentStatus) {
                    this.commentStatus = commentStatus;
                }

                public String getIsReturn() {
                    return isReturn;
                }

                public void setIsReturn(String isReturn) {
                    this.isReturn = isReturn;
                }

                public String getGoodsStatus() {
                    return goodsStatus;
                }

                public void setGoodsStatus(String goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public String getCartKits() {
                    return cartKits;
                }

                public void setCartKits(String cartKits) {
                    this.cartKits = cartKits;
                }

                public String getMinNum() {
                    return minNum;
                }

                public void setMinNum(String minNum) {
                    this.minNum = minNum;
                }

                public String getCouponsId() {
                    return couponsId;
                }

                public void setCouponsId(String couponsId) {
                    this.couponsId = couponsId;
                }

                public String getCouponsMoney() {
                    return couponsMoney;
                }

                public void setCouponsMoney(String couponsMoney) {
                    this.couponsMoney = couponsMoney;
                }

                public String getPromotionCouponName() {
                    return promotionCouponName;
                }

                public void setPromotionCouponName(String promotionCouponName) {
                    this.promotionCouponName = promotionCouponName;
                }

                public String getPromotionCouponMoney() {
                    return promotionCouponMoney;
                }

                public void setPromotionCouponMoney(String promotionCouponMoney) {
                    this.promotionCouponMoney = promotionCouponMoney;
                }

                public String getGoodsSort() {
                    return goodsSort;
                }

                public void setGoodsSort(String goodsSort) {
                    this.goodsSort = goodsSort;
                }

                public boolean isHit() {
                    return hit;
                }

                public void setHit(boolean hit) {
                    this.hit = hit;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public String getPlatformCouponId() {
                    return platformCouponId;
                }

                public void setPlatformCouponId(String platformCouponId) {
                    this.platformCouponId = platformCouponId;
                }

                public String getPlatformCouponMoney() {
                    return platformCouponMoney;
                }

                public void setPlatformCouponMoney(String platformCouponMoney) {
                    this.platformCouponMoney = platformCouponMoney;
                }
            }

            /**
             * One delivery option. Nothing in this class or in GoodsDataBean ensures that exactly
             * one entry of transportList has hit set, so code choosing the default must cope with
             * none or several.
             */
            public static class TransportListBean{

                private boolean hit;//是否默认  true 默认  false 非默认
                private String label;//标签名称
                private String value;//配送方式


                public boolean isHit() {
                    return hit;
                }

                public void setHit(boolean hit) {
                    this.hit = hit;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }


            /**
             * Coupon entry with the same field names as HomeCouponsListBean.Data, but a separate
             * type, so moving an entry between the two means copying it field by field.
             */
            public static class CouponListBean {
                /**
                 * Every field here is a String with no parsing or checks, so any numeric or date
                 * use needs conversion and null handling by the caller.
                 */
                private  String hdid;
                private String id;
                private String yhqid;
                private String shid;
                private String dpmc;
                private String dp_logo;
                private String yhqmc;
                private String hdmc;
                private String xzlx;
                private String xzlxmc;
                private String xznr;
                private String xfxz;
                private String dkje;
                private String yxksrq;
                private String yxjsrq;
                /**
                 * Underscore field names carry into the accessor names, as in getCreate_time and
                 * getDp_logo.
                 */
                private String create_time;
                private String sfky;

                public String getHdid() {
                    return hdid;
                }

                public void setHdid(String hdid) {
                    this.hdid = hdid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getDp_logo() {
                    return dp_logo;
                }

                public void setDp_logo(String dp_logo) {
                    this.dp_logo = dp_logo;
                }

                public String getYhqmc() {
                    return yhqmc;
                }

                public void setYhqmc(String yhqmc) {
                    this.yhqmc = yhqmc;
                }

                public String getHdmc() {
                    return hdmc;
                }

                public void setHdmc(String hdmc) {
                    this.hdmc = hdmc;
                }

                public String getXzlx() {
                    return xzlx;
                }

                public void setXzlx(String xzlx) {
                    this.xzlx = xzlx;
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

                public String getSfky() {
                    return sfky;
                }

                public void setSfky(String sfky) {
                    this.sfky = sfky;
                }
            }
        }
    }
}
