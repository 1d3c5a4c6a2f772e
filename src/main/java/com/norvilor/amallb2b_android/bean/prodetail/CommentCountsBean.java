/*
 * Plain data holder for four integer counters: a total plus good, middle and bad counts, each with
 * a getter and setter named after the underscored field. Nothing links them, so the total is
 * whatever was set and is not summed from the other three. A counter that was never set reads as
 * 0.
 */
package com.norvilor.amallb2b_android.bean.prodetail;

public class CommentCountsBean {

       private int total_counts;
       private int good_counts;
       private int middle_counts;
       private int bad_counts;

       public int getTotal_counts() {
           return total_counts;
       }

       public void setTotal_counts(int total_counts) {
           this.total_counts = total_counts;
       }

       public int getGood_counts() {
           return good_counts;
       }

       public void setGood_counts(int good_counts) {
           this.good_counts = good_counts;
       }

       public int getMiddle_counts() {
           return middle_counts;
       }

       public void setMiddle_counts(int middle_counts) {
           this.middle_counts = middle_counts;
       }

       public int getBad_counts() {
           return bad_counts;
       }

       public void setBad_counts(int bad_counts) {
           this.bad_counts = bad_counts;
       }

}
