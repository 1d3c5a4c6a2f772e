/*
 * One shipment of an order: its logistics record, creation time and the goods lines it carries,
 * plus a check flag.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierOrderShipmentsDetailBean {

    /**
     * The only field with a setter; it starts false and can be toggled after the object is filled.
     */
    private boolean check;
    private LogisticsBean logistics;
    private String created_at;
    private List<DetailBean> detail;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {

        /**
         * count is a String here, while DetailsBean in the order detail holds it as an int.
         */
        private String count;
        private String spec_name;
        private String goods_name;

        public String getCount() {
            return count;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
