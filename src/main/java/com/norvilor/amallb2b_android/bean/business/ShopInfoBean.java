/*
 * Models a shop's status summary. data holds five int flags (certification, company_auth,
 * shop_domain, empower, status), a jindu string and a list of examine entries. Each examine entry
 * has the same three fields as ShopExamineBean's item but is its own class. All values are stored
 * and returned as given, with no checks.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class ShopInfoBean extends BaseBean {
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
         * Returned by reference, so changes made to the list through getExamine() affect this
         * bean.
         */
        private List<ExamineBean> examine;
        /**
         * This and the four int fields after it default to 0, so an unset field reads the same as
         * an explicit 0.
         */
        private int certification;
        private int company_auth;
        private int shop_domain;
        private int empower;
        private int status;
        /**
         * jindu is a String, while PaymentFeeExamineBean carries a numeric jindu_id; no conversion
         * between them happens here.
         */
        private String jindu;

        public List<ExamineBean> getExamine() {
            return examine;
        }

        public void setExamine(List<ExamineBean> examine) {
            this.examine = examine;
        }

        public int getCertification() {
            return certification;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public int getCompany_auth() {
            return company_auth;
        }

        public void setCompany_auth(int company_auth) {
            this.company_auth = company_auth;
        }

        public int getShop_domain() {
            return shop_domain;
        }

        public void setShop_domain(int shop_domain) {
            this.shop_domain = shop_domain;
        }

        public int getEmpower() {
            return empower;
        }

        public void setEmpower(int empower) {
            this.empower = empower;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getJindu() {
            return jindu;
        }

        public void setJindu(String jindu) {
            this.jindu = jindu;
        }

        /**
         * Not interchangeable with ShopExamineBean.DataBeanX.DataBean despite the matching fields,
         * so converting means copying each field.
         */
        public static class ExamineBean {
            private String create_time;
            private String desc;
            private int status;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
