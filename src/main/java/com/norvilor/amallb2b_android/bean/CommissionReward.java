/*
 * Has the same paged shape as the commission list, with Data holding rows and hasNextPage, and
 * each row carries a reward, invitee remarks and name, and a create time, all as strings.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class CommissionReward extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<ListBean> list;
        /**
         * A missing key reads as false, which ends paging.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String reward;
            private String passiveInviteesRemarks;
            private String passiveInviteesName;
            private String createTime;

            public String getReward() {
                return reward;
            }

            public String getPassiveInviteesRemarks() {
                return passiveInviteesRemarks;
            }

            public String getPassiveInviteesName() {
                return passiveInviteesName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
