/*
 * Holds an int status code and a wrapper whose single field is a list of shared PublicGoodsBean
 * items, so the goods sit at getData().getData().
 */
package com.norvilor.amallb2b_android.bean.shop;

import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import java.util.List;

public class AgentShopGoodsBean extends BaseBean {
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
        private List<PublicGoodsBean> data;

        public List<PublicGoodsBean> getData() {
            return data;
        }

        /**
         * Stores the given list as is, with no copy, so later changes the caller makes to that
         * list show here.
         */
        public void setData(List<PublicGoodsBean> data) {
            this.data = data;
        }
    }
}
