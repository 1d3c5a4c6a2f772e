/*
 * Holds a paged list response: a data object with a hasNextPage flag and a list of ListBean rows,
 * each carrying mobile, id, upstreamRemark, username and createTime as strings. There are no
 * setters, so values can only arrive through reflection such as JSON parsing. Any field the input
 * omits stays null, or false for hasNextPage.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PartnerListInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String mobile;
            private String id;
            private String upstreamRemark;
            private String username;
            /**
             * createTime is kept as the raw string; nothing here parses it into a date.
             */
            private String createTime;

            public String getMobile() {
                return mobile;
            }

            public String getId() {
                return id;
            }

            public String getUpstreamRemark() {
                return upstreamRemark;
            }

            public String getUsername() {
                return username;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
