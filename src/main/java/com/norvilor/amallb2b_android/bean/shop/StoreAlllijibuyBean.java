/*
 * Holds an int status code and a wrapper with one list of cart ids kept as Strings, read and
 * written through getters and setters.
 */
package com.norvilor.amallb2b_android.bean.shop;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class StoreAlllijibuyBean extends BaseBean {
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
        private List<String> cartIds;

        public List<String> getCartIds() {
            return cartIds;
        }

        /**
         * Keeps the caller's list reference; null is accepted and is later returned by getCartIds.
         */
        public void setCartIds(List<String> cartIds) {
            this.cartIds = cartIds;
        }
    }
}
