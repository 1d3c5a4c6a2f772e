/*
 * Models one response listing a user's dynamics: status_code and a list of DataBeanX entries, each
 * wrapping a coshow page of rows. Fields have only getters, so whatever decodes the response fills
 * them.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.home;

import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.WmDynamicDataBean;

import java.util.List;

/** A user's dynamics (coshow, one page) on the home page. */
public class HomeDynamicBean extends BaseBean {

    private int status_code;
    /**
     * This is a list, so the coshow page is reached through an entry, as
     * getData().get(i).getCoshow().
     */
    private List<DataBeanX> data;

    public int getStatus_code() {
        return status_code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private CoshowBean coshow;

        public CoshowBean getCoshow() {
            return coshow;
        }

        public static class CoshowBean {
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Empty subclass: rows keep exactly the feed post's fields, so code written for feed
             * rows handles them.
             */
            public static class DataBean extends WmDynamicDataBean.DataBean {
            }
        }
    }
}
