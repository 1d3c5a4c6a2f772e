/*
 * Wraps a status code and one DataBean of four contact strings, field for field the same as
 * BBMServiceBean. The nested DataBean is its own type, so code written for BBMServiceBean.DataBean
 * cannot take this one without copying values. Each string reads null until assigned.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;

public class ShopServiceBean extends BaseBean {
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

    /**
     * qq, wechat, tel and mobile are independent, so a caller that shows them must handle each one
     * being null.
     */
    public static class DataBean {
        private String qq;
        private String wechat;
        private String tel;
        private String mobile;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
