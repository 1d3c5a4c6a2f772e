/*
 * Models a store-management response. Its data combines the domain, brand and category lists seen
 * in GetExamineInfoBean with the bond, service fee and end time seen in PaymentFeeExamineBean,
 * plus shop_status and is_pay. Each field is kept exactly as set, with no checks or conversion.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class ShopStoreManagementBean extends BaseBean {
    private int status_code;
    private DataBean data;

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

    public static class DataBean {
        private List<String> shopDomain;
        private List<String> shopBrand;
        private List<ShopCateBean> shopCate;
        /**
         * shop_status is a String while is_pay is an int, so the two are tested in different ways.
         */
        private String shop_status;
        /**
         * The amounts and end_time are Strings; adding bond and technical_service_fee, for
         * example, means parsing both first.
         */
        private String bond;
        private String technical_service_fee;
        private String end_time;
        /**
         * is_pay reads 0 until set.
         */
        private int is_pay;

        public List<String> getShopDomain() {
            return shopDomain;
        }

        public void setShopDomain(List<String> shopDomain) {
            this.shopDomain = shopDomain;
        }

        public List<String> getShopBrand() {
            return shopBrand;
        }

        public void setShopBrand(List<String> shopBrand) {
            this.shopBrand = shopBrand;
        }

        public List<ShopCateBean> getShopCate() {
            return shopCate;
        }

        public void setShopCate(List<ShopCateBean> shopCate) {
            this.shopCate = shopCate;
        }

        public String getShop_status() {
            return shop_status;
        }

        public void setShop_status(String shop_status) {
            this.shop_status = shop_status;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getTechnical_service_fee() {
            return technical_service_fee;
        }

        public void setTechnical_service_fee(String technical_service_fee) {
            this.technical_service_fee = technical_service_fee;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        /**
         * Its own ShopCateBean class, separate from GetExamineInfoBean's even though both hold the
         * same two fields.
         */
        public static class ShopCateBean {
            private String classname;
            private int status;

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
