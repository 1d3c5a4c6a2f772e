/*
 * Holds one account record as private fields, each with a getter and a setter, and has no logic,
 * checks or defaults beyond Java's own zero and null. The accessor names keep the snake_case field
 * names exactly (getReal_status, setPay_phone and so on), so renaming a field or accessor changes
 * the property name that this getter/setter pair exposes.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class Test  {

    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String name;
    private String phone;
    /**
     * Kept as text rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String maocoin;
    private String avatar;
    private String company;
    private String address;
    private String intro;
    private String realname;
    /**
     * Like company_status and source below, an int with no range check; an unset value reads as 0.
     */
    private int real_status;
    private String license;
    private int company_status;
    private int source;
    private String pay_phone;
    private String bank_name;
    private String bank_site;
    private String bank_account;
    /**
     * Both timestamps are stored as raw strings and never parsed or validated here.
     */
    private String created_at;
    private String login_at;
    /**
     * Declared as Object, so any value type is accepted and callers must check the runtime type
     * before using it.
     */
    private Object is_pay_passowrd;
    /**
     * Null until setIdcard is called.
     */
    private List<String> idcard;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMaocoin() {
        return maocoin;
    }

    public void setMaocoin(String maocoin) {
        this.maocoin = maocoin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getReal_status() {
        return real_status;
    }

    public void setReal_status(int real_status) {
        this.real_status = real_status;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getCompany_status() {
        return company_status;
    }

    public void setCompany_status(int company_status) {
        this.company_status = company_status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_site() {
        return bank_site;
    }

    public void setBank_site(String bank_site) {
        this.bank_site = bank_site;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLogin_at() {
        return login_at;
    }

    public void setLogin_at(String login_at) {
        this.login_at = login_at;
    }

    public Object getIs_pay_passowrd() {
        return is_pay_passowrd;
    }

    public void setIs_pay_passowrd(Object is_pay_passowrd) {
        this.is_pay_passowrd = is_pay_passowrd;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the returned list changes
     * this object's state.
     */
    public List<String> getIdcard() {
        return idcard;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show up here.
     */
    public void setIdcard(List<String> idcard) {
        this.idcard = idcard;
    }
}
