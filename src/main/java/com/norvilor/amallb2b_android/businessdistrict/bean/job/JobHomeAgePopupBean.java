/*
 * Filter option with an id and name fixed at construction and a selection flag that can change.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.job;

/**
 * 职位大厅筛选项（学历、经验）：id 随筛选请求发送，name 显示，ischeck 标记选中项
 */
public class JobHomeAgePopupBean {

    private int id;
    private String name;
    private boolean ischeck;

    /**
     * Sets only id and name; ischeck starts false, the boolean default, and only setIscheck
     * changes it.
     */
    public JobHomeAgePopupBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
