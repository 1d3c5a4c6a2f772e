/*
 * Wraps a status code and a list of id and name pairs, each held in a nested DataBean with two
 * strings.
 */
package com.norvilor.amallb2b_android.bean.address;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class getDistrict extends BaseBean {
    private int status_code;
    /**
     * The nested DataBean below shadows the package's own DataBean inside this class, so this list
     * holds id and name pairs, not address records.
     */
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
        /**
         * id is a String here, unlike the int id of the address DataBean.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
