/*
 * Wraps one location record, not a list, under data: a province name, a domain id and a domain
 * name, all held as strings with plain accessors.
 */
package com.norvilor.amallb2b_android.bean;

public class LocalDomainInfoBean extends BaseBean {

    /**
     * data : {"provinceName":"上海市","domainId":"1","domainName":"上海市"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * provinceName : 上海市
         * domainId : 1
         * domainName : 上海市
         */

        private String provinceName;
        /**
         * The sample value 1 is held as "1", so match it against stored ids with equals.
         */
        private String domainId;
        private String domainName;

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }
    }
}
