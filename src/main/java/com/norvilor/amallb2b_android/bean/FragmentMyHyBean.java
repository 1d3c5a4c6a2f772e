/*
 * Holds one member's profile summary: identity and avatar fields, balances, counts, and an
 * OrderCountBean with four order counters. The OrderCountBean declared here is also used by
 * FragmentMyShBean, so changing it changes both beans.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FragmentMyHyBean extends BaseBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts come in mixed types: msgCount and ticket_count are ints that read 0 when unset,
         * while collect_count, foot_count and goods_count are Strings that read null and need
         * parsing, e.g. Integer.parseInt("7") gives 7.
         */
        private int msgCount;
        private String company_auth;
        private String isNewUser;
        private String qrcode;
        private int is_parter;
        private int info_status;
        private String account_info;
        private String head_pic;
        private String username;
        private String reg_code;
        /**
         * balance, maocoin and commission are Strings, so they display as given, but summing them
         * needs parsing first, since "1.5" + "2" concatenates to "1.52".
         */
        private String balance;
        private String maocoin;
        private int ticket_count;
        private String commission;
        private OrderCountBean order_count;
        private String collect_count;
        private String foot_count;
        private String goods_count;
        private String type;

        public int getMsgCount() { return msgCount; }
        public String getCompany_auth() { return company_auth; }
        public String getIsNewUser() { return isNewUser; }
        public String getQrcode() { return qrcode; }
        public int getIs_parter() { return is_parter; }
        public int getInfo_status() { return info_status; }
        public String getAccount_info() { return account_info; }
        public String getHead_pic() { return head_pic; }
        public String getUsername() { return username; }
        public String getReg_code() { return reg_code; }
        public String getBalance() { return balance; }
        public String getMaocoin() { return maocoin; }
        public int getTicket_count() { return ticket_count; }
        public String getCommission() { return commission; }
        public OrderCountBean getOrder_count() { return order_count; }
        public String getCollect_count() { return collect_count; }
        public String getFoot_count() { return foot_count; }
        public String getGoods_count() { return goods_count; }
        public String getType() { return type; }
    }

    /** Counts behind the order badges: to pay, to ship, to receive, to review. */
    public static class OrderCountBean {
        /**
         * Primitive ints, so a counter that was never set reads 0 and shows as zero rather than as
         * missing.
         */
        private int count1;
        private int count2;
        private int count3;
        private int count4;

        public int getCount1() { return count1; }
        public int getCount2() { return count2; }
        public int getCount3() { return count3; }
        public int getCount4() { return count4; }
    }
}
