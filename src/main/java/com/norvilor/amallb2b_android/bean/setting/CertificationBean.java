/*
 * Holds an int status code and one Serializable record of four Strings: certification, realname,
 * auth1 and auth2. Unlike the getter-only beans, every field here has a setter, so an instance can
 * be built or changed in code as well as read.
 */
package com.norvilor.amallb2b_android.bean.setting;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.io.Serializable;

public class CertificationBean extends BaseBean {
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
     * Serializable and made only of String fields, so the record can go through Java serialization
     * on its own, apart from the outer bean.
     */
    public static class DataBean implements Serializable {
        private String certification;
        private String realname;
        private String auth1;
        private String auth2;

        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAuth1() {
            return auth1;
        }

        public void setAuth1(String auth1) {
            this.auth1 = auth1;
        }

        public String getAuth2() {
            return auth2;
        }

        public void setAuth2(String auth2) {
            this.auth2 = auth2;
        }
    }
}
