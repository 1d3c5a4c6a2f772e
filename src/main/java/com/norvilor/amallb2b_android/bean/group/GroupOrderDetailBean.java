/*
 * Models one group order in full: ids and times, the order status and remaining time, the posted
 * and shipping contacts, the shop and product, prices, the buyer message, the logistics type and
 * delivery info, batch shipping data and tier progress. The key add_info appears twice with two
 * shapes: a JSON string on DataBean and a parsed LogisticsBean inside BatchAddressFirstBean.
 * Nothing here is Serializable, and all fields are read through getters only.
 */
package com.norvilor.amallb2b_android.bean.group;

import com.norvilor.amallb2b_android.bean.order.LogisticsBean;

/** One group order in full (groupOrderDetail), for the member's and the shop's detail screens. */
public class GroupOrderDetailBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_id;
        private String userid;
        private String domain_id;
        private String shopid;
        private String create_time;
        private String pay_time;
        /**
         * surplus_time is a long, and order_status and logistics_type are ints. The remaining
         * fields, including ids, times and prices, are strings.
         */
        private long surplus_time;
        private int order_status;
        /**
         * is_baodeng and is_batch are strings here, so a flag check must compare text, not ints.
         * GroupCreateGroup carries is_baodeng as an int.
         */
        private String is_baodeng;
        private String posted_name;
        private String posted_mobile;
        private String posted_address;
        private String shipadd_user;
        private String shipadd_phone;
        private String shipadd_add;
        private String company;
        private String original_img;
        private String name;
        private String group_price;
        private String sell_count;
        private String sub_price;
        private String tail_price;
        /**
         * This message belongs to the order itself and is separate from the reply-level message of
         * the outer class.
         */
        private String message;
        private int logistics_type;
        /**
         * Held as raw text, so callers parse it themselves and must cope with a null or unparsable
         * value there.
         */
        private String add_info;
        private String is_batch;
        private BatchAddressFirstBean batch_address_first;
        private RatesBean rates;
        public String getOrder_id() { return order_id; }
        public String getUserid() { return userid; }
        public String getDomain_id() { return domain_id; }
        public String getShopid() { return shopid; }
        public String getCreate_time() { return create_time; }
        public String getPay_time() { return pay_time; }
        public long getSurplus_time() { return surplus_time; }
        public int getOrder_status() { return order_status; }
        public String getIs_baodeng() { return is_baodeng; }
        public String getPosted_name() { return posted_name; }
        public String getPosted_mobile() { return posted_mobile; }
        public String getPosted_address() { return posted_address; }
        public String getShipadd_user() { return shipadd_user; }
        public String getShipadd_phone() { return shipadd_phone; }
        public String getShipadd_add() { return shipadd_add; }
        public String getCompany() { return company; }
        public String getOriginal_img() { return original_img; }
        public String getName() { return name; }
        public String getGroup_price() { return group_price; }
        public String getSell_count() { return sell_count; }
        public String getSub_price() { return sub_price; }
        public String getTail_price() { return tail_price; }
        public String getMessage() { return message; }
        public int getLogistics_type() { return logistics_type; }
        /** The shop's delivery info as a JSON string of info1..info3. */
        public String getAdd_info() { return add_info; }
        public String getIs_batch() { return is_batch; }
        public BatchAddressFirstBean getBatch_address_first() { return batch_address_first; }
        public RatesBean getRates() { return rates; }

        /** Delivery info of the first batch when an order ships in batches. */
        public static class BatchAddressFirstBean {
            private LogisticsBean add_info;
            public LogisticsBean getAdd_info() { return add_info; }
        }

        public static class RatesBean {
            /**
             * This RatesBean lacks the residue_count of the RatesBean in GroupDetailInfoBean. The
             * two same-named nested classes are distinct types.
             */
            private int group_count;
            private int sell_count;
            private String sell_rate;
            public int getGroup_count() { return group_count; }
            public int getSell_count() { return sell_count; }
            public String getSell_rate() { return sell_rate; }
        }
    }
}
