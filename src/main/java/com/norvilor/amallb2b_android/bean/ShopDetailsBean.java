/*
 * Wraps a single DataBean record, not a list, holding many String fields, two String lists and one
 * nested DlggtfcsmcBean. The nested DlggtfcsmcBean has four list fields named with
 * Chinese-character identifiers, each list typed with its own element class, and those four
 * classes declare the same three fields. Data only flows downward by reference: a getter returns
 * the stored object or list, so edits made through it land in this bean. No method checks,
 * converts or links one field to another.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopDetailsBean extends BaseBean {

    /**
     * A single object rather than a list; null until setData is called, so any chained call such
     * as getData().getDpmc() throws NullPointerException on an unset bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be built on its own without an outer ShopDetailsBean and
     * keeps no reference to one.
     */
    public static class DataBean {

        /**
         * All values from here down to dlggtfcs are plain Strings, so no format, length or numeric
         * rule is enforced; code reading them must parse and check on its own.
         */
        private String sqid;
        private String shid;
        private String dpmc;
        private String dplb;
        private String dznc;
        private String xm;
        private String zjhm;
        private String sfzzm;
        private String sfzfm;
        private String yyzz;
        private String ktcs;
        private String xscp;
        private String xspp;
        private String sqzs;
        private String dpjs;
        private String qx;
        private String dp_logo;
        private String dptf;
        private String lxr;
        private String lxfs;
        private String lxdz;
        private String htwj;
        private String qhtfs;
        private String yqdht;
        private String kdgs;
        private String kddh;
        private String htbh;
        private String yhkh;
        private String yhmc;
        private String khrxm;
        private String khrsfz;
        private String sjhm;
        private String bzj;
        private String njsfwf;
        private String hyjssj;
        private String hykssj;
        private String fymx;
        private String sqzt;
        private String sqztmc;
        private String zlshbz;
        private String htshbz;
        private String gbly;
        private String yjsl;
        private String dlggtfcs;

        /**
         * The only structured field in DataBean; it is independent of the String dlggtfcs, and
         * setting one never updates or clears the other.
         */
        private DlggtfcsmcBean dlggtfcsmc;
        private String app_dpsyggxct;
        private String pc_dpsyggxct;
        private String app_zdlxqyggxct;
        /**
         * Two separate lists with no size link between them or to the String fields xscp and xspp;
         * nothing here keeps them in step.
         */
        private List<String> xscpmcList;
        private List<String> xsppmcList;

        /**
         * These accessors appear before the field they use; Java lets a method refer to a field
         * declared later in the class body, so the order has no effect.
         */
        public String getDpfxtp() {
            return dpfxtp;
        }

        public void setDpfxtp(String dpfxtp) {
            this.dpfxtp = dpfxtp;
        }

        /**
         * Declared apart from the other fields but behaves like them: a String that stays null
         * until setDpfxtp is called.
         */
        private String dpfxtp;

        public String getSqid() {
            return sqid;
        }

        public void setSqid(String sqid) {
            this.sqid = sqid;
        }

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public String getDpmc() {
            return dpmc;
        }

        public void setDpmc(String dpmc) {
            this.dpmc = dpmc;
        }

        public String getDplb() {
            return dplb;
        }

        public void setDplb(String dplb) {
            this.dplb = dplb;
        }

        public String getDznc() {
            return dznc;
        }

        public void setDznc(String dznc) {
            this.dznc = dznc;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getSfzzm() {
            return sfzzm;
        }

        public void setSfzzm(String sfzzm) {
            this.sfzzm = sfzzm;
        }

        public String getSfzfm() {
            return sfzfm;
        }

        public void setSfzfm(String sfzfm) {
            this.sfzfm = sfzfm;
        }

        public String getYyzz() {
            return yyzz;
        }

        public void setYyzz(String yyzz) {
            this.yyzz = yyzz;
        }

        public String getKtcs() {
            return ktcs;
        }

        public void setKtcs(String ktcs) {
            this.ktcs = ktcs;
        }

        public String getXscp() {
            return xscp;
        }

        public void setXscp(String xscp) {
            this.xscp = xscp;
        }

        public String getXspp() {
            return xspp;
        }

        public void setXspp(String xspp) {
            this.xspp = xspp;
        }

        public String getSqzs() {
            return sqzs;
        }

        public void setSqzs(String sqzs) {
            this.sqzs = sqzs;
        }

        public String getDpjs() {
            return dpjs;
        }

        public void setDpjs(String dpjs) {
            this.dpjs = dpjs;
        }

        public String getQx() {
            return qx;
        }

        public void setQx(String qx) {
            this.qx = qx;
        }

        public String getDp_logo() {
            return dp_logo;
        }

        public void setDp_logo(String dp_logo) {
            this.dp_logo = dp_logo;
        }

        public String getDptf() {
            return dptf;
        }

        public void setDptf(String dptf) {
            this.dptf = dptf;
        }

        public String getLxr() {
            return lxr;
        }

        public void setLxr(String lxr) {
            this.lxr = lxr;
        }

        public String getLxfs() {
            return lxfs;
        }

        public void setLxfs(String lxfs) {
            this.lxfs = lxfs;
        }

        public String getLxdz() {
            return lxdz;
        }

        public void setLxdz(String lxdz) {
            this.lxdz = lxdz;
        }

        public String getHtwj() {
            return htwj;
        }

        public void setHtwj(String htwj) {
            this.htwj = htwj;
        }

        public String getQhtfs() {
            return qhtfs;
        }

        public void setQhtfs(String qhtfs) {
            this.qhtfs = qhtfs;
        }

        public String getYqdht() {
            return yqdht;
        }

        public void setYqdht(String yqdht) {
            this.yqdht = yqdht;
        }

        public String getKdgs() {
            return kdgs;
        }

        public void setKdgs(String kdgs) {
            this.kdgs = kdgs;
        }

        public String getKddh() {
            return kddh;
        }

        public void setKddh(String kddh) {
            this.kddh = kddh;
        }

        public String getHtbh() {
            return htbh;
        }

        public void setHtbh(String htbh) {
            this.htbh = htbh;
        }

        public String getYhkh() {
            return yhkh;
        }

        public void setYhkh(String yhkh) {
            this.yhkh = yhkh;
        }

        public String getYhmc() {
            return yhmc;
        }

        public void setYhmc(String yhmc) {
            this.yhmc = yhmc;
        }

        public String getKhrxm() {
            return khrxm;
        }

        public void setKhrxm(String khrxm) {
            this.khrxm = khrxm;
        }

        public String getKhrsfz() {
            return khrsfz;
        }

        public void setKhrsfz(String khrsfz) {
            this.khrsfz = khrsfz;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getBzj() {
            return bzj;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }

        public String getNjsfwf() {
            return njsfwf;
        }

        public void setNjsfwf(String njsfwf) {
            this.njsfwf = njsfwf;
        }

        public String getHyjssj() {
            return hyjssj;
        }

        public void setHyjssj(String hyjssj) {
            this.hyjssj = hyjssj;
        }

        public String getHykssj() {
            return hykssj;
        }

        public void setHykssj(String hykssj) {
            this.hykssj = hykssj;
        }

        public String getFymx() {
            return fymx;
        }

        public void setFymx(String fymx) {
            this.fymx = fymx;
        }

        public String getSqzt() {
            return sqzt;
        }

        public void setSqzt(String sqzt) {
            this.sqzt = sqzt;
        }

        public String getSqztmc() {
            return sqztmc;
        }

        public void setSqztmc(String sqztmc) {
            this.sqztmc = sqztmc;
        }

        public String getZlshbz() {
            return zlshbz;
        }

        public void setZlshbz(String zlshbz) {
            this.zlshbz = zlshbz;
        }

        public String getHtshbz() {
            return htshbz;
        }

        public void setHtshbz(String htshbz) {
            this.htshbz = htshbz;
        }

        public String getGbly() {
            return gbly;
        }

        public void setGbly(String gbly) {
            this.gbly = gbly;
        }

        public String getYjsl() {
            return yjsl;
        }

        public void setYjsl(String yjsl) {
            this.yjsl = yjsl;
        }

        /**
         * Returns only the String field; the structured value with a similar name comes from
         * getDlggtfcsmc, and the two are stored separately.
         */
        public String getDlggtfcs() {
            return dlggtfcs;
        }

        public void setDlggtfcs(String dlggtfcs) {
            this.dlggtfcs = dlggtfcs;
        }

        /**
         * Returns the stored DlggtfcsmcBean by reference, or null when unset, so callers must
         * null-check before reading its lists.
         */
        public DlggtfcsmcBean getDlggtfcsmc() {
            return dlggtfcsmc;
        }

        public void setDlggtfcsmc(DlggtfcsmcBean dlggtfcsmc) {
            this.dlggtfcsmc = dlggtfcsmc;
        }

        public String getApp_dpsyggxct() {
            return app_dpsyggxct;
        }

        public void setApp_dpsyggxct(String app_dpsyggxct) {
            this.app_dpsyggxct = app_dpsyggxct;
        }

        public String getPc_dpsyggxct() {
            return pc_dpsyggxct;
        }

        public void setPc_dpsyggxct(String pc_dpsyggxct) {
            this.pc_dpsyggxct = pc_dpsyggxct;
        }

        public String getApp_zdlxqyggxct() {
            return app_zdlxqyggxct;
        }

        public void setApp_zdlxqyggxct(String app_zdlxqyggxct) {
            this.app_zdlxqyggxct = app_zdlxqyggxct;
        }

        /**
         * Returns the stored list itself; changes made through it are seen by any other code
         * holding this bean.
         */
        public List<String> getXscpmcList() {
            return xscpmcList;
        }

        public void setXscpmcList(List<String> xscpmcList) {
            this.xscpmcList = xscpmcList;
        }

        /**
         * Same rule as getXscpmcList: the returned list is the live stored instance, and it is
         * null until set.
         */
        public List<String> getXsppmcList() {
            return xsppmcList;
        }

        public void setXsppmcList(List<String> xsppmcList) {
            this.xsppmcList = xsppmcList;
        }

        /**
         * Holds exactly four list fields fixed at compile time; there is no map here, so an entry
         * under any other key has no field to land in and must be handled elsewhere.
         */
        public static class DlggtfcsmcBean {
            /**
             * Java accepts Unicode letters in identifiers, so these Chinese-character names are
             * valid field names, and the accessor names are formed by putting get or set directly
             * in front because these characters have no upper case form.
             */
            private List<ShanghaiBean> 上海市;
            private List<YunnanBean> 云南省;
            private List<InnerMongoliaBean> 内蒙古自治区;
            private List<ZhejiangBean> 浙江省;

            /**
             * Returns the stored list by reference; null until set, and edits through the result
             * change this bean.
             */
            public List<ShanghaiBean> get上海市() {
                return 上海市;
            }

            public void set上海市(List<ShanghaiBean> 上海市) {
                this.上海市 = 上海市;
            }

            public List<YunnanBean> get云南省() {
                return 云南省;
            }

            public void set云南省(List<YunnanBean> 云南省) {
                this.云南省 = 云南省;
            }

            public List<InnerMongoliaBean> get内蒙古自治区() {
                return 内蒙古自治区;
            }

            public void set内蒙古自治区(List<InnerMongoliaBean> 内蒙古自治区) {
                this.内蒙古自治区 = 内蒙古自治区;
            }

            public List<ZhejiangBean> get浙江省() {
                return 浙江省;
            }

            public void set浙江省(List<ZhejiangBean> 浙江省) {
                this.浙江省 = 浙江省;
            }

            /**
             * Same three fields as YunnanBean, InnerMongoliaBean and ZhejiangBean, but a separate
             * type, so a List of ShanghaiBean cannot be passed to set云南省 or the other setters;
             * moving data between them needs a field-by-field copy.
             */
            public static class ShanghaiBean {

                /**
                 * An int, not a String, so it reads 0 when never set and a missing value cannot be
                 * told apart from a real 0, unlike the String fields beside it, which read null.
                 */
                private int domainId;
                private String provinceName;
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

                public int getDomainId() {
                    return domainId;
                }

                public void setDomainId(int domainId) {
                    this.domainId = domainId;
                }
            }

            /**
             * Shape identical to ShanghaiBean; only the declared type differs, which keeps each
             * list of DlggtfcsmcBean bound to its own class.
             */
            public static class YunnanBean {

                /**
                 * Same default rule as in ShanghaiBean: 0 when unset, never null.
                 */
                private int domainId;
                private String provinceName;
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

                public int getDomainId() {
                    return domainId;
                }

                public void setDomainId(int domainId) {
                    this.domainId = domainId;
                }
            }

            /**
             * Shape identical to the other three element classes, used only as the element type of
             * the 内蒙古自治区 list.
             */
            public static class InnerMongoliaBean {

                /**
                 * Defaults to 0 when unset, so a 0 here cannot show whether a value was ever
                 * provided.
                 */
                private int domainId;
                private String provinceName;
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

                public int getDomainId() {
                    return domainId;
                }

                public void setDomainId(int domainId) {
                    this.domainId = domainId;
                }
            }

            /**
             * Shape identical to the other three element classes, used only as the element type of
             * the 浙江省 list.
             */
            public static class ZhejiangBean {

                /**
                 * Reads 0 until setDomainId is called, as in the three sibling classes.
                 */
                private int domainId;
                private String provinceName;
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

                public int getDomainId() {
                    return domainId;
                }

                public void setDomainId(int domainId) {
                    this.domainId = domainId;
                }
            }
        }
    }
}
