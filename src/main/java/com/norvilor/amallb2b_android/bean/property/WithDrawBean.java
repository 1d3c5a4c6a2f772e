/*
 * Maps what a withdrawal form needs: bank and info text, the balance, and a list of fee-rate
 * options. Each option has an id and a name, with min, max and rate kept as text.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class WithDrawBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String bank;

        public String getBank() {
            return bank;
        }

        private String info;

        public String getInfo() {
            return info;
        }

        /**
         * balance is a double here, whereas MyPropertyBean keeps its balance as a String.
         */
        private double balance;

        public double getBalance() {
            return balance;
        }

        private List<FeeRatesBean> fee_rates;

        public List<FeeRatesBean> getFee_rates() {
            return fee_rates;
        }

        public static class FeeRatesBean {
            private String name;

            public String getName() {
                return name;
            }

            private String id;

            public String getId() {
                return id;
            }

            /**
             * fee_min and fee_max are Strings, so any bounds check needs parsing first.
             */
            private String fee_min;

            public String getFee_min() {
                return fee_min;
            }

            private String fee_max;

            public String getFee_max() {
                return fee_max;
            }

            /**
             * This field shares its name with DataBean's list field, so getFee_rates returns a
             * String here and a List there.
             */
            private String fee_rates;

            public String getFee_rates() {
                return fee_rates;
            }

        }
    }
}
