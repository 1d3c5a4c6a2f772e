/*
 * Holds a money amount, a ratio, a status string and a choose flag in a mutable object that,
 * unlike the response beans, has setters, so callers build instances and toggle the choose state
 * themselves.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class AcoinDrawItemBean {
    private float money;

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    private float ratio;

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stays false until setChoose(true) is called.
     */
    private boolean choose;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

}
