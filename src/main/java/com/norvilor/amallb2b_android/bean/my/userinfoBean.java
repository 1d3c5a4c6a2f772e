/*
 * Read-only profile: phone, nickname, contact_phone and sign strings, int type and sex, and a
 * nested BbmBean. BbmBean holds head_pic, reg_code and company_auth strings plus int
 * manage_pattern and certification. There are no setters, so values arrive only by reflection. The
 * class name starts in lowercase and must be written exactly that way wherever it is referenced.
 */
package com.norvilor.amallb2b_android.bean.my;

public class userinfoBean {

    private BbmBean bbm;
    private int type;
    private String phone;
    private String nickname;
    private int sex;
    private String contact_phone;
    private String sign;

    public BbmBean getBbm() {
        return bbm;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getSign() {
        return sign;
    }

    /**
     * getBbm() returns null when this object is absent, so callers must check it before reading
     * these fields.
     */
    public static class BbmBean {

        private String head_pic;
        private int manage_pattern;
        private String reg_code;
        private int certification;
        private String company_auth;

        public String getHead_pic() {
            return head_pic;
        }

        public int getManage_pattern() {
            return manage_pattern;
        }

        public String getReg_code() {
            return reg_code;
        }

        public int getCertification() {
            return certification;
        }

        public String getCompany_auth() {
            return company_auth;
        }
    }
}
