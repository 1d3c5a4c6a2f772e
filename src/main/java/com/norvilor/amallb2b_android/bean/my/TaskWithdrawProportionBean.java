/*
 * Read-only container of an integral amount, a proportion, a price string and a list of LimitBean
 * options. Only LimitBean.setChoose can change state after the object is filled, so the choose
 * flag is the sole mutable selection.
 */
package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class TaskWithdrawProportionBean {

    private double integral;
    private float proportion;
    private List<LimitBean> limit;
    private String price;

    public double getIntegral() {
        return integral;
    }

    public float getProportion() {
        return proportion;
    }

    public List<LimitBean> getLimit() {
        return limit;
    }

    public String getPrice() {
        return price;
    }

    public static class LimitBean {

        private boolean choose;
        /**
         * An int here, while the outer price is a String.
         */
        private int price;
        private String sign_day;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public int getPrice() {
            return price;
        }

        public String getSign_day() {
            return sign_day;
        }
    }
}
