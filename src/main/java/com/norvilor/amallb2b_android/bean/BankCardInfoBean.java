/*
 * Unlike most answers here, data is a list of DataBean rather than one object, so each entry
 * carries its own phone number, bndSt and card number as strings.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class BankCardInfoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String phoneNo;
        private String bndSt;
        private String cardNo;

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getBndSt() {
            return bndSt;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
