/*
 * Models the progress reply for one group order: the product image, name and price, the order
 * status, the remaining time, the tier counts in RatesBean, the member count and list, and a share
 * link. None of these types is Serializable, so the object cannot go into an Intent as a
 * Serializable extra. All fields are read-only through getters.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

/** Progress of one group order (GroupDetailInfo): tiers sold, members, share link. */
public class GroupDetailInfoBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String original_img;
        private String name;
        private String group_price;
        private int order_status;
        private long residue_time;
        private RatesBean rates;
        /**
         * memcount arrives separately from the members list, and nothing here ties it to
         * members.size().
         */
        private int memcount;
        private List<MembersBean> members;
        private String share_url;
        public String getOriginal_img() { return original_img; }
        public String getName() { return name; }
        public String getGroup_price() { return group_price; }
        public int getOrder_status() { return order_status; }
        public long getResidue_time() { return residue_time; }
        public RatesBean getRates() { return rates; }
        public int getMemcount() { return memcount; }
        public List<MembersBean> getMembers() { return members; }
        public String getShare_url() { return share_url; }

        public static class MembersBean {
            private String head_pic;
            private String username;
            public String getHead_pic() { return head_pic; }
            public String getUsername() { return username; }
        }

        public static class RatesBean {
            private int group_count;
            private int sell_count;
            /**
             * residue_count comes from the reply rather than being computed here as group_count
             * minus sell_count.
             */
            private int residue_count;
            private String sell_rate;
            public int getGroup_count() { return group_count; }
            public int getSell_count() { return sell_count; }
            public int getResidue_count() { return residue_count; }
            public String getSell_rate() { return sell_rate; }
        }
    }
}
