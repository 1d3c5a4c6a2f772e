/*
 * Maps a news-detail reply as a status code plus a list of body entries.
 */
package com.norvilor.amallb2b_android.bean.nq;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.util.List;

/** The body (con, HTML) of one news item (newsdetails). */
public class NewsdetailsBean extends BaseBean {

    private int status_code;
    /**
     * This is a list even for one item; when it is null or empty there is no body to show.
     */
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String con;

        public String getCon() {
            return con;
        }
    }
}
