/*
 * Holds last_page and a list of entries. Each entry pairs an updated_at String with one inner
 * record of avatar, name, message, image, title and an extra block holding a url. Two levels are
 * named data, so a row's text is reached as getData().get(i).getData().getMessage().
 */
package com.norvilor.amallb2b_android.businessdistrict.bean;

import java.util.List;

public class MessageMessagesBean {

    private int last_page;
    private List<DataBeanX> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * updated_at is kept as a String and is not parsed here.
         */
        private String updated_at;
        private DataBean data;

        public String getUpdated_at() {
            return updated_at;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String avatar;
            private String name;
            private String message;
            private String image;
            private String title;
            private ExtraBean extra;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getMessage() {
                return message;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns null if no extra block was assigned, and calling getUrl on that result then
             * throws a NullPointerException.
             */
            public ExtraBean getExtra() {
                return extra;
            }

            public static class ExtraBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
