/*
 * Models one response page of the dynamic feed: status_code and a DataBean page whose rows are
 * WmDynamicDataBean.DataBean posts, read through getters only.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.wm;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.util.List;

/** One page of the dynamic feed (getWmDynamic). */
public class WmDynamicBean extends BaseBean {

    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Here the page is the data object itself, one level shallower than HomeDynamicBean's list of
     * coshow wrappers.
     */
    public static class DataBean {
        private int current_page;
        private int last_page;
        private List<WmDynamicDataBean.DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<WmDynamicDataBean.DataBean> getData() {
            return data;
        }
    }
}
