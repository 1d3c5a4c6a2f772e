/*
 * Holds an int status code and one Serializable record of four Strings: account_bank,
 * account_branch, account_name and account_user. Each field has a getter and a setter, so the
 * record can be read, filled or edited in code.
 */
package com.norvilor.amallb2b_android.bean.setting;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.io.Serializable;

public class DelBankinfoGetBean extends BaseBean {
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

    /**
     * Replaces the whole record; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable and made only of Strings, so it can go through Java serialization alone. Each
     * setter stores the given reference, and null is accepted.
     */
    public static class DataBean implements Serializable {
        private String account_bank;
        private String account_branch;
        private String account_name;
        private String account_user;

        public String getAccount_bank() {
            return account_bank;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getAccount_branch() {
            return account_branch;
        }

        public void setAccount_branch(String account_branch) {
            this.account_branch = account_branch;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_user() {
            return account_user;
        }

        public void setAccount_user(String account_user) {
            this.account_user = account_user;
        }
    }
}
