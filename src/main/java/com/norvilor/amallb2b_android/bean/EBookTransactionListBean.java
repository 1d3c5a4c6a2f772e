/*
 * Holds one page of transaction rows: DataBean carries two count Strings and a list of
 * AcctArrayBean rows. Each row implements Android's Parcelable, so it can be placed in an Intent
 * or Bundle. writeToParcel writes sixteen Strings, and the Parcel constructor, reached through
 * CREATOR, reads them back in the identical order. Keeping those two sequences aligned is the rule
 * the row class depends on.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @features 交易流水列表数据
 */

public class EBookTransactionListBean extends BaseBean {

    /**
     * Null until setData runs, so reading rows needs a null check on getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain static nested class. DataBean itself does not implement Parcelable; only the row type
     * does.
     */
    public static class DataBean {
        /**
         * totalRows and totalNum are Strings, and nothing here checks them against
         * acctArray.size(). A caller cannot assume they match the rows actually held.
         */
        private String totalRows;
        private String totalNum;
        /**
         * May be null or empty independently of the count fields, so check it before indexing.
         */
        private List<AcctArrayBean> acctArray;

        public String getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public List<AcctArrayBean> getAcctArray() {
            return acctArray;
        }

        public void setAcctArray(List<AcctArrayBean> acctArray) {
            this.acctArray = acctArray;
        }

        /**
         * The only declared constructor takes a Parcel, so Java supplies no no-argument
         * constructor. Instances come from CREATOR or from code that can reach the protected
         * constructor.
         */
        public static class AcctArrayBean implements Parcelable {
            private String oriTranDate;
            private String clntAcctNo;
            private String acctName;
            private String acctType;
            private String txnCntrprtAcctNo;
            private String txnCntrprtAcctNm;
            private String tranOutAcctType;
            private String trnsctnCcy;
            private String acctAmt;
            private String openBal;
            private String closeBal;
            private String accountSt;
            /**
             * All thirteen fields above, plus the three below, are Strings that go through the
             * Parcel one after another.
             */
            private String drCrFlag;
            //tranName 交易名称
            //oriTranSeqNo 交易单号

            private String tranName;
            /**
             * Declared next to tranName. Its position in the Parcel, fifteenth, is set by
             * writeToParcel and the constructor, not by this declaration.
             */
            private String oriTranSeqNo;
            //tranCode 交易类型编码

            public String getTranCode() {
                return tranCode;
            }

            public void setTranCode(String tranCode) {
                this.tranCode = tranCode;
            }

            /**
             * Declared after its accessors, which Java allows. For parceling, what matters is that
             * it is the sixteenth and last value both written and read.
             */
            private String tranCode;

            public String getOriTranSeqNo() {
                return oriTranSeqNo;
            }

            public void setOriTranSeqNo(String oriTranSeqNo) {
                this.oriTranSeqNo = oriTranSeqNo;
            }


            /**
             * Reads the sixteen Strings in exactly the order writeToParcel wrote them. Parcel
             * values carry no names, so a mismatch shifts values silently. For example, adding a
             * field after acctName in writeToParcel but not here would put that value into
             * acctType and shift every later field by one.
             */
            protected AcctArrayBean(Parcel in) {
                oriTranDate = in.readString();
                clntAcctNo = in.readString();
                acctName = in.readString();
                acctType = in.readString();
                txnCntrprtAcctNo = in.readString();
                txnCntrprtAcctNm = in.readString();
                tranOutAcctType = in.readString();
                trnsctnCcy = in.readString();
                acctAmt = in.readString();
                openBal = in.readString();
                closeBal = in.readString();
                accountSt = in.readString();
                drCrFlag = in.readString();
                tranName = in.readString();
                oriTranSeqNo = in.readString();
                tranCode = in.readString();
            }

            public String getTranName() {
                return tranName;
            }

            public void setTranName(String tranName) {
                this.tranName = tranName;
            }

            public String getOriTranDate() {
                return oriTranDate;
            }

            public void setOriTranDate(String oriTranDate) {
                this.oriTranDate = oriTranDate;
            }

            public String getClntAcctNo() {
                return clntAcctNo;
            }

            public void setClntAcctNo(String clntAcctNo) {
                this.clntAcctNo = clntAcctNo;
            }

            public String getAcctName() {
                return acctName;
            }

            public void setAcctName(String acctName) {
                this.acctName = acctName;
            }

            public String getAcctType() {
                return acctType;
            }

            public void setAcctType(String acctType) {
                this.acctType = acctType;
            }

            public String getTxnCntrprtAcctNo() {
                return txnCntrprtAcctNo;
            }

            public void setTxnCntrprtAcctNo(String txnCntrprtAcctNo) {
                this.txnCntrprtAcctNo = txnCntrprtAcctNo;
            }

            public String getTxnCntrprtAcctNm() {
                return txnCntrprtAcctNm;
            }

            public void setTxnCntrprtAcctNm(String txnCntrprtAcctNm) {
                this.txnCntrprtAcctNm = txnCntrprtAcctNm;
            }

            public String getTranOutAcctType() {
                return tranOutAcctType;
            }

            public void setTranOutAcctType(String tranOutAcctType) {
                this.tranOutAcctType = tranOutAcctType;
            }

            public String getTrnsctnCcy() {
                return trnsctnCcy;
            }

            public void setTrnsctnCcy(String trnsctnCcy) {
                this.trnsctnCcy = trnsctnCcy;
            }

            public String getAcctAmt() {
                return acctAmt;
            }

            public void setAcctAmt(String acctAmt) {
                this.acctAmt = acctAmt;
            }

            public String getOpenBal() {
                return openBal;
            }

            public void setOpenBal(String openBal) {
                this.openBal = openBal;
            }

            public String getCloseBal() {
                return closeBal;
            }

            public void setCloseBal(String closeBal) {
                this.closeBal = closeBal;
            }

            public String getAccountSt() {
                return accountSt;
            }

            public void setAccountSt(String accountSt) {
                this.accountSt = accountSt;
            }

            public String getDrCrFlag() {
                return drCrFlag;
            }

            public void setDrCrFlag(String drCrFlag) {
                this.drCrFlag = drCrFlag;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, the only special content this
                // return value can flag.
                return 0;
            }

            /**
             * flags is not used, since every field is written the same way. writeString accepts
             * null, and readString returns it as null, so unset fields survive the round trip
             * unchanged.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(oriTranDate);
                dest.writeString(clntAcctNo);
                dest.writeString(acctName);
                dest.writeString(acctType);
                dest.writeString(txnCntrprtAcctNo);
                dest.writeString(txnCntrprtAcctNm);
                dest.writeString(tranOutAcctType);
                dest.writeString(trnsctnCcy);
                dest.writeString(acctAmt);
                dest.writeString(openBal);
                dest.writeString(closeBal);
                dest.writeString(accountSt);
                dest.writeString(drCrFlag);
                dest.writeString(tranName);
                dest.writeString(oriTranSeqNo);
                // Written last to match the last read in the constructor. Any new field must be
                // added to both methods at the same position.
                dest.writeString(tranCode);
            }

            /**
             * Android's Parcel code finds this public static CREATOR field by name to rebuild
             * rows, so renaming or removing it stops unparceling.
             */
            public static final Creator<AcctArrayBean> CREATOR = new Creator<AcctArrayBean>() {
                @Override
                public AcctArrayBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, so all field-order rules live in that
                    // constructor and writeToParcel.
                    return new AcctArrayBean(in);
                }

                @Override
                public AcctArrayBean[] newArray(int size) {
                    // Used when unparceling arrays of rows. Every slot of the returned array
                    // starts as null.
                    return new AcctArrayBean[size];
                }
            };
        }
    }
}
