package com.norvilor.amallb2b_android.bean.materials;

import java.util.List;

public class MaterialsBean {
    public static class DataBeanX {
        public static class BrandBean {
        }
        public static class CateBean {
        }
        public static class DataBean {
        }
    }
}
