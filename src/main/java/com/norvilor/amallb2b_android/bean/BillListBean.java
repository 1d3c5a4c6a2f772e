/*
 * Holds a bill list whose rows implement Parcelable, so a single ListBean can travel in a Bundle
 * or Intent and be rebuilt, while DataBean and the outer bean cannot; all seven row fields, money
 * and createTime included, are strings.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class BillListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {

            private String business;
            private String orderTag;
            private String orderSn;
            private String remarks;
            private String createTime;
            private String tag;
            private String money;

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument one, so it is
             * written out here.
             */
            public ListBean() {
            }

            /**
             * Parcel data is positional, so these reads must follow writeToParcel's order exactly,
             * and a new field must be added at the same position in both places.
             */
            protected ListBean(Parcel in) {
                business = in.readString();
                orderTag = in.readString();
                orderSn = in.readString();
                remarks = in.readString();
                createTime = in.readString();
                tag = in.readString();
                money = in.readString();
            }

            /**
             * Android looks this up by the exact public static field name CREATOR when rebuilding
             * a ListBean from a Parcel.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns zero because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null written here comes back as null from readString, so null fields survive
                // the round trip.
                dest.writeString(business);
                dest.writeString(orderTag);
                dest.writeString(orderSn);
                dest.writeString(remarks);
                dest.writeString(createTime);
                dest.writeString(tag);
                dest.writeString(money);
            }

            public String getBusiness() {
                return business;
            }

            public String getOrderTag() {
                return orderTag;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTag() {
                return tag;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
