/*
 * Models a domain-opening response whose data holds three lists: all_domain, all_city and is_open.
 * all_domain and is_open share the AllDomainBean type, with an id, a name and an iscity flag;
 * all_city uses AllCityBean, with an isprovince flag. Both flags are plain booleans with setters,
 * so code holding these objects can mark entries. Because the lists are returned by reference,
 * such marks land on the shared objects.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

public class ShopDomainOpenBean extends BaseBean {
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
        private List<AllDomainBean> all_domain;
        private List<AllCityBean> all_city;
        /**
         * Same element type as all_domain, so an entry from either list fits wherever the other is
         * expected; the two lists may still hold distinct objects with equal ids.
         */
        private List<AllDomainBean> is_open;

        public List<AllDomainBean> getAll_domain() {
            return all_domain;
        }

        public void setAll_domain(List<AllDomainBean> all_domain) {
            this.all_domain = all_domain;
        }

        public List<AllCityBean> getAll_city() {
            return all_city;
        }

        public void setAll_city(List<AllCityBean> all_city) {
            this.all_city = all_city;
        }

        public List<AllDomainBean> getIs_open() {
            return is_open;
        }

        public void setIs_open(List<AllDomainBean> is_open) {
            this.is_open = is_open;
        }

        /**
         * Serializable, unlike AllCityBean and the enclosing classes, so an instance can be
         * serialized on its own but the enclosing DataBean cannot.
         */
        public static class AllDomainBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Declared after the accessors but still an ordinary instance field, false until
             * setIscity(true).
             */
            private boolean iscity;

            /**
             * The reader is named Iscity, so callers must use that exact name; there is no
             * isIscity or getIscity.
             */
            public boolean Iscity() {
                return iscity;
            }

            public void setIscity(boolean iscity) {
                this.iscity = iscity;
            }
        }

        public static class AllCityBean {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Works like iscity: false until set, and read through Isprovince().
             */
            private boolean isprovince;

            public boolean Isprovince() {
                return isprovince;
            }

            public void setIsprovince(boolean isprovince) {
                this.isprovince = isprovince;
            }
        }
    }
}
