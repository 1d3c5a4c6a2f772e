/*
 * Maps one page of the news list: a status code and a data wrapper whose inner list holds the
 * rows. Rows implement Serializable, so a whole row can be passed between components by
 * serialization.
 */
package com.norvilor.amallb2b_android.bean.nq;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** One page of the news list (getNews); a row is handed to the news detail screen. */
public class NewsBean extends BaseBean {

    private int status_code;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * The rows sit two levels deep, so they are reached through getData().getData().
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Every field is a String, uptime included, so any date formatting happens where it is
         * read; Serializable holds because String is serializable.
         */
        public static class DataBean implements Serializable {
            private String nid;
            private String title;
            private String smalltext;
            private String titlepic;
            private String uptime;

            public String getNid() {
                return nid;
            }

            public String getTitle() {
                return title;
            }

            public String getSmalltext() {
                return smalltext;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public String getUptime() {
                return uptime;
            }
        }
    }
}
