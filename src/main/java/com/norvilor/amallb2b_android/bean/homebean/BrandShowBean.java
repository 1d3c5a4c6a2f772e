/*
 * Models the brand selection reply in two views. brands groups ContentBean entries (an id and a
 * name) under an index string. list holds named groups, each with brand_ids and cat_ids strings
 * and a list of BrandBean logos. Fields are read-only through getters, and none of the types is
 * Serializable.
 */
package com.norvilor.amallb2b_android.bean.homebean;

import java.util.List;

/** Older brand selection (getBrandShow): brand groups (list) and brands by initial letter (brands). */
public class BrandShowBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        private List<BrandsBean> brands;
        private List<ListBean> list;
        public List<BrandsBean> getBrands() { return brands; }
        public List<ListBean> getList() { return list; }
        public static class BrandsBean {
            private String index;
            private List<ContentBean> content;
            public String getIndex() { return index; }
            public List<ContentBean> getContent() { return content; }
            public static class ContentBean {
                private int id;
                private String brand_name;
                public int getId() { return id; }
                public String getBrand_name() { return brand_name; }
            }
        }
        public static class ListBean {
            private String name;
            /**
             * brand_ids and cat_ids are single strings, not lists, so any split into separate ids
             * happens outside this class.
             */
            private String brand_ids;
            private String cat_ids;
            private List<BrandBean> brand;
            public String getName() { return name; }
            public String getBrand_ids() { return brand_ids; }
            public String getCat_ids() { return cat_ids; }
            public List<BrandBean> getBrand() { return brand; }
            /**
             * BrandBean carries only a logo, with no id or name to link it back to a ContentBean.
             */
            public static class BrandBean {
                private String logo;
                public String getLogo() { return logo; }
            }
        }
    }
}
