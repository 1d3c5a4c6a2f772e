/*
 * Models a response whose data part lists a shop's domains and brands as plain strings and its
 * categories as name and status pairs. All three layers are mutable holders with no logic, and
 * each list is kept by reference exactly as set.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class GetExamineInfoBean extends BaseBean {
    private int status_code;
    /**
     * Null until setData is called, so getData() must be checked before its lists are reached.
     */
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
        /**
         * shopDomain and shopBrand are bare strings, with no ids beside them.
         */
        private List<String> shopDomain;
        private List<String> shopBrand;
        private List<ShopCateBean> shopCate;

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

        /**
         * A separate class from ShopStoreManagementBean.DataBean.ShopCateBean even though both
         * hold classname and status, so one cannot be assigned to the other.
         */
        public static class ShopCateBean {
            private String classname;
            /**
             * status reads 0 when never set, the same as an explicit 0.
             */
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
