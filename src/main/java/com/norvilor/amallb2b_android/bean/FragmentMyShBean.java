/*
 * Holds one shop account's summary: shop id, status fields, logo, degree, balances and a block of
 * order counts. It reuses FragmentMyHyBean.OrderCountBean instead of a type of its own, so both
 * beans expose identical order counters.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FragmentMyShBean extends BaseBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int msgCount;
        private String shop_id;
        /**
         * info_status and shop_status are ints that default to 0, while shop_id and degree are
         * Strings that default to null, so match each with its type: an int with ==, a String with
         * equals.
         */
        private int info_status;
        private int shop_status;
        private String qrcode;
        private int is_parter;
        private String degree;
        private String logo;
        private String username;
        private String reg_code;
        private String balance;
        private String maocoin;
        private int ticket_count;
        private String commission;
        /**
         * Typed with the other bean's nested class, so this file compiles only together with
         * FragmentMyHyBean.
         */
        private FragmentMyHyBean.OrderCountBean order_count;

        public int getMsgCount() { return msgCount; }
        public String getShop_id() { return shop_id; }
        public int getInfo_status() { return info_status; }
        public int getShop_status() { return shop_status; }
        public String getQrcode() { return qrcode; }
        public int getIs_parter() { return is_parter; }
        public String getDegree() { return degree; }
        public String getLogo() { return logo; }
        public String getUsername() { return username; }
        public String getReg_code() { return reg_code; }
        public String getBalance() { return balance; }
        public String getMaocoin() { return maocoin; }
        public int getTicket_count() { return ticket_count; }
        public String getCommission() { return commission; }
        public FragmentMyHyBean.OrderCountBean getOrder_count() { return order_count; }
    }
}
