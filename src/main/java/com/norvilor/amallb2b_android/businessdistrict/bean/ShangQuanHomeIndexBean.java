/*
 * Declares no members of its own, only the nested CirlesBean, which holds a circle's avatar, title
 * and publish_count, all Strings with getters only.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean;

public class ShangQuanHomeIndexBean {
    public static class CirlesBean {

        private String circles_avatar;
        private String circles_title;
        private String publish_count;

        public String getCircles_avatar() {
            return circles_avatar;
        }

        public String getCircles_title() {
            return circles_title;
        }

        public String getPublish_count() {
            return publish_count;
        }
    }
}
