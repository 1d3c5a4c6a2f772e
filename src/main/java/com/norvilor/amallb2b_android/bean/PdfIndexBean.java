/*
 * Models a response with two filter lists and one page of items. DataBeanX holds a list of
 * CateBean (cat_name, cate_id), a list of BrandBean (brand_name, brand_id, cat_name, id) and a
 * PdfBean page with current_page, last_page, total and DataBean items. DataBean is the only
 * Serializable type here, so single items can travel through Java serialization while the page and
 * filter objects cannot. PdfEnshrineListBean reuses DataBean for its own items. CateBean and
 * BrandBean also have two-argument constructors, so entries can be built in code as well as read
 * from input.
 */
package com.norvilor.amallb2b_android.bean;

import java.io.Serializable;
import java.util.List;

public class PdfIndexBean extends BaseBean {
    /**
     * status_code defaults to 0 when absent from the input, which cannot be told apart from an
     * explicit 0.
     */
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
        /**
         * cate and brand are independent lists; nothing here links a BrandBean's cat_name to any
         * CateBean entry.
         */
        private List<CateBean> cate;
        private List<BrandBean> brand;
        private PdfBean pdf;

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public PdfBean getPdf() {
            return pdf;
        }

        public void setPdf(PdfBean pdf) {
            this.pdf = pdf;
        }

        /**
         * One category entry, with cat_name and cate_id both kept as strings; note the differing
         * prefixes of the two field names.
         */
        public static class CateBean {
            private String cat_name;
            private String cate_id;

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            /**
             * Must be declared explicitly, because declaring the two-argument constructor removes
             * Java's default one. Code that creates instances without arguments, such as
             * reflection-based parsers, needs it.
             */
            public CateBean() {
            }

            /**
             * Takes cate_id first and cat_name second, the reverse of the field order. For
             * example, new CateBean("5", "All") sets cate_id to "5" and cat_name to "All".
             */
            public CateBean(String cate_id, String cat_name) {
                this.cate_id = cate_id;
                this.cat_name = cat_name;
            }
        }

        /**
         * Holds brand_name, brand_id, cat_name and id as strings. brand_id and id are separate
         * fields, and nothing here keeps them equal.
         */
        public static class BrandBean {
            private String brand_name;
            private String brand_id;
            private String cat_name;
            private String id;

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Declared explicitly, since the two-argument constructor removes Java's default
             * no-argument one.
             */
            public BrandBean() {
            }

            /**
             * Fills only id and cat_name, in that order, leaving brand_name and brand_id null. So
             * an entry built as new BrandBean("0", "All") returns null from getBrand_name().
             */
            public BrandBean(String id, String cat_name) {
                this.id = id;
                this.cat_name = cat_name;
            }
        }

        /**
         * One page of items. current_page and last_page are plain ints with no check that
         * current_page <= last_page. total is stored apart from data, so it need not equal
         * data.size().
         */
        public static class PdfBean {
            private int current_page;
            private int last_page;
            private List<DataBean> data;
            private int total;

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

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Implements Serializable without declaring serialVersionUID, so the JVM computes one
             * from the class shape. Adding or removing a field changes that value, and copies
             * serialized before the change then fail to deserialize with InvalidClassException.
             */
            public static class DataBean implements Serializable {
                /**
                 * is_enshrine is a String, not a boolean, so a check against it compares text and
                 * must handle null.
                 */
                private String is_enshrine;
                private String pdf_name;
                private String cat_name;
                private String app_content;
                private String id;
                /**
                 * app_share_content and app_share_title are kept apart from pdf_name and
                 * app_content; nothing here derives one from the other.
                 */
                private String app_share_content;
                private String app_share_title;

                public String getIs_enshrine() {
                    return is_enshrine;
                }

                public void setIs_enshrine(String is_enshrine) {
                    this.is_enshrine = is_enshrine;
                }

                public String getPdf_name() {
                    return pdf_name;
                }

                public void setPdf_name(String pdf_name) {
                    this.pdf_name = pdf_name;
                }

                public String getCat_name() {
                    return cat_name;
                }

                public void setCat_name(String cat_name) {
                    this.cat_name = cat_name;
                }

                public String getApp_content() {
                    return app_content;
                }

                public void setApp_content(String app_content) {
                    this.app_content = app_content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getApp_share_content() {
                    return app_share_content;
                }

                public void setApp_share_content(String app_share_content) {
                    this.app_share_content = app_share_content;
                }

                public String getApp_share_title() {
                    return app_share_title;
                }

                public void setApp_share_title(String app_share_title) {
                    this.app_share_title = app_share_title;
                }
            }
        }
    }
}
