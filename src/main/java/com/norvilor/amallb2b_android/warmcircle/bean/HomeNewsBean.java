/*
 * A getter-only response bean: status_code and a list of DataBeanX, each pairing a user's card
 * fields with a ToplinesBean page of headlines. The paging fields current_page, last_page and
 * total sit beside the page's list, so a caller can compare current_page with last_page to see
 * whether more pages remain. HomeNewsAdapter shows the inner DataBean items.
 */
package com.norvilor.amallb2b_android.warmcircle.bean;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.util.List;

/** A user's home page: the user's card and headlines (toplines, one page). */
public class HomeNewsBean extends BaseBean {

    private int status_code;
    /**
     * Here data is a list, unlike in CargoBean, where data is a single object.
     */
    private List<DataBeanX> data;

    public int getStatus_code() {
        return status_code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private String username;
        private String head_pic;
        private String level;
        /**
         * attention and fans are strings, so they are shown as received rather than counted here.
         */
        private String attention;
        private String fans;
        private int is_read;
        private ToplinesBean toplines;

        public String getUsername() {
            return username;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getLevel() {
            return level;
        }

        public String getAttention() {
            return attention;
        }

        public String getFans() {
            return fans;
        }

        public int getIs_read() {
            return is_read;
        }

        public ToplinesBean getToplines() {
            return toplines;
        }

        public static class ToplinesBean {
            private int current_page;
            private int last_page;
            private int total;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public int getTotal() {
                return total;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Each headline carries only id, title and update_time; the id is what HomeNewsAdapter
             * passes on as "id".
             */
            public static class DataBean {
                private String id;
                private String title;
                private String update_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getUpdate_time() {
                    return update_time;
                }
            }
        }
    }
}
