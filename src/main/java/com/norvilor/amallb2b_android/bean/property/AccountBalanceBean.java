/*
 * Maps an account-balance statement: data holds the balance as text and a detail page of history
 * rows. The rows carry the same fields as ACoinBean rows. This DetailBean has last_page but no
 * current_page, so the reader must track the current page itself.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class AccountBalanceBean {
    /**
     * Unlike most beans here, data is declared before the status fields; field order has no effect
     * on how the fields are filled.
     */
    private DataBeanX data;

    public DataBeanX getData() {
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

    public static class DataBeanX {
        private String balance;

        public String getBalance() {
            return balance;
        }

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            /**
             * last_page is the only paging bound; it reads 0 when absent.
             */
            private int last_page;

            public int getLast_page() {
                return last_page;
            }

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String desc;

                public String getDesc() {
                    return desc;
                }

                private String h_balance;

                public String getH_balance() {
                    return h_balance;
                }

                private String addtime;

                public String getAddtime() {
                    return addtime;
                }

                /**
                 * service_fee is a double, so it reads 0.0 when absent, while desc, h_balance and
                 * the other text fields read null.
                 */
                private double service_fee;

                public double getService_fee() {
                    return service_fee;
                }

                private String style;

                public String getStyle() {
                    return style;
                }

                private String status;

                public String getStatus() {
                    return status;
                }

            }
        }
    }
}
