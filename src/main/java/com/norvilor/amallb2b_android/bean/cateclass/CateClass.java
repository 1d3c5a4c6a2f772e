package com.norvilor.amallb2b_android.bean.cateclass;

/** Category tree: data → child (second level) → child (third level); ClassRecycleItemAdapter shows a third-level name. */
public class CateClass {
    public static class DataBean {
        public static class ChildBeanX {
            public static class ChildBean {
                private String classname;

                public String getClassname() {
                    return classname;
                }
            }
        }
    }
}
