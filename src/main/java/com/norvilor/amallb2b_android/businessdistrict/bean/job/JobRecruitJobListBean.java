/*
 * Holds last_page and a list of job rows. Each row has a String id and Strings for the position
 * name, pay range, city and company. It also holds the publisher's avatar, position and nickname,
 * and four int codes. Only getters exist.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.job;

import java.util.List;

public class JobRecruitJobListBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is a String here, while the district and filter option beans use an int id, so values
         * from one need conversion before they can be compared with the other.
         */
        private String id;
        private String positions_name;
        /**
         * These four codes are plain ints; this class assigns no meaning to their values.
         */
        private int is_urgent;
        private int pay_type;
        private String pay_range;
        private int edu_type;
        private int require_type;
        private String city;
        private String company;
        private String publisher_avatar;
        private String publisher_position;
        private String publisher_nickname;

        public String getId() {
            return id;
        }

        public String getPositions_name() {
            return positions_name;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPay_range() {
            return pay_range;
        }

        public int getEdu_type() {
            return edu_type;
        }

        public int getRequire_type() {
            return require_type;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public String getPublisher_avatar() {
            return publisher_avatar;
        }

        public String getPublisher_position() {
            return publisher_position;
        }

        public String getPublisher_nickname() {
            return publisher_nickname;
        }
    }
}
