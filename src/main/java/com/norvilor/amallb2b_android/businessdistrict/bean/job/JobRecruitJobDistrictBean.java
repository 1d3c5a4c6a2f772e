/*
 * Selectable option with an id, a name and a selection flag, each with a getter and a setter; a
 * new instance starts with ischeck false, id 0 and name null.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.job;

public class JobRecruitJobDistrictBean {

    private boolean ischeck;
    private int id;
    private String name;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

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
}
