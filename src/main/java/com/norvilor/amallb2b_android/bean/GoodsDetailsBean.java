/*
 * Holds a goods-detail response, made of the inherited base fields plus one DataBean describing a
 * single product. The DataBean holds its name, spec, ids, image path, ship-from data, logistics
 * values, Y/N flags, tier prices and sales. Three nested types carry the structured parts:
 * FhdxqBean for the ship-from region, SpsxListBean for each attribute and its options, and
 * SpAndShFw for each service entry. Values only enter through setters and leave through getters,
 * and nothing is computed or checked here. Most scalars are Strings, counts included, so callers
 * parse and null-check them themselves.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailsBean extends BaseBean {
    /**
     * Stays null until setData is called, so code reaching any product field through getData()
     * must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names match the keys in the sample below, underscores included (goods_id, dp_logo).
     * Under name-based binding, renaming a field changes which key fills it.
     */
    public static class DataBean {

        /**
         * sfxcsp : N
         * sjzt : N
         * spsxList : [{"sxid":"1","sxz":"蓝色,红色","sxmc":"颜色"},{"sxid":"2","sxz":"X4,X5","sxmc":"尺码"},{"sxid":"3","sxz":"米,厘米","sxmc":"长度"},{"sxid":"4","sxz":"连衣裙,连体裤","sxmc":"裙型"},{"sxid":"5","sxz":"靑島,南山","sxmc":"生产地"}]
         * spmc : 商品新ceshi
         * gglx : 1
         * gg : 六寸
         * dznc :
         * goods_id : 540019b7ce6e49c1bb5cd1f3e6670bcd
         * shid : 13de06b653444db0aba840e84aaf944d
         * splbids : 159959d464ca47738d0e7266cdf10501
         * splbmc : null
         * ppid : 402880e6622707020162271e77bd005c
         * ppmc : 新品牌
         * sctp : /ixm_yxhnc/temp/e8f5ed5dbd0b4d4185b8cfe40e850807.jpg
         * spms : Test
         * xsdw : 元
         * status : 03
         * <p>
         * 发货地
         * fhd : baddb16885854719abc1f69a205b1888
         * fhdxq : {"domainName":"浙江","provinceName":"浙江省"}
         * <p>
         * 物流运费
         * ghq : 0
         * wlfs : 3
         * jszl : 100
         * dpfl : efd9a6cdc60f44c5bea4e30faf49c466
         * spAndShFwList : [{"fwid":"1","fwjj":"范围一","fwmx":""},{"fwid":"2","fwjj":"范围二","fwmx":""}]
         */

        private String sfxcsp;
        /**
         * sfxcsp, declared just above, and sjzt hold single letters such as "N" in the sample.
         * Test them with "Y".equals(value) so a null value reads as not-Y instead of throwing.
         */
        private String sjzt;
        private String spmc;
        private String gglx;
        private String gg;
        /**
         * dp_logo does not appear in the sample response, so it stays null unless a setter fills
         * it.
         */
        private String dp_logo;
        private String dznc;
        private String goods_id;
        private String shid;
        private String splbids;
        private String splbmc;
        private String ppid;
        private String ppmc;
        private String sctp;
        private String spms;
        private String xsdw;
        /**
         * status is a String, so the sample value "03" keeps its leading zero. Comparing it to "3"
         * fails, while Integer.parseInt gives 3.
         */
        private String status;
        private String fhd;
        /**
         * fhd is a bare string, while fhdxq is a nested object carrying readable region names,
         * such as a domainName and provinceName pair.
         */
        private FhdxqBean fhdxq;
        private String ghq;
        private String wlfs;
        /**
         * jszl is numeric text, "100" in the sample, and must be parsed before use. An empty
         * string would make Integer.parseInt throw NumberFormatException.
         */
        private String jszl;
        private String dpfl;
        /**
         * dpflmc is absent from the sample, unlike dpfl, so it may stay null even when dpfl is
         * present.
         */
        private String dpflmc;
        /**
         * Each entry's sxz packs several options into one comma-separated string. Callers split it
         * themselves, turning "蓝色,红色" into two options.
         */
        private List<SpsxListBean> spsxList;
        /**
         * The sample's service entries have fwmx set to an empty string, so a blank detail is ""
         * rather than null.
         */
        private List<SpAndShFw> spAndShFwList;// 商品服务
        /**
         * Like the other flag fields, these three are plain Strings; "Y".equals(value) treats null
         * and "N" the same way.
         */
        private String sftxbbxx;//是否填写保修信息 Y N
        private String sfkjgdz;//是否跨境购地址 Y N
        private String sfzcyhj;//是否自采原货价 Y N
        private String sfjxdlxd;//是否经销代理循地
        private String jglx;//价格类型
        /**
         * dyjtqgl, dejtqgl and dsjtqgl are set separately, and none is computed from another or
         * from jglx in this class.
         */
        private String dyjtqgl;//一级用户拼团配送价
        private String dejtqgl;
        private String dsjtqgl;
        /**
         * sales is text, so a count of 120 arrives as "120" and needs Integer.parseInt. That call
         * throws on null (as NumberFormatException) or on an empty string.
         */
        private String sales;//销量

        /**
         * Returns the stored list itself, not a copy, so edits a caller makes to it show in this
         * bean. The result is null if the list was never set.
         */
        public List<SpAndShFw> getSpAndShFwList() {
            return spAndShFwList;
        }

        public void setSpAndShFwList(List<SpAndShFw> spAndShFwList) {
            this.spAndShFwList = spAndShFwList;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getDznc() {
            return dznc;
        }

        public void setDznc(String dznc) {
            this.dznc = dznc;
        }

        public String getDp_logo() {
            return dp_logo;
        }

        public void setDp_logo(String dp_logo) {
            this.dp_logo = dp_logo;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public String getGglx() {
            return gglx;
        }

        public void setGglx(String gglx) {
            this.gglx = gglx;
        }

        public String getGg() {
            return gg;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public String getSplbids() {
            return splbids;
        }

        public void setSplbids(String splbids) {
            this.splbids = splbids;
        }

        public String getSplbmc() {
            return splbmc;
        }

        public void setSplbmc(String splbmc) {
            this.splbmc = splbmc;
        }

        public String getPpid() {
            return ppid;
        }

        public void setPpid(String ppid) {
            this.ppid = ppid;
        }

        public String getPpmc() {
            return ppmc;
        }

        public void setPpmc(String ppmc) {
            this.ppmc = ppmc;
        }

        public String getSctp() {
            return sctp;
        }

        public void setSctp(String sctp) {
            this.sctp = sctp;
        }

        public String getSpms() {
            return spms;
        }

        public void setSpms(String spms) {
            this.spms = spms;
        }

        public String getXsdw() {
            return xsdw;
        }

        public void setXsdw(String xsdw) {
            this.xsdw = xsdw;
        }

        public String getFhd() {
            return fhd;
        }

        public void setFhd(String fhd) {
            this.fhd = fhd;
        }

        public FhdxqBean getFhdxq() {
            return fhdxq;
        }

        public void setFhdxq(FhdxqBean fhdxq) {
            this.fhdxq = fhdxq;
        }

        public String getGhq() {
            return ghq;
        }

        public void setGhq(String ghq) {
            this.ghq = ghq;
        }

        public String getWlfs() {
            return wlfs;
        }

        public void setWlfs(String wlfs) {
            this.wlfs = wlfs;
        }

        public String getJszl() {
            return jszl;
        }

        public void setJszl(String jszl) {
            this.jszl = jszl;
        }

        public String getDpfl() {
            return dpfl;
        }

        public void setDpfl(String dpfl) {
            this.dpfl = dpfl;
        }

        public String getDpflmc() {
            return dpflmc;
        }

        public void setDpflmc(String dpflmc) {
            this.dpflmc = dpflmc;
        }

        public String getSftxbbxx() {
            return sftxbbxx;
        }

        public void setSftxbbxx(String sftxbbxx) {
            this.sftxbbxx = sftxbbxx;
        }

        public String getSfkjgdz() {
            return sfkjgdz;
        }

        public void setSfkjgdz(String sfkjgdz) {
            this.sfkjgdz = sfkjgdz;
        }

        public String getSfzcyhj() {
            return sfzcyhj;
        }

        public void setSfzcyhj(String sfzcyhj) {
            this.sfzcyhj = sfzcyhj;
        }

        public String getSfjxdlxd() {
            return sfjxdlxd;
        }

        public void setSfjxdlxd(String sfjxdlxd) {
            this.sfjxdlxd = sfjxdlxd;
        }

        public String getJglx() {
            return jglx;
        }

        public void setJglx(String jglx) {
            this.jglx = jglx;
        }

        public String getDyjtqgl() {
            return dyjtqgl;
        }

        public void setDyjtqgl(String dyjtqgl) {
            this.dyjtqgl = dyjtqgl;
        }

        public String getDejtqgl() {
            return dejtqgl;
        }

        public void setDejtqgl(String dejtqgl) {
            this.dejtqgl = dejtqgl;
        }

        public String getDsjtqgl() {
            return dsjtqgl;
        }

        public void setDsjtqgl(String dsjtqgl) {
            this.dsjtqgl = dsjtqgl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSfxcsp() {
            return sfxcsp;
        }

        public void setSfxcsp(String sfxcsp) {
            this.sfxcsp = sfxcsp;
        }

        public String getSjzt() {
            return sjzt;
        }

        public void setSjzt(String sjzt) {
            this.sjzt = sjzt;
        }

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public List<SpsxListBean> getSpsxList() {
            return spsxList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list also change what
         * getSpsxList returns.
         */
        public void setSpsxList(List<SpsxListBean> spsxList) {
            this.spsxList = spsxList;
        }

        /**
         * The sample for this object has only domainName and provinceName, so domainId keeps its
         * default unless a setter fills it.
         */
        public static class FhdxqBean {
            /**
             * domainName : 浙江
             * provinceName : 浙江省
             */

            private String domainName;
            private String provinceName;
            /**
             * A primitive int, so unlike the String fields it can never be null. It reads 0 until
             * set, so an unset id and a real 0 look the same.
             */
            private int domainId;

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
         * One attribute of the product: sxmc names it and sxz lists its options. In the sample,
         * "颜色" maps to "蓝色,红色".
         */
        public static class SpsxListBean {
            /**
             * sxid : 1
             * sxz : 蓝色,红色
             * sxmc : 颜色
             */

            private String sxid;
            /**
             * Several options share one string, separated by ASCII commas in the sample.
             * split(",") yields each option, and an empty string yields one empty element.
             */
            private String sxz;
            private String sxmc;

            public String getSxid() {
                return sxid;
            }

            public void setSxid(String sxid) {
                this.sxid = sxid;
            }

            public String getSxz() {
                return sxz;
            }

            public void setSxz(String sxz) {
                this.sxz = sxz;
            }

            public String getSxmc() {
                return sxmc;
            }

            public void setSxmc(String sxmc) {
                this.sxmc = sxmc;
            }
        }

        /**
         * One service entry. It carries its own shid alongside the DataBean's shid. The sample
         * entries omit it, so it can be null while the outer shid is set.
         */
        public static class SpAndShFw {
            private String fwid;//服务id
            private String fwjj;//服务简介
            private String fwmx;//服务明细
            private String shid;//商户id

            public String getShid() {
                return shid;
            }

            public void setShid(String shid) {
                this.shid = shid;
            }

            public String getFwid() {
                return fwid;
            }

            public void setFwid(String fwid) {
                this.fwid = fwid;
            }

            public String getFwjj() {
                return fwjj;
            }

            public void setFwjj(String fwjj) {
                this.fwjj = fwjj;
            }

            public String getFwmx() {
                return fwmx;
            }

            public void setFwmx(String fwmx) {
                this.fwmx = fwmx;
            }
        }

    }
}
