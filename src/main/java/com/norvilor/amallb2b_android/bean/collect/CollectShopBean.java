/*
 * Models a paged list of collected shops. The wrapper holds a status code, and DataBeanX holds
 * current_page, last_page and one page of entries. Each entry holds a shop id, a logo and a name,
 * all as Strings. Nothing is computed.
 */
package com.norvilor.amallb2b_android.bean.collect;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class CollectShopBean extends BaseBean {
    private int status_code;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int current_page;
        private int last_page;
        /**
         * Refers to the nested DataBean below, which takes precedence over any same-named class in
         * scope.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * shop_id is a String, as in CreateOrderGetBean's GoodsBean, so ids from the two are
             * compared with equals, not ==.
             */
            private String shop_id;
            private String shop_logo;
            private String shop_name;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }
    }
}
