/*
 * Paged order list. data holds hasNextPage and the orders of the current page, each with shop,
 * money and status fields plus its goods items. Only the goods item type implements Parcelable, so
 * items can go into an Intent or Bundle and be rebuilt through CREATOR, while the order and page
 * types cannot. Money values stay Strings throughout.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class OrderFindAppListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to false, so a response without it reads as having no next page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String orderTag;
            private String orderSn;
            private List<OrderGoodsItemListBean> orderGoodsItemList;
            private String shopName;
            /**
             * ifRebate is a boolean but ifInv is a String, so the two flags are tested in
             * different ways.
             */
            private boolean ifRebate;
            private String shopId;
            /**
             * orderMoney, countDiscounts and totalMoney are separate Strings, and nothing here
             * derives one from the others.
             */
            private String orderMoney;
            private String countDiscounts;
            private String totalMoney;
            /**
             * An int that reads 0 if absent, unlike the String status in OrderFindJjlAppListBean.
             */
            private int status;
            private String ifInv;

            public String getOrderTag() {
                return orderTag;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public List<OrderGoodsItemListBean> getOrderGoodsItemList() {
                return orderGoodsItemList;
            }

            public String getShopName() {
                return shopName;
            }

            public boolean isIfRebate() {
                return ifRebate;
            }

            public String getShopId() {
                return shopId;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

            public String getCountDiscounts() {
                return countDiscounts;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public int getStatus() {
                return status;
            }

            public String getIfInv() {
                return ifInv;
            }

            /**
             * Implements Parcelable so that a single item or a list of items can be passed between
             * Android components.
             */
            public static class OrderGoodsItemListBean implements Parcelable {

                /**
                 * cartKits is kept as a plain String, and nothing here parses it.
                 */
                private String cartKits;
                private String goodsImage;
                private String num;
                private String goodsName;
                private String goodsPrice;
                private String specName;

                /**
                 * A no-argument constructor beside the Parcel one; with it, all six fields start
                 * as null.
                 */
                public OrderGoodsItemListBean() {
                }

                /**
                 * Reads the six strings in exactly the order writeToParcel writes them. A Parcel
                 * carries no field names, so changing the order in only one place would, for
                 * example, put the goodsImage value into cartKits.
                 */
                protected OrderGoodsItemListBean(Parcel in) {
                    cartKits = in.readString();
                    goodsImage = in.readString();
                    num = in.readString();
                    goodsName = in.readString();
                    goodsPrice = in.readString();
                    specName = in.readString();
                }

                /**
                 * Android rebuilds items through this field, so it must stay public, static and
                 * named CREATOR.
                 */
                public static final Creator<OrderGoodsItemListBean> CREATOR = new Creator<OrderGoodsItemListBean>() {
                    @Override
                    public OrderGoodsItemListBean createFromParcel(Parcel in) {
                        return new OrderGoodsItemListBean(in);
                    }

                    // Returns an array of the given size filled with nulls, for the caller to
                    // fill.
                    @Override
                    public OrderGoodsItemListBean[] newArray(int size) {
                        return new OrderGoodsItemListBean[size];
                    }
                };

                /**
                 * 0 reports that no special objects such as file descriptors are inside.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // writeString accepts null and readString returns it as null, so absent fields
                    // survive the round trip.
                    dest.writeString(cartKits);
                    dest.writeString(goodsImage);
                    dest.writeString(num);
                    dest.writeString(goodsName);
                    dest.writeString(goodsPrice);
                    dest.writeString(specName);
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

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getSpecName() {
                    return specName;
                }
            }
        }
    }
}
