/*
 * Mirrors a response made of a message, a status code and a list of invoice records. Each record
 * is tied to an order by order_id and carries invoice details and a photo id as text. Setters
 * store what they are given and getters return it, so nothing is derived or checked here.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class OrderInVoiceBean {

    private String message;
    private int status_code;
    /**
     * This is a list, where InvoiceInfoBean holds one record. It is null until setData, and
     * callers must treat an empty list and a null one as distinct states.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        // status_code is an int and reads 0 until set.
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The class is static nested, so entries can be built on their own and collected into the list
     * passed to setData.
     */
    public static class DataBean {

        /**
         * Each entry keys on order_id, where InvoiceInfoBean's record carries invoice_id and
         * user_id instead. Both classes share the same eleven invoice_ fields, and only this one
         * adds invoice_photo_id.
         */
        private String order_id;
        private String invoice_taitou;
        private String invoice_name;
        private String invoice_mobilephone;
        private String invoice_city;
        private String invoice_text;
        private String invoice_taxcode;
        /**
         * As in InvoiceInfoBean, invoice_mobile and invoice_mobilephone are independent fields.
         */
        private String invoice_mobile;
        private String invoice_bank;
        private String invoice_banknum;
        private String invoice_regcity;
        private String invoice_type;
        /**
         * This is held as text like every other field here, and no id format is enforced.
         */
        private String invoice_photo_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getInvoice_taitou() {
            return invoice_taitou;
        }

        public void setInvoice_taitou(String invoice_taitou) {
            this.invoice_taitou = invoice_taitou;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public void setInvoice_name(String invoice_name) {
            this.invoice_name = invoice_name;
        }

        public String getInvoice_mobilephone() {
            return invoice_mobilephone;
        }

        public void setInvoice_mobilephone(String invoice_mobilephone) {
            this.invoice_mobilephone = invoice_mobilephone;
        }

        public String getInvoice_city() {
            return invoice_city;
        }

        public void setInvoice_city(String invoice_city) {
            this.invoice_city = invoice_city;
        }

        public String getInvoice_text() {
            return invoice_text;
        }

        public void setInvoice_text(String invoice_text) {
            this.invoice_text = invoice_text;
        }

        public String getInvoice_taxcode() {
            return invoice_taxcode;
        }

        public void setInvoice_taxcode(String invoice_taxcode) {
            this.invoice_taxcode = invoice_taxcode;
        }

        public String getInvoice_mobile() {
            return invoice_mobile;
        }

        public void setInvoice_mobile(String invoice_mobile) {
            this.invoice_mobile = invoice_mobile;
        }

        public String getInvoice_bank() {
            return invoice_bank;
        }

        public void setInvoice_bank(String invoice_bank) {
            this.invoice_bank = invoice_bank;
        }

        public String getInvoice_banknum() {
            return invoice_banknum;
        }

        public void setInvoice_banknum(String invoice_banknum) {
            this.invoice_banknum = invoice_banknum;
        }

        public String getInvoice_regcity() {
            return invoice_regcity;
        }

        public void setInvoice_regcity(String invoice_regcity) {
            this.invoice_regcity = invoice_regcity;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getInvoice_photo_id() {
            return invoice_photo_id;
        }

        public void setInvoice_photo_id(String invoice_photo_id) {
            this.invoice_photo_id = invoice_photo_id;
        }
    }
}
