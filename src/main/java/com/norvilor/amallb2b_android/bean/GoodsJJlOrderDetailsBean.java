/*
 * Models the detail of one order: number, tag and status, shop and goods identity, consignee and
 * pickup location, money fields, times, a goods list with quantity, spec and unit, and a list of
 * delivery records with logistics and driver data. Every value is a String, a list of Strings or a
 * nested bean, and nothing is computed here; callers read the fields through getters and do any
 * parsing themselves.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GoodsJJlOrderDetailsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodsId;
        private String orderTag;
        private String shopId;
        private String orderSn;
        private String transportType;
        /**
         * Pickup coordinates arrive as Strings; Double.parseDouble converts them, throwing
         * NumberFormatException for non-numeric text and NullPointerException for null.
         */
        private String afhalenLongitude;
        private String afhalenLatitude;
        private String afhalenAddress;
        /**
         * images is a list of Strings while goodsImages is a single String, so code that shows
         * pictures must choose which of the two it reads.
         */
        private List<String> images;
        private String groupOrderNum;
        private List<GoodsBean> goods;
        private String status;
        /**
         * dydsl, dedsl, dsdsl, dsdjg, dydjg and dedjg are plain Strings with no link between them
         * in this class, so any pairing among them is left to the caller.
         */
        private String dydsl;
        private String groupOrderPrice;
        private String shopName;
        private String goodsName;
        private String goodsImages;
        /**
         * earnest and retainage are Strings; adding them needs BigDecimal, e.g. new
         * BigDecimal("30.00").add(new BigDecimal("70.00")) gives 100.00, whereas String + would
         * concatenate the text.
         */
        private String earnest;
        private String retainage;
        private String ifInv;
        private String dedsl;
        private String dsdsl;
        /**
         * receivingCountDown is a String, so a countdown timer has to parse it to a number first;
         * its unit is not fixed by this class.
         */
        private String receivingCountDown;
        private List<OrderDeliverItemListBean> orderDeliverItemList;
        private String consigneeAddress;
        private String consigneeName;
        private String consigneePhone;
        private String transportName;
        private String userMessage;
        private String earnestTime;
        private String dsdjg;
        private String dydjg;
        private String dedjg;
        private String overTime;

        public String getGoodsId() {
            return goodsId;
        }

        public String getOrderTag() {
            return orderTag;
        }

        public String getShopId() {
            return shopId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getTransportType() {
            return transportType;
        }

        public String getAfhalenLongitude() {
            return afhalenLongitude;
        }

        public String getAfhalenLatitude() {
            return afhalenLatitude;
        }

        public String getAfhalenAddress() {
            return afhalenAddress;
        }

        public List<String> getImages() {
            return images;
        }

        public String getGroupOrderNum() {
            return groupOrderNum;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getStatus() {
            return status;
        }

        public String getDydsl() {
            return dydsl;
        }

        public String getGroupOrderPrice() {
            return groupOrderPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImages() {
            return goodsImages;
        }

        public String getEarnest() {
            return earnest;
        }

        public String getRetainage() {
            return retainage;
        }

        public String getIfInv() {
            return ifInv;
        }

        public String getDedsl() {
            return dedsl;
        }

        public String getDsdsl() {
            return dsdsl;
        }

        public String getReceivingCountDown() {
            return receivingCountDown;
        }

        public List<OrderDeliverItemListBean> getOrderDeliverItemList() {
            return orderDeliverItemList;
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

        public String getTransportName() {
            return transportName;
        }

        public String getUserMessage() {
            return userMessage;
        }

        public String getEarnestTime() {
            return earnestTime;
        }

        public String getDsdjg() {
            return dsdjg;
        }

        public String getDydjg() {
            return dydjg;
        }

        public String getDedjg() {
            return dedjg;
        }

        public String getOverTime() {
            return overTime;
        }

        /**
         * A separate type from the GoodsBean classes of other beans; it carries only num, specName
         * and goodsUnit, so goods name and image are read from the order-level goodsName and
         * goodsImages fields.
         */
        public static class GoodsBean {

            private String num;
            private String specName;
            private String goodsUnit;

            public String getNum() {
                return num;
            }

            public String getSpecName() {
                return specName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }
        }

        /**
         * One delivery record with logistics name and number and the driver's name and phone. It
         * is a different type from GoodsOrderDetailsBean's OrderDeliverItemList, which adds a time
         * and a goods list, so neither can be passed in place of the other.
         */
        public static class OrderDeliverItemListBean {

            private String logisticsName;
            private String logisticsSn;
            private String driverName;
            private String driverPhone;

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
        }
    }
}
