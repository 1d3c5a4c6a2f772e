/*
 * Holds one record in a tree of plain mutable objects: the outer class extends BaseBean and keeps
 * a single DataBean, and DataBean keeps scalar fields, a wildcard list and a list of item beans
 * whose type is declared in OrderFindAppListBean. Nothing here computes or validates anything;
 * every getter returns its field as stored and every setter overwrites it. Callers reach the items
 * through getData() and then getOrderGoodsItemList(), and either step can yield null if that value
 * was never set. Numeric fields are primitives, so they default to zero rather than null.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.Collection;
import java.util.List;

/**
 * Extends BaseBean, so whatever BaseBean declares travels with it; the only field added here is
 * data.
 */
public class TlOrderDetails extends BaseBean{

    /**
     * Null until setData runs or the field is filled by other means, so callers must check it
     * before reading any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference wholesale; passing null clears the detail record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer TlOrderDetails instance; the
     * outer object links to it only through data.
     */
    public static class DataBean {

        /**
         * Declared Object rather than a number or String, so whatever value is assigned is kept as
         * given and callers must check its runtime type before casting; it is null when unset.
         */
        private Object id;
        /**
         * From here the text fields, including status and the two time fields, are kept as String
         * with no parsing or format check, so any ordering or comparison of times or status codes
         * has to be done by the caller.
         */
        private String orderSn;
        private String shopId;
        private String shopName;
        private String status;
        private String orderTag;
        private String username;
        private String userSuitName;
        private String suitName;
        /**
         * dealerName and the transport and consignee fields below are typed Object, unlike the
         * neighbouring name fields, so code that displays them needs String.valueOf or a type
         * check; with String.valueOf, a null field prints as the text null.
         */
        private Object dealerName;
        private String createTime;
        private String payTime;
        private String payWay;
        private Object transportName;
        private Object consigneeName;
        private Object consigneePhone;
        private Object consigneeAddress;
        private String afhalenUsername;
        private String afhalenPhone;
        private String afhalenAddress;
        /**
         * Both coordinates are held as String, so map or distance code must parse them, for
         * example Double.parseDouble on a value like 30.25, and must handle null or non-numeric
         * text, either of which makes parseDouble throw.
         */
        private String afhalenLongitude;
        private String afhalenLatitude;
        private String installName;
        private String installPhone;
        private  String installAddress;
        /**
         * The money fields are primitive double, so an amount that was never set reads as 0.0 and
         * cannot be told apart from a real zero; for example, if setActualPay is never called,
         * getActualPay returns 0.0. No method here keeps the amounts consistent with each other.
         */
        private double orderMoney;
        private double couponMoney;
        private double voucherMoney;
        private double promotionMoney;
        /**
         * totalMoney is stored, not derived: setting orderMoney to 100.0 and couponMoney to 10.0
         * leaves totalMoney at whatever was last set.
         */
        private double totalMoney;
        private double actualPay;
        private double platformReceipt;
        private double shopReceipt;
        private String userMessage;
        /**
         * transportType and ifInv are int codes with no range check; any int is accepted, and an
         * unset value reads as 0.
         */
        private int transportType;
        private int ifInv;
        /**
         * The fields from invType to firmPhone are Object-typed and null when unset, so each needs
         * a null check and a type check before use.
         */
        private Object invType;
        private Object invHead;
        private Object invTfn;
        private Object bankOfDeposit;
        private Object bankAccount;
        private Object firmAddress;
        private Object firmPhone;
        private double bgoMoney;
        private double rebateMoney;
        /**
         * rebateStatus is a plain int with no check on its range; when unset it reads as 0.
         */
        private int rebateStatus;
        private String paySuitUser;
        private Object headType;
        /**
         * A wildcard list: elements read from it come back as Object, and nothing but null can be
         * added through this reference, so code that fills it must hold the list under a concrete
         * element type before setting it here.
         */
        private List<?> orderDeliverItemList;
        /**
         * The element type is the item class nested in OrderFindAppListBean, not the
         * OrderGoodsItemListBean nested below, so objects of that nested class cannot be put into
         * this list.
         */
        private List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> orderGoodsItemList;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrderTag() {
            return orderTag;
        }

        public void setOrderTag(String orderTag) {
            this.orderTag = orderTag;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserSuitName() {
            return userSuitName;
        }

        public void setUserSuitName(String userSuitName) {
            this.userSuitName = userSuitName;
        }

        public String getSuitName() {
            return suitName;
        }

        public void setSuitName(String suitName) {
            this.suitName = suitName;
        }

        public Object getDealerName() {
            return dealerName;
        }

        public void setDealerName(Object dealerName) {
            this.dealerName = dealerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public Object getTransportName() {
            return transportName;
        }

        public void setTransportName(Object transportName) {
            this.transportName = transportName;
        }

        public Object getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(Object consigneeName) {
            this.consigneeName = consigneeName;
        }

        public Object getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(Object consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public Object getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(Object consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getAfhalenUsername() {
            return afhalenUsername;
        }

        public void setAfhalenUsername(String afhalenUsername) {
            this.afhalenUsername = afhalenUsername;
        }

        public String getAfhalenPhone() {
            return afhalenPhone;
        }

        public void setAfhalenPhone(String afhalenPhone) {
            this.afhalenPhone = afhalenPhone;
        }

        public String getAfhalenAddress() {
            return afhalenAddress;
        }

        public void setAfhalenAddress(String afhalenAddress) {
            this.afhalenAddress = afhalenAddress;
        }

        public String getAfhalenLongitude() {
            return afhalenLongitude;
        }

        public void setAfhalenLongitude(String afhalenLongitude) {
            this.afhalenLongitude = afhalenLongitude;
        }

        public String getAfhalenLatitude() {
            return afhalenLatitude;
        }

        public void setAfhalenLatitude(String afhalenLatitude) {
            this.afhalenLatitude = afhalenLatitude;
        }

        public String getInstallName() {
            return installName;
        }

        public void setInstallName(String installName) {
            this.installName = installName;
        }

        public String getInstallPhone() {
            return installPhone;
        }

        public void setInstallPhone(String installPhone) {
            this.installPhone = installPhone;
        }

        public String getInstallAddress() {
            return installAddress;
        }

        public void setInstallAddress(String installAddress) {
            this.installAddress = installAddress;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public double getVoucherMoney() {
            return voucherMoney;
        }

        public void setVoucherMoney(double voucherMoney) {
            this.voucherMoney = voucherMoney;
        }

        public double getPromotionMoney() {
            return promotionMoney;
        }

        public void setPromotionMoney(double promotionMoney) {
            this.promotionMoney = promotionMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getActualPay() {
            return actualPay;
        }

        public void setActualPay(double actualPay) {
            this.actualPay = actualPay;
        }

        public double getPlatformReceipt() {
            return platformReceipt;
        }

        public void setPlatformReceipt(double platformReceipt) {
            this.platformReceipt = platformReceipt;
        }

        public double getShopReceipt() {
            return shopReceipt;
        }

        public void setShopReceipt(double shopReceipt) {
            this.shopReceipt = shopReceipt;
        }

        /**
         * Returns the stored list under the wider Collection type, so callers lose index access
         * and must cast or copy to get a List; the same object is returned, so changes made
         * through it show in this bean.
         */
        public Collection<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> getOrderGoodsItemList() {
            return orderGoodsItemList;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
         * list are seen here; null is stored as is and makes getOrderGoodsItemList return null.
         */
        public void setOrderGoodsItemList(List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> orderGoodsItemList) {
            this.orderGoodsItemList = orderGoodsItemList;
        }

        /**
         * Returns the same wildcard list that was stored, or null if none was set.
         */
        public List<?> getOrderDeliverItemList() {
            return orderDeliverItemList;
        }

        public void setOrderDeliverItemList(List<?> orderDeliverItemList) {
            this.orderDeliverItemList = orderDeliverItemList;
        }

        public String getUserMessage() {
            return userMessage;
        }

        public void setUserMessage(String userMessage) {
            this.userMessage = userMessage;
        }

        public int getTransportType() {
            return transportType;
        }

        public void setTransportType(int transportType) {
            this.transportType = transportType;
        }

        public int getIfInv() {
            return ifInv;
        }

        public void setIfInv(int ifInv) {
            this.ifInv = ifInv;
        }

        public Object getInvType() {
            return invType;
        }

        public void setInvType(Object invType) {
            this.invType = invType;
        }

        public Object getInvHead() {
            return invHead;
        }

        public void setInvHead(Object invHead) {
            this.invHead = invHead;
        }

        public Object getInvTfn() {
            return invTfn;
        }

        public void setInvTfn(Object invTfn) {
            this.invTfn = invTfn;
        }

        public Object getBankOfDeposit() {
            return bankOfDeposit;
        }

        public void setBankOfDeposit(Object bankOfDeposit) {
            this.bankOfDeposit = bankOfDeposit;
        }

        public Object getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(Object bankAccount) {
            this.bankAccount = bankAccount;
        }

        public Object getFirmAddress() {
            return firmAddress;
        }

        public void setFirmAddress(Object firmAddress) {
            this.firmAddress = firmAddress;
        }

        public Object getFirmPhone() {
            return firmPhone;
        }

        public void setFirmPhone(Object firmPhone) {
            this.firmPhone = firmPhone;
        }

        public double getBgoMoney() {
            return bgoMoney;
        }

        public void setBgoMoney(double bgoMoney) {
            this.bgoMoney = bgoMoney;
        }

        public double getRebateMoney() {
            return rebateMoney;
        }

        public void setRebateMoney(double rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public int getRebateStatus() {
            return rebateStatus;
        }

        public void setRebateStatus(int rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public String getPaySuitUser() {
            return paySuitUser;
        }

        public void setPaySuitUser(String paySuitUser) {
            this.paySuitUser = paySuitUser;
        }

        public Object getHeadType() {
            return headType;
        }

        public void setHeadType(Object headType) {
            this.headType = headType;
        }

        /**
         * Static nested item type with its own copies of the money fields; nothing here links it
         * to the order-level totals, and the order's item list holds a different item type.
         */
        public static class OrderGoodsItemListBean {
            private String goodsId;
            private String goodsName;
            private String goodsImage;
            private String specName;
            /**
             * num and deliverNum are separate ints with no check between them, so a delivered
             * count above the ordered count is stored as given; when unset, both read as 0.
             */
            private int num;
            private String goodsUnit;
            /**
             * Per-item amounts as primitive doubles; none is derived from goodsPrice and num, so
             * for goodsPrice 12.5 and num 4, moneySum stays as set rather than becoming 50.0.
             */
            private double moneySum;
            private double couponsMoney;
            private double promotionCouponMoney;
            private double bgoMoney;
            private double totalMoney;
            private int deliverNum;
            private double goodsPrice;
            /**
             * cartKits is an int with no range check and reads as 0 when unset.
             */
            private int cartKits;
            /**
             * Object-typed, so it may hold any runtime type and is null when unset; check the type
             * before casting.
             */
            private Object ifRebate;
            private double platformCouponMoney;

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

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public double getMoneySum() {
                return moneySum;
            }

            public void setMoneySum(double moneySum) {
                this.moneySum = moneySum;
            }

            public double getCouponsMoney() {
                return couponsMoney;
            }

            public void setCouponsMoney(double couponsMoney) {
                this.couponsMoney = couponsMoney;
            }

            public double getPromotionCouponMoney() {
                return promotionCouponMoney;
            }

            public void setPromotionCouponMoney(double promotionCouponMoney) {
                this.promotionCouponMoney = promotionCouponMoney;
            }

            public double getBgoMoney() {
                return bgoMoney;
            }

            public void setBgoMoney(double bgoMoney) {
                this.bgoMoney = bgoMoney;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public int getDeliverNum() {
                return deliverNum;
            }

            public void setDeliverNum(int deliverNum) {
                this.deliverNum = deliverNum;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getCartKits() {
                return cartKits;
            }

            public void setCartKits(int cartKits) {
                this.cartKits = cartKits;
            }

            public Object getIfRebate() {
                return ifRebate;
            }

            public void setIfRebate(Object ifRebate) {
                this.ifRebate = ifRebate;
            }

            public double getPlatformCouponMoney() {
                return platformCouponMoney;
            }

            public void setPlatformCouponMoney(double platformCouponMoney) {
                this.platformCouponMoney = platformCouponMoney;
            }
        }
    }
}
