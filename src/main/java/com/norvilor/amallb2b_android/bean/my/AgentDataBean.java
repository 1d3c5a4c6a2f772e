/*
 * Flat record of five string fields for one entry, used as the list element of ApplayAgentBean and
 * HyAgentShopBean pages. It does not extend BaseBean, and each getter returns null until the
 * matching setter or reflection assigns a value.
 */
package com.norvilor.amallb2b_android.bean.my;

public class AgentDataBean {
    /**
     * shop_id is held as a String, so comparisons need equals rather than ==.
     */
    private String shop_id;
    private String head_pic;
    private String username;
    private String mobile;
    private String domain_name;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDomain_name() {
        return domain_name;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }
}
