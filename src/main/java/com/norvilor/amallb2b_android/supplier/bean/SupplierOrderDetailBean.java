/*
 * Holds one supplier order's details: its goods lines, shipments, consignee fields and invoice
 * data, each read through a getter. On a goods line only final_price and subtotal can be changed
 * after the object is filled; everything else is read-only, and unset fields stay null or 0.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierOrderDetailBean {

    private List<DetailsBean> details;
    private int logistics_type;
    private int status;
    private String consignee;
    private String phone;
    private String address;
    /**
     * Each shipment wraps one LogisticsBean, the same type the shipment detail bean carries.
     */
    private List<ShippingsBean> shippings;
    private String remark;
    private String number;
    private String created_at;
    private String logistics_at;
    private String message;
    /**
     * is_invoice is an int kept beside the invoice object, and nothing in this class ties the two
     * together, so invoice may be null whatever is_invoice holds.
     */
    private int is_invoice;
    private InvoiceBean invoice;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getLogistics_type() {
        return logistics_type;
    }

    public int getStatus() {
        return status;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public List<ShippingsBean> getShippings() {
        return shippings;
    }

    public String getRemark() {
        return remark;
    }

    public String getNumber() {
        return number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getLogistics_at() {
        return logistics_at;
    }

    public String getMessage() {
        return message;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    /**
     * Serializable, like InvoiceBean, so a single goods line can be put into an Intent or Bundle;
     * its fields are all primitives or Strings.
     */
    public static class DetailsBean implements Serializable {

        private String origin_img;
        private String goods_name;
        private String spec_name;
        /**
         * Prices and subtotal are floats, so decimal amounts are approximate: 9.9f is stored as
         * about 9.8999996.
         */
        private float final_price;
        private float origin_price;
        private int count;
        private float subtotal;
        private int order_id;
        private int spec_id;
        private int goods_id;

        public String getOrigin_img() {
            return origin_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public float getFinal_price() {
            return final_price;
        }

        /**
         * Setting the price does not update subtotal, so a caller who changes one must set the
         * other too. For example, count 3 at a price of 9.5 needs subtotal set to 28.5.
         */
        public void setFinal_price(float final_price) {
            this.final_price = final_price;
        }

        public float getOrigin_price() {
            return origin_price;
        }

        public int getCount() {
            return count;
        }

        public float getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(float subtotal) {
            this.subtotal = subtotal;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public int getGoods_id() {
            return goods_id;
        }
    }

    public static class InvoiceBean implements Serializable {

        private String company;
        private String code;
        private String address;
        private String phone;
        private String pay_bank;
        private String bank_num;

        public String getCompany() {
            return company;
        }

        public String getCode() {
            return code;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getPay_bank() {
            return pay_bank;
        }

        public String getBank_num() {
            return bank_num;
        }
    }

    /**
     * Not Serializable, unlike the other two nested types, and neither is the outer class, so a
     * whole order cannot go into a Bundle this way.
     */
    public static class ShippingsBean {

        private LogisticsBean logistics;

        public LogisticsBean getLogistics() {
            return logistics;
        }
    }
}
