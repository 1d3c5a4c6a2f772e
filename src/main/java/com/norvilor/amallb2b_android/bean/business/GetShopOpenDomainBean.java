/*
 * Wraps a status code and a list of entries, each pairing one province_name with a list of
 * domain_name strings. These are pure holders, and the lists are stored and returned as given.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class GetShopOpenDomainBean extends BaseBean {
    private int status_code;
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String province_name;
        /**
         * Each province carries its own list, so the same domain name can appear under several
         * provinces; nothing here removes duplicates.
         */
        private List<String> domain_name;

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public List<String> getDomain_name() {
            return domain_name;
        }

        public void setDomain_name(List<String> domain_name) {
            this.domain_name = domain_name;
        }
    }
}
