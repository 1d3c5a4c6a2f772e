/*
 * Holds an int status code and a wrapper whose one field, showcase, is a shared
 * PublicGoodsListBean; every level has a getter and a setter.
 */
package com.norvilor.amallb2b_android.bean.shop;

import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicGoodsListBean;

public class StoreindexBean extends BaseBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PublicGoodsListBean showcase;

        public PublicGoodsListBean getShowcase() {
            return showcase;
        }

        /**
         * Replaces the showcase reference; nothing is copied and null is allowed.
         */
        public void setShowcase(PublicGoodsListBean showcase) {
            this.showcase = showcase;
        }
    }
}
