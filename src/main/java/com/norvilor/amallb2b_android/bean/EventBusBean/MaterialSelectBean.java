/*
 * Carries a category name and id, a brand name and id, and a tab position as a plain holder with
 * no logic.
 */
package com.norvilor.amallb2b_android.bean.EventBusBean;

/**
 * 材料选择事件
 */
public class MaterialSelectBean {
    /**
     * The fields start with capitals, so each setter's lowercase parameter has a different name
     * and assigns without this.
     */
    private String CateClassname;//材料分类名称
    private String Brandclassname;//品牌名称
    /**
     * The int ids default to 0, so a 0 read back cannot be told apart from an id that was never
     * set.
     */
    private int Cateid;//材料分类id
    private int Brandid;//品牌id
    private int Indext;//判断第几个选项卡

    public int getIndext() {
        return Indext;
    }

    public void setIndext(int indext) {
        Indext = indext;
    }

    public String getCateClassname() {
        return CateClassname;
    }

    public void setCateClassname(String cateClassname) {
        CateClassname = cateClassname;
    }

    public String getBrandclassname() {
        return Brandclassname;
    }

    public void setBrandclassname(String brandclassname) {
        Brandclassname = brandclassname;
    }

    public int getCateid() {
        return Cateid;
    }

    public void setCateid(int cateid) {
        Cateid = cateid;
    }

    public int getBrandid() {
        return Brandid;
    }

    public void setBrandid(int brandid) {
        Brandid = brandid;
    }
}
