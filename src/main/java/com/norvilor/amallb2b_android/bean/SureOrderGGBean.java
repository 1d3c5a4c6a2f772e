/*
 * Pairs two String values, count and gg, behind plain accessors; unlike the other beans shown, it
 * does not extend BaseBean, so it carries nothing beyond these two fields.
 */
package com.norvilor.amallb2b_android.bean;

public class SureOrderGGBean {

    /**
     * A String rather than a number, so arithmetic needs parsing: Integer.parseInt on "3" gives 3,
     * while null or non-digit text throws NumberFormatException.
     */
    private String count;
    private String gg;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGg() {
        return gg;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }
}
