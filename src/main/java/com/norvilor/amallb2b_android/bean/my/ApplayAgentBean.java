/*
 * Wraps a status code and one page of AgentDataBean entries. The shape matches HyAgentShopBean
 * field for field, but the two are separate types and cannot stand in for each other in
 * signatures. Fields default to 0 or null, so callers must check getData() and its list before
 * iterating.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class ApplayAgentBean extends BaseBean {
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

    /**
     * An empty page and an absent list differ here: getData() returns null when the list was never
     * assigned.
     */
    public static class DataBean {
        private int current_page;
        private int last_page;
        private List<AgentDataBean> data;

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

        public List<AgentDataBean> getData() {
            return data;
        }

        public void setData(List<AgentDataBean> data) {
            this.data = data;
        }
    }
}
