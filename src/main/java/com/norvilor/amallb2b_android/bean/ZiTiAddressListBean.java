/*
 * data is a list of lists of DataBean, so entries come grouped: each inner list is one group, and
 * getData().get(i).get(j) reaches entry j of group i. Each entry holds jl, ztdz, jd, wd, lxr,
 * lxdh, ztdzid and shid as read-only strings.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ZiTiAddressListBean extends BaseBean {

    /**
     * An empty inner list is allowed by the type, so code reading get(0) of a group must check its
     * size first.
     */
    private List<List<DataBean>> data;

    public List<List<DataBean>> getData() {
        return data;
    }

    public static class DataBean {

        private String jl;
        private String ztdz;
        private String jd;
        private String wd;
        private String lxr;
        private String lxdh;
        private String ztdzid;
        private String shid;

        public String getJl() {
            return jl;
        }

        public String getZtdz() {
            return ztdz;
        }

        public String getJd() {
            return jd;
        }

        public String getWd() {
            return wd;
        }

        public String getLxr() {
            return lxr;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getZtdzid() {
            return ztdzid;
        }

        public String getShid() {
            return shid;
        }
    }
}
