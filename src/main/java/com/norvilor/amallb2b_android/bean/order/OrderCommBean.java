/*
 * Maps a reply with a status code and a data block holding a rebate flag and an amount. Unlike
 * most beans here it has setters, so instances can be built or changed in code as well as filled
 * from a response.
 */
package com.norvilor.amallb2b_android.bean.order;

import com.norvilor.amallb2b_android.bean.BaseBean;

public class OrderCommBean extends BaseBean {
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
        /**
         * Both fields are Strings: the flag and the amount are text, and the setters accept any
         * value without checking it.
         */
        private String is_return_cash;
        private String return_price;

        public String getIs_return_cash() {
            return is_return_cash;
        }

        public void setIs_return_cash(String is_return_cash) {
            this.is_return_cash = is_return_cash;
        }

        public String getReturn_price() {
            return return_price;
        }

        public void setReturn_price(String return_price) {
            this.return_price = return_price;
        }
    }
}
