/*
 * Holds last_page and a list of apply rows. Each row has int apply, status and id values plus
 * avatar, nickname, circle_name and message Strings.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import java.util.List;

public class NuanQuanCircleMyApplyBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int apply;
        private String avatar;
        private String nickname;
        private String circle_name;
        private int status;
        private String message;
        private int id;

        public int getApply() {
            return apply;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCircle_name() {
            return circle_name;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so it is the one value in a row that code can
         * change after the row is filled; the rest stay read-only.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public int getId() {
            return id;
        }
    }
}
