/*
 * Wraps BaseBean's envelope around a data object that carries only one bank name string, which is
 * null when absent.
 */
package com.norvilor.amallb2b_android.bean;

public class BankCardRechargeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bankName;

        public String getBankName() {
            return bankName;
        }
    }
}
