package com.norvilor.amallb2b_android.bean.homebean;

/** A first-level home navigation entry (HomeBean.DataBeanX.topCates); cate_type 1 opens the material packages, 0 the filtered goods of id. */
public class TopCatesBean {
    private int id;
    private String classname;
    private String pic;
    private int cate_type;

    public int getId() {
        return id;
    }

    public String getClassname() {
        return classname;
    }

    public String getPic() {
        return pic;
    }

    public int getCate_type() {
        return cate_type;
    }
}
