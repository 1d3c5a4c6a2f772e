/*
 * Holds withdrawal records whose eleven-field rows implement Parcelable, so one row can be handed
 * to another component in a Bundle and rebuilt. Amounts and the service ratio are strings, so any
 * calculation must parse them first. DataBean has no paging flag, unlike the commission list
 * beans.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CommissionWithdrawal extends BaseBean {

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

            private String withdrawType;
            private String createTime;
            private String status;
            private String money;
            private String name;
            private String bankCode;
            private String bankName;
            private String serviceMoney;
            /**
             * Kept as text like the amounts; this class does no conversion.
             */
            private String serviceRatio;
            private String surplusMoney;
            private String withdrawSn;

            /**
             * Written out because the Parcel constructor below removes the implicit no-argument
             * one.
             */
            public ListBean() {
            }

            /**
             * Reads must mirror writeToParcel one for one; for example, a new write inserted only
             * after createTime there would put its value into status and status's value into money
             * here.
             */
            protected ListBean(Parcel in) {
                withdrawType = in.readString();
                createTime = in.readString();
                status = in.readString();
                money = in.readString();
                name = in.readString();
                bankCode = in.readString();
                bankName = in.readString();
                serviceMoney = in.readString();
                serviceRatio = in.readString();
                surplusMoney = in.readString();
                withdrawSn = in.readString();
            }

            /**
             * Android finds this through the exact public static field name when unparceling.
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
                // Null strings are written with a marker that readString turns back into null.
                dest.writeString(withdrawType);
                dest.writeString(createTime);
                dest.writeString(status);
                dest.writeString(money);
                dest.writeString(name);
                dest.writeString(bankCode);
                dest.writeString(bankName);
                dest.writeString(serviceMoney);
                dest.writeString(serviceRatio);
                dest.writeString(surplusMoney);
                dest.writeString(withdrawSn);
            }

            public String getWithdrawType() {
                return withdrawType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public String getServiceMoney() {
                return serviceMoney;
            }

            public String getServiceRatio() {
                return serviceRatio;
            }

            public String getSurplusMoney() {
                return surplusMoney;
            }

            public String getWithdrawSn() {
                return withdrawSn;
            }
        }
    }
}
