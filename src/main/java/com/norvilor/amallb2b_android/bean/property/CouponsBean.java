/*
 * Field for field it has the same shape as CouponHyBean, but it is a separate type, so values of
 * one cannot be assigned to the other without copying.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

/** Older coupons (CouponsBean): valid and used/expired coupons, all / shop / goods coupons. */
public class CouponsBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        /**
         * Three groups come from one declaration; any of them reads null when its key is missing.
         */
        private GroupBean total, shop, goods;
        public GroupBean getTotal() { return total; }
        public GroupBean getShop() { return shop; }
        public GroupBean getGoods() { return goods; }
    }
    public static class GroupBean {
        /**
         * Used or expired coupons share the ValidBean element type with valid ones.
         */
        private List<ValidBean> valid, invalid;
        public List<ValidBean> getValid() { return valid; }
        public List<ValidBean> getInvalid() { return invalid; }
    }
    public static class ValidBean {
        /**
         * Every coupon field, money and the validity times included, is text; parse before any
         * arithmetic or comparison.
         */
        private String type, shop_id, status, t_id, money, name, condition, start_time, end_time;
        public String getType() { return type; }
        public String getShop_id() { return shop_id; }
        public String getStatus() { return status; }
        public String getT_id() { return t_id; }
        public String getMoney() { return money; }
        public String getName() { return name; }
        public String getCondition() { return condition; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
    }
}
