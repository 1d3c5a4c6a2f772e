/*
 * Models a paged list of goods: status_code and message at the top, then page numbers and a list
 * of goods, each with spec variants that carry their own name and price. Unlike the sibling beans
 * it does not extend BaseBean and declares its status and message itself.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FormationgroupBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * current_page and last_page are ints, so a test such as current_page < last_page, for
         * example 2 < 3, needs no parsing; unset values read 0.
         */
        private int current_page;

        public int getCurrent_page() {
            return current_page;
        }

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable together with SpecBean, so a goods row can be written whole with Java
         * serialization. spec is typed as List, so writing succeeds only when the runtime list is
         * itself Serializable, and a new field of a non-serializable type would make writing throw
         * NotSerializableException.
         */
        public static class DataBean implements java.io.Serializable {
            private String thumb_img;

            public String getThumb_img() {
                return thumb_img;
            }

            private int goods_id;

            public int getGoods_id() {
                return goods_id;
            }

            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }

            private String shop_price;

            public String getShop_price() {
                return shop_price;
            }

            private String price_type;

            public String getPrice_type() {
                return price_type;
            }

            private List<SpecBean> spec;

            public List<SpecBean> getSpec() {
                return spec;
            }

            public static class SpecBean implements java.io.Serializable {
                private String spec_name;

                public String getSpec_name() {
                    return spec_name;
                }

                private String shop_price;

                public String getShop_price() {
                    return shop_price;
                }

            }
        }
    }
}
