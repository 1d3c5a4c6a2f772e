/*
 * Holds a status code, a message and a payload of category entries, brand entries and a goods
 * block. The goods block's list holds the shared PublicGoodsBean type, written with its full
 * package name. The nested DataBean declares its own image, name and price fields, apart from that
 * list.
 */
package com.norvilor.amallb2b_android.bean.sellcakes;

import java.util.List;

public class TrendyBean {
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
         * Returned as stored, and null if the payload held no categories.
         */
        private List<CatesBean> cates;

        public List<CatesBean> getCates() {
            return cates;
        }

        private List<BrandBean> brand;

        public List<BrandBean> getBrand() {
            return brand;
        }

        private GoodsBean goods;

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * BrandBean and CatesBean have the same two fields, an int id and a String classname, but
         * they are separate types, so a list of one cannot be passed where the other is expected.
         */
        public static class BrandBean {
            private int id;

            public int getId() {
                return id;
            }

            private String classname;

            public String getClassname() {
                return classname;
            }

        }
        public static class CatesBean {
            private int id;

            public int getId() {
                return id;
            }

            private String classname;

            public String getClassname() {
                return classname;
            }

        }
        public static class GoodsBean {
            private List<com.norvilor.amallb2b_android.bean.PublicGoodsBean> data;

            public List<com.norvilor.amallb2b_android.bean.PublicGoodsBean> getData() {
                return data;
            }

            public static class DataBean {
                private String original_img;

                public String getOriginal_img() {
                    return original_img;
                }

                private String goods_name;

                public String getGoods_name() {
                    return goods_name;
                }

                /**
                 * price and price_type are both Strings; nothing in this class converts them.
                 */
                private String price;

                public String getPrice() {
                    return price;
                }

                private String price_type;

                public String getPrice_type() {
                    return price_type;
                }

            }
        }
    }
}
