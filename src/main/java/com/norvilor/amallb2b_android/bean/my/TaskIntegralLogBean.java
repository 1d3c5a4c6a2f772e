/*
 * Read-only summary with three strings (balance, todayIncome, incomeAll) and a LogsBean page of
 * DataBean records. Each record holds remark, integral and created_at. The class has no setters
 * and does not extend BaseBean, so its fields can be filled only by reflection and otherwise read
 * as null or 0.
 */
package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class TaskIntegralLogBean {

    private String balance;
    private String todayIncome;
    private String incomeAll;
    private LogsBean logs;

    public String getBalance() {
        return balance;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getIncomeAll() {
        return incomeAll;
    }

    public LogsBean getLogs() {
        return logs;
    }

    public static class LogsBean {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String remark;
            /**
             * Held as a String, so any arithmetic on it requires parsing.
             */
            private String integral;
            private String created_at;

            public String getRemark() {
                return remark;
            }

            public String getIntegral() {
                return integral;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
