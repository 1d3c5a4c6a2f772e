/*
 * Carries a list of city entries, each with a spelling, domain name, province name and id, all
 * held as Strings. DomainBean is Comparable on citySpelling alone, so Collections.sort on the list
 * orders entries by that one string.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class CityBean {
    /**
     * Public and also reached through getDomainBeans and setDomainBeans, so both paths share the
     * same list reference. It stays null until one of them assigns it.
     */
    public List<DomainBean> domainBeans;

    public List<DomainBean> getDomainBeans() {
        return domainBeans;
    }

    public void setDomainBeans(List<DomainBean> domainBeans) {
        this.domainBeans = domainBeans;
    }

    public static class DomainBean implements Comparable<DomainBean> {
        private String citySpelling;
        private String domainName;
        private String provinceName;
        private String domainId;


        public String getCitySpelling() {
            return citySpelling;
        }

        public void setCitySpelling(String citySpelling) {
            this.citySpelling = citySpelling;
        }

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

        @Override
        public int compareTo(DomainBean another) {
            // Uses plain String.compareTo, which compares character codes and is case-sensitive.
            // For "shanghai" against "shenzhen", the first difference is at index 2, where 'a'
            // (97) is less than 'e' (101), so "shanghai" sorts first. A null citySpelling on
            // either side throws NullPointerException.
            return this.citySpelling.compareTo(another.citySpelling);
        }
    }
}
