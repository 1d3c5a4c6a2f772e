/*
 * Wraps one page of group-buy listings. DataBeanX holds the total count and the rows, so a caller
 * reaches a row through getData().getData(). Each row has an int group_id plus a thumbnail, name,
 * sold count and earnest price, the last two as strings.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

/** One page of group-buy listings (groupList). */
public class GroupListBean {
    private int status_code;
    private String message;
    private DataBeanX data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private int total;
        private List<DataBean> data;
        public int getTotal() { return total; }
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private int group_id;
            private String thumb_img;
            private String goods_name;
            /**
             * sell_count and earnest_price are strings, so sorting or adding them needs parsing
             * first. For example, "9" sorts after "10" when compared as text.
             */
            private String sell_count;
            private String earnest_price;
            public int getGroup_id() { return group_id; }
            public String getThumb_img() { return thumb_img; }
            public String getGoods_name() { return goods_name; }
            public String getSell_count() { return sell_count; }
            public String getEarnest_price() { return earnest_price; }
        }
    }
}
