/*
 * Wraps one DataBean of six String fields on top of BaseBean. The fields are stored and returned
 * as given, with no parsing, defaults or checks. data and every field inside it are null until
 * set.
 */
package com.norvilor.amallb2b_android.bean;

public class PartnerInfoBean extends BaseBean {

    /**
     * Null until setData runs, so getData().getCurrentCommission() needs a null check on getData()
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All six values are Strings; any arithmetic, such as adding downstreamDay to
         * downstreamWeek, needs parsing first, and Integer.parseInt throws NumberFormatException
         * on null or non-numeric text.
         */
        private String currentCommission;
        private String accumulativeCommission;
        /**
         * downstreamCount is stored apart from the day, week and month fields; nothing here checks
         * that they agree.
         */
        private String downstreamCount;
        private String downstreamDay;
        private String downstreamWeek;
        private String downstreamMonth;

        public String getDownstreamMonth() {
            return downstreamMonth;
        }

        public void setDownstreamMonth(String downstreamMonth) {
            this.downstreamMonth = downstreamMonth;
        }

        public String getCurrentCommission() {
            return currentCommission;
        }

        public void setCurrentCommission(String currentCommission) {
            this.currentCommission = currentCommission;
        }

        public String getAccumulativeCommission() {
            return accumulativeCommission;
        }

        public void setAccumulativeCommission(String accumulativeCommission) {
            this.accumulativeCommission = accumulativeCommission;
        }

        public String getDownstreamCount() {
            return downstreamCount;
        }

        public void setDownstreamCount(String downstreamCount) {
            this.downstreamCount = downstreamCount;
        }

        public String getDownstreamDay() {
            return downstreamDay;
        }

        public void setDownstreamDay(String downstreamDay) {
            this.downstreamDay = downstreamDay;
        }

        public String getDownstreamWeek() {
            return downstreamWeek;
        }

        public void setDownstreamWeek(String downstreamWeek) {
            this.downstreamWeek = downstreamWeek;
        }
    }
}
