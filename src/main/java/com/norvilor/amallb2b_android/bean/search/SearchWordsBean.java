/*
 * Holds a status code, a message and a list of rows, each carrying one words String; only getters
 * exist, and getData returns the stored list, or null if it was never assigned.
 */
package com.norvilor.amallb2b_android.bean.search;

import java.util.List;

/** Older hot search words (searchWords). */
public class SearchWordsBean {
    private int status_code;
    private String message;
    private List<DataBean> data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }
    public static class DataBean {
        private String words;
        public String getWords() { return words; }
    }
}
