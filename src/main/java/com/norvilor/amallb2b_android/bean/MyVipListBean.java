/*
 * Response whose data is a list of packages, each with ids, an order number, a suit name, an
 * image, a status, a remark and a due time.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyVipListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id and status are ints that read 0 if absent. packageId is a String here, while
         * MyVipListDetailsBean holds it as an int, so moving it between the two needs parsing.
         */
        private int id;
        private String packageId;
        private String orderSn;
        private String suitName;
        private String imageUrl;
        private int status;
        /**
         * checkRemark and pastDueTime share names and types with the detail bean's fields, so they
         * can be copied across directly.
         */
        private String checkRemark;
        private String pastDueTime;

        public int getId() {
            return id;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getSuitName() {
            return suitName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public String getPastDueTime() {
            return pastDueTime;
        }
    }
}
