/*
 * Describes one goods item: its name, a list of image paths, attribute name and value pairs, and
 * specs that each have a name and a price.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierPcGoodsBean {

    /**
     * Each list is null when never set, so callers must check before iterating.
     */
    private List<ImagesBean> images;
    private String name;
    private List<AttrsBean> attrs;
    private List<SpecsBean> specs;

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public List<AttrsBean> getAttrs() {
        return attrs;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public static class AttrsBean {

        private String attr_name;
        private String attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }
    }

    public static class ImagesBean {

        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }

    public static class SpecsBean {

        /**
         * price is a String, so arithmetic needs parsing first, and Float.parseFloat throws
         * NumberFormatException on non-numeric text.
         */
        private String price;
        private String name;

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }
    }
}
