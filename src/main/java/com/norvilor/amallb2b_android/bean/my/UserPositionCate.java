/*
 * Two-level category tree. Each UserPositionCate has a name, a check flag and a list of
 * ChildrenBean entries, and each child has a name, an id and its own flag. Only the ischeck flags
 * have setters. Parent and child flags are separate fields, so checking one does not change the
 * other.
 */
package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class UserPositionCate {

    private boolean ischeck;
    private List<ChildrenBean> children;
    private String cate_name;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getCate_name() {
        return cate_name;
    }

    public static class ChildrenBean {

        private String cate_name;
        private boolean ischeck;
        private int id;

        public String getCate_name() {
            return cate_name;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getId() {
            return id;
        }
    }
}
