/*
 * Mirrors a response made of a message, a status code and one data record, whose DataBean holds
 * the invoice details and a user id as text. Objects are filled through setters and read through
 * getters, with nothing checked or derived. Any field left unset stays null, and status_code stays
 * 0.
 */
package com.norvilor.amallb2b_android.bean.my;

public class InvoiceInfoBean {

    private String message;
    /**
     * This is the only int at this level and it is 0 until set, so a missing value cannot be told
     * from a real 0.
     */
    private int status_code;
    /**
     * This is a single record, not a list. It is null until setData is called, so callers reaching
     * into getData() must expect it to be absent.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static nested, so a DataBean can be created without an outer InvoiceInfoBean
     * and attached later with setData.
     */
    public static class DataBean {

        /**
         * Every field is a String, including the ids and the type. Comparing their values needs
         * equals rather than ==, and any numeric check needs parsing first.
         */
        private String invoice_id;
        private String invoice_taitou;
        private String invoice_name;
        private String invoice_mobilephone;
        private String invoice_city;
        private String invoice_text;
        private String invoice_taxcode;
        /**
         * invoice_mobile and invoice_mobilephone are separate fields with separate accessors;
         * setting one leaves the other untouched.
         */
        private String invoice_mobile;
        private String invoice_bank;
        private String invoice_banknum;
        private String invoice_regcity;
        /**
         * The value is stored as text exactly as set, and no set of allowed values is enforced
         * here.
         */
        private String invoice_type;
        /**
         * user_id sits on the record itself, next to invoice_id, not on the outer response.
         */
        private String user_id;

        public String getInvoice_id() {
            return invoice_id;
        }

        public void setInvoice_id(String invoice_id) {
            this.invoice_id = invoice_id;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
