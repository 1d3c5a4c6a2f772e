/*
 * Models a paged list response whose payload holds a total count and a list of row records. Each
 * row has twenty text fields plus one untyped field. The outer bean and DataBean are plain holders
 * filled through setters, while RowsBean alone implements Parcelable so that one row can be handed
 * to another Android component. Parcelling a row writes the twenty strings in a fixed order, and
 * the protected constructor reads them back in that order through CREATOR. The Javadoc samples
 * show the expected JSON shape, including the numbers for tgid and goods_id that the Java fields
 * hold as strings.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JJlGoodsListBean extends BaseBean {

    /**
     * data : {"total":1,"rows":[{"tgid":0,"goods_id":0,"cptp":"string","cpmc":"string","tgdj":"string","dydjg":"string","dydsl":"string","dedjg":"string","dedsl":"string","dsdjg":"string","dsdsl":"string","rcj":"string","jssj":"string","tgjj":"string","status":"string","statusName":"string","ygsl":"string","ywcptsl":"string","yxzptsl":"string","create_time":"string"}]}
     */

    private DataBean data;

    /**
     * Returns null until setData runs, so a caller reaching for getData().getRows() has to check
     * both levels for null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper: total is an int kept apart from rows, and nothing here keeps it equal to
     * rows.size(), so use the list for iteration and total only for counting.
     */
    public static class DataBean {
        /**
         * total : 1
         * rows : [{"tgid":0,"goods_id":0,"cptp":"string","cpmc":"string","tgdj":"string","dydjg":"string","dydsl":"string","dedjg":"string","dedsl":"string","dsdjg":"string","dsdsl":"string","rcj":"string","jssj":"string","tgjj":"string","status":"string","statusName":"string","ygsl":"string","ywcptsl":"string","yxzptsl":"string","create_time":"string"}]
         */

        private int total;
        /**
         * Stays null until it is set; code that iterates rows must handle null as well as an empty
         * list.
         */
        private List<RowsBean> rows;

        /**
         * Defaults to 0 when never set, so a value of 0 cannot tell an empty result from a payload
         * that lacked total.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Its only constructor is protected and takes a Parcel, so outside this package and its
         * subclasses new RowsBean() does not compile. Instances come from CREATOR or from
         * reflection-based code.
         */
        public static class RowsBean implements Parcelable {
            /**
             * tgid : 0
             * goods_id : 0
             * cptp : string
             * cpmc : string
             * tgdj : string
             * dydjg : string
             * dydsl : string
             * dedjg : string
             * dedsl : string
             * dsdjg : string
             * dsdsl : string
             * rcj : string
             * jssj : string
             * tgjj : string
             * status : string
             * statusName : string
             * ygsl : string
             * ywcptsl : string
             * yxzptsl : string
             * create_time : string
             */

            private String tgid;
            /**
             * A number in the sample JSON but stored as text, so compare it with equals, for
             * example "0".equals(getGoods_id()), and never with ==.
             */
            private String goods_id;
            private String cptp;
            private String cpmc;
            private String tgdj;
            private String dydjg;
            private String dydsl;
            private String dedjg;
            private String dedsl;
            private String dsdjg;
            private String dsdsl;
            private String rcj;
            private String jssj;
            private String tgjj;
            private String status;
            private String statusName;
            private String ygsl;
            private String ywcptsl;
            private String yxzptsl;
            /**
             * Kept as the raw string received; this class does no date parsing or validation on
             * it.
             */
            private String create_time;
            /**
             * Typed Object, so any JSON value can be stored here. It is neither written to nor
             * read from the parcel, so a row rebuilt through CREATOR has it null.
             */
            private Object domainIdList;

            /**
             * Reads the twenty strings in the order writeToParcel writes them, from tgid to
             * create_time. Adding a field to only one of the two methods shifts every later value
             * into the wrong field.
             */
            protected RowsBean(Parcel in) {
                tgid = in.readString();
                goods_id = in.readString();
                cptp = in.readString();
                cpmc = in.readString();
                tgdj = in.readString();
                dydjg = in.readString();
                dydsl = in.readString();
                dedjg = in.readString();
                dedsl = in.readString();
                dsdjg = in.readString();
                dsdsl = in.readString();
                rcj = in.readString();
                jssj = in.readString();
                tgjj = in.readString();
                status = in.readString();
                statusName = in.readString();
                ygsl = in.readString();
                ywcptsl = in.readString();
                yxzptsl = in.readString();
                create_time = in.readString();
            }


            public String getTgid() {
                return tgid;
            }

            public void setTgid(String tgid) {
                this.tgid = tgid;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getCptp() {
                return cptp;
            }

            public void setCptp(String cptp) {
                this.cptp = cptp;
            }

            public String getCpmc() {
                return cpmc;
            }

            public void setCpmc(String cpmc) {
                this.cpmc = cpmc;
            }

            public String getTgdj() {
                return tgdj;
            }

            public void setTgdj(String tgdj) {
                this.tgdj = tgdj;
            }

            public String getDydjg() {
                return dydjg;
            }

            public void setDydjg(String dydjg) {
                this.dydjg = dydjg;
            }

            public String getDydsl() {
                return dydsl;
            }

            public void setDydsl(String dydsl) {
                this.dydsl = dydsl;
            }

            public String getDedjg() {
                return dedjg;
            }

            public void setDedjg(String dedjg) {
                this.dedjg = dedjg;
            }

            public String getDedsl() {
                return dedsl;
            }

            public void setDedsl(String dedsl) {
                this.dedsl = dedsl;
            }

            public String getDsdjg() {
                return dsdjg;
            }

            public void setDsdjg(String dsdjg) {
                this.dsdjg = dsdjg;
            }

            public String getDsdsl() {
                return dsdsl;
            }

            public void setDsdsl(String dsdsl) {
                this.dsdsl = dsdsl;
            }

            public String getRcj() {
                return rcj;
            }

            public void setRcj(String rcj) {
                this.rcj = rcj;
            }

            public String getJssj() {
                return jssj;
            }

            public void setJssj(String jssj) {
                this.jssj = jssj;
            }

            public String getTgjj() {
                return tgjj;
            }

            public void setTgjj(String tgjj) {
                this.tgjj = tgjj;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getYgsl() {
                return ygsl;
            }

            public void setYgsl(String ygsl) {
                this.ygsl = ygsl;
            }

            public String getYwcptsl() {
                return ywcptsl;
            }

            public void setYwcptsl(String ywcptsl) {
                this.ywcptsl = ywcptsl;
            }

            public String getYxzptsl() {
                return yxzptsl;
            }

            public void setYxzptsl(String yxzptsl) {
                this.yxzptsl = yxzptsl;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Returns whatever was stored, with no type check; callers must test the runtime type
             * before casting.
             */
            public Object getDomainIdList() {
                return domainIdList;
            }

            public void setDomainIdList(Object domainIdList) {
                this.domainIdList = domainIdList;
            }

            /**
             * Returning 0 tells Android the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes strings only. A null field is written as a null marker and reads back as
             * null, so missing values stay missing after a round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(tgid);
                dest.writeString(goods_id);
                dest.writeString(cptp);
                dest.writeString(cpmc);
                dest.writeString(tgdj);
                dest.writeString(dydjg);
                dest.writeString(dydsl);
                dest.writeString(dedjg);
                dest.writeString(dedsl);
                dest.writeString(dsdjg);
                dest.writeString(dsdsl);
                dest.writeString(rcj);
                dest.writeString(jssj);
                dest.writeString(tgjj);
                dest.writeString(status);
                dest.writeString(statusName);
                dest.writeString(ygsl);
                dest.writeString(ywcptsl);
                dest.writeString(yxzptsl);
                dest.writeString(create_time);
            }

            /**
             * Used when rows are rebuilt from a Parcel, singly or through createTypedArrayList.
             * newArray only allocates, and its entries stay null until they are filled.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };
        }
    }
}
