/*
 * Wraps a status code and a single DataBean with five strings: urls, title, create_time, desc and
 * content. It has no page fields, so it carries exactly one entry. The list entries in
 * MallGGBean.DataBeanXX share four of these names but have no content field. Every string stays
 * null until its setter or reflection assigns it.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;

public class MessageInfoBean extends BaseBean {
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
     * This is a separate type from MallGGBean.DataBeanXX, so a list entry has to be copied field
     * by field to become one of these.
     */
    public static class DataBean {
        private String urls;
        private String title;
        private String create_time;
        private String desc;
        private String content;

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
