/*
 * Holds a status code, a message and a payload of three parts: attribute groups, brands, and a
 * goods block. The goods block carries last_page and a list of shared PublicGoodsBean items. Only
 * getters exist, and each list getter returns the stored list itself, so a change made to it shows
 * in the bean.
 */
package com.norvilor.amallb2b_android.bean.search;

import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import java.util.List;

/** Older filtered goods search (GoodsFiltrate): attributes and brands to filter by, and a page of goods. */
public class GoodsFiltrateBean {
    private int status_code;
    private String message;
    private DataBeanX data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }
    public static class DataBeanX {
        private List<AttrBean> attr;
        private List<BrandsBean> brands;
        private GoodsBean goods;
        public List<AttrBean> getAttr() { return attr; }
        public List<BrandsBean> getBrands() { return brands; }
        public GoodsBean getGoods() { return goods; }
        /** attr_values holds the values separated by CR LF. */
        public static class AttrBean {
            private String attr_name;
            /**
             * For example, a value of "Red\r\nBlue" split on "\r\n" gives two entries, Red and
             * Blue.
             */
            private String attr_values;
            public String getAttr_name() { return attr_name; }
            public String getAttr_values() { return attr_values; }
        }
        public static class BrandsBean {
            /**
             * brand_id is a String, not an int.
             */
            private String brand_id;
            private String brand_name;
            public String getBrand_id() { return brand_id; }
            public String getBrand_name() { return brand_name; }
        }
        public static class GoodsBean {
            private int last_page;
            private List<PublicGoodsBean> data;
            public int getLast_page() { return last_page; }
            public List<PublicGoodsBean> getData() { return data; }
        }
    }
}
