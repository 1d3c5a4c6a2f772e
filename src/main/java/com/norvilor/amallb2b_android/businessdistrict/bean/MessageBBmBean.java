/*
 * Holds one page of rows and last_page directly, with no status code or message beside them. Each
 * Serializable row carries title, desc, create_time, urls, content, image and an int type, all
 * read through getters only.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBBmBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String desc;
        private String create_time;
        private String urls;
        private String content;
        /**
         * type is the only int in the row; every other field is a String, create_time included.
         */
        private int type;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUrls() {
            return urls;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public String getImage() {
            return image;
        }
    }
}
