/*
 * Describes a paged goods list: a status code, a DataBeanX page, and DataBean items. Each item
 * holds thumbnail, price and name strings, a select flag and a goods_domain_id. The page and item
 * structure mirrors FootPrintBean, but the item carries goods_domain_id in place of goods_id.
 * select is the only non-string field in the item, and because it defaults to false, freshly read
 * items all start unselected.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class GoodsManagerBean extends BaseBean {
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

        /**
         * Two items with identical fields are still distinct objects, because equals is not
         * overridden.
         */
        public static class DataBean {
            private String thumb_img;
            private String price;
            private String goods_name;
            /**
             * Primitive boolean, so it stays false unless setSelect(true) or reflection sets it.
             * The flag lives on the item object itself, so replacing the list with newly created
             * items drops every selection.
             */
            private boolean select;
            private String goods_domain_id;

            public String getThumb_img() {
                return thumb_img;
            }

            public void setThumb_img(String thumb_img) {
                this.thumb_img = thumb_img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getGoods_domain_id() {
                return goods_domain_id;
            }

            public void setGoods_domain_id(String goods_domain_id) {
                this.goods_domain_id = goods_domain_id;
            }
        }
    }
}
