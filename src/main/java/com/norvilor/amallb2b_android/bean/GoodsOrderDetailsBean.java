/*
 * Models the detail of one regular order: number, tag, status and shop, then delivery address,
 * pickup contact and location, installation contact, a money breakdown, times, the ordered goods
 * and a list of shipments, each shipment listing the goods it carried. Callers walk it top-down:
 * getData, then getOrderGoodsItemList for what was bought and getOrderDeliverItemList for how it
 * was sent. No field is set or derived inside these classes.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GoodsOrderDetailsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each shipment holds its own delivetGoodsItemList, so goods are listed per shipment
         * rather than once for the whole order.
         */
        private List<OrderDeliverItemList> orderDeliverItemList;
        private String afhalenUsername;
        private String afhalenPhone;
        private String afhalenAddress;
        private String orderTag;
        private String orderSn;
        /**
         * Coordinates are Strings; Double.parseDouble converts them, throwing
         * NumberFormatException for non-numeric text and NullPointerException for null.
         */
        private String afhalenLongitude;
        private String afhalenLatitude;
        private String shopId;
        private String shopName;
        private String transportType;
        /**
         * ifRebate is a primitive boolean that reads false when unset, while ifInv is a String, so
         * the two are tested differently: isIfRebate() directly, ifInv with equals.
         */
        private boolean ifRebate;
        private String status;
        private String ifInv;
        private String receivingCountDown;
        private String consigneeAddress;
        private String consigneeName;
        private String consigneePhone;
        /**
         * Installation contact and address are kept apart from the consignee fields, and each
         * reads null when not filled.
         */
        private String installAddress;
        private String installName;
        private String installPhone;
        private List<OrderGoodsItemListBean> orderGoodsItemList;
        /**
         * Money amounts are Strings and none is computed from the others here, so a screen must
         * parse them before any arithmetic: new BigDecimal("100.00").subtract(new
         * BigDecimal("10.00")) gives 90.00, whereas joining the Strings would only produce text.
         */
        private String orderMoney;
        private String couponMoney;
        private String voucherMoney;
        private String promotionMoney;
        private String bgoMoney;
        private String totalMoney;
        private String transportName;
        private String userMessage;
        /**
         * createTime and payTime are kept as text, so any formatting or comparison of times needs
         * parsing by the caller.
         */
        private String createTime;
        private String payTime;

        public List<OrderDeliverItemList> getOrderDeliverItemList() {
            return orderDeliverItemList;
        }

        public String getAfhalenUsername() {
            return afhalenUsername;
        }

        public String getAfhalenPhone() {
            return afhalenPhone;
        }

        public String getAfhalenAddress() {
            return afhalenAddress;
        }

        public String getOrderTag() {
            return orderTag;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getAfhalenLongitude() {
            return afhalenLongitude;
        }

        public String getAfhalenLatitude() {
            return afhalenLatitude;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTransportType() {
            return transportType;
        }

        public boolean isIfRebate() {
            return ifRebate;
        }

        public String getStatus() {
            return status;
        }

        public String getIfInv() {
            return ifInv;
        }

        public String getReceivingCountDown() {
            return receivingCountDown;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getInstallAddress() {
            return installAddress;
        }

        public String getInstallName() {
            return installName;
        }

        public String getInstallPhone() {
            return installPhone;
        }

        public List<OrderGoodsItemListBean> getOrderGoodsItemList() {
            return orderGoodsItemList;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getVoucherMoney() {
            return voucherMoney;
        }

        public String getPromotionMoney() {
            return promotionMoney;
        }

        public String getBgoMoney() {
            return bgoMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getTransportName() {
            return transportName;
        }

        public String getUserMessage() {
            return userMessage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        /**
         * One shipment: logistics name and number, driver name and phone, creation time and the
         * goods it carried. It is a distinct type from GoodsJJlOrderDetailsBean's
         * OrderDeliverItemListBean.
         */
        public static class OrderDeliverItemList {

            /**
             * Each shipped good has only name, spec and quantity, with no id or price, so
             * goodsName and specName are the only fields it shares with orderGoodsItemList
             * entries.
             */
            private List<DelivetGoodsItemList> delivetGoodsItemList;
            private String createTime;
            private String logisticsName;
            private String logisticsSn;
            private String driverName;
            private String driverPhone;

            public List<DelivetGoodsItemList> getDelivetGoodsItemList() {
                return delivetGoodsItemList;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLogisticsName() {
                return logisticsName;
            }

            public String getLogisticsSn() {
                return logisticsSn;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public static class DelivetGoodsItemList {

                private String goodsName;
                private String specName;
                /**
                 * num is a String, as in the ordered goods, so quantities across shipments need
                 * parsing before they are summed, e.g. "2" and "3" parse and add to 5.
                 */
                private String num;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getSpecName() {
                    return specName;
                }

                public String getNum() {
                    return num;
                }
            }
        }

        public static class OrderGoodsItemListBean {

            private String goodsId;
            /**
             * cartKits is a String kept as delivered; this class does not interpret it.
             */
            private String cartKits;
            private String goodsImage;
            private String num;
            private String goodsName;
            private String specName;
            /**
             * goodsPrice and num are Strings, so a line amount needs both parsed, e.g. 12.50 × 2 =
             * 25.00 with BigDecimal.
             */
            private String goodsPrice;

            public String getGoodsId() {
                return goodsId;
            }

            public String getCartKits() {
                return cartKits;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getNum() {
                return num;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpecName() {
                return specName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }
        }
    }
}
