/*
 * Models a shop's category list. data holds all_cate, each entry with an id, an index string, a
 * name and two flags, and is_open, a list of bare ids. The two lists are independent: nothing here
 * links an is_open id to an all_cate entry. Every object is a mutable holder returned by
 * reference.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class GetShopCateBean extends BaseBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AllCateBean> all_cate;
        /**
         * Each IsOpenBean holds only an int id, the same type as AllCateBean.id, so any matching
         * of the two lists must compare ids.
         */
        private List<IsOpenBean> is_open;

        public List<AllCateBean> getAll_cate() {
            return all_cate;
        }

        public void setAll_cate(List<AllCateBean> all_cate) {
            this.all_cate = all_cate;
        }

        public List<IsOpenBean> getIs_open() {
            return is_open;
        }

        public void setIs_open(List<IsOpenBean> is_open) {
            this.is_open = is_open;
        }

        public static class AllCateBean {
            /**
             * is_open here is a String held by each category, separate from the is_open list on
             * DataBean above despite the shared name.
             */
            private String is_open;
            private int id;
            /**
             * char_index is a String, not a char, so it may hold any length, empty included.
             */
            private String char_index;
            private String classname;
            /**
             * check is a plain boolean, false until setCheck(true), and is read through isCheck().
             */
            private boolean check;

            public String getIs_open() {
                return is_open;
            }

            public void setIs_open(String is_open) {
                this.is_open = is_open;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getChar_index() {
                return char_index;
            }

            public void setChar_index(String char_index) {
                this.char_index = char_index;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        public static class IsOpenBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
