/*
 * Models the material packages reply: DataBeanX holds the category tabs, the brands and one page
 * of goods. Categories and brands carry an ischecked flag, and goods carry buynum and isselect,
 * all with setters, so the selection state lives in these objects. DataBeanX and its nested types
 * are Serializable, but the outer wrapper is not.
 */
package com.norvilor.amallb2b_android.bean.materials;

import java.io.Serializable;
import java.util.List;

/** Material budget packages (getmaterials): the category tabs, the brands and one page of goods. */
public class MaterialsBean {
    private int status_code;
    private String message;
    private DataBeanX data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }

    /** Serializable: the option screen gets it through putExtra. */
    public static class DataBeanX implements Serializable {
        private List<CateBean> cate;
        private List<BrandBean> brand;
        private List<DataBean> data;
        public List<CateBean> getCate() { return cate; }
        public List<BrandBean> getBrand() { return brand; }
        public List<DataBean> getData() { return data; }

        public static class BrandBean implements Serializable {
            private int brand_id;
            private String classname;
            /**
             * ischecked starts false and changes only through the setter, so checking one brand
             * leaves the others as they are.
             */
            private boolean ischecked;
            public int getBrand_id() { return brand_id; }
            public String getClassname() { return classname; }
            public boolean isIschecked() { return ischecked; }
            public void setIschecked(boolean ischecked) { this.ischecked = ischecked; }
        }

        /**
         * CateBean mirrors BrandBean, with id in place of brand_id.
         */
        public static class CateBean implements Serializable {
            private int id;
            private String classname;
            private boolean ischecked;
            public int getId() { return id; }
            public String getClassname() { return classname; }
            public boolean isIschecked() { return ischecked; }
            public void setIschecked(boolean ischecked) { this.ischecked = ischecked; }
        }

        /** buynum and isselect are set on the list screen; the price is numeric. */
        public static class DataBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String original_img;
            private String unit;
            /**
             * price is a float, so a decimal such as 19.99 is held only approximately. A product
             * like 19.99 × 3 may show a rounding tail unless it is formatted.
             */
            private float price;
            /**
             * The initializer starts each item at quantity 1, not 0, until setBuynum changes it.
             */
            private int buynum = 1;
            /**
             * isselect starts false, and its getter uses the get prefix, getIsselect, rather than
             * is.
             */
            private boolean isselect;
            public String getGoods_id() { return goods_id; }
            public String getGoods_name() { return goods_name; }
            public String getOriginal_img() { return original_img; }
            public String getUnit() { return unit; }
            public float getPrice() { return price; }
            public int getBuynum() { return buynum; }
            public void setBuynum(int buynum) { this.buynum = buynum; }
            public boolean getIsselect() { return isselect; }
            public void setIsselect(boolean isselect) { this.isselect = isselect; }
        }
    }
}
