/*
 * Models a paged list: a status code, a DataBeanX page with current_page and last_page, and
 * DataBean items. Each item carries head_pic, username, mobile, domain_name, status and
 * relation_id strings. The items repeat four of AgentDataBean's fields, add status and
 * relation_id, and have no shop_id. Callers reach the items through getData().getData(), and each
 * field is 0 or null until populated.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class ShopApplayListBean extends BaseBean {
    private int status_code;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * An unset list reads as null, so iteration must guard against it.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * status is a String rather than a number, so comparing it with expected values needs
         * equals.
         */
        public static class DataBean {
            private String head_pic;
            private String username;
            private String mobile;
            private String domain_name;
            private String status;
            /**
             * The only identifier field in the item; it has no shop_id or user_id.
             */
            private String relation_id;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getDomain_name() {
                return domain_name;
            }

            public void setDomain_name(String domain_name) {
                this.domain_name = domain_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }
        }
    }
}
