/*
 * Models one comment's response: pcomments is the comment itself and comments holds its replies.
 * Both use CommentsBean's row type, so code that reads one row type serves both.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.topline;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.util.List;

/** A comment (pcomments) with its replies (comments). */
public class CommentsDetailsBean extends BaseBean {

    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a single row, not a list like comments below.
         */
        private CommentsBean.DataBean pcomments;
        private List<CommentsBean.DataBean> comments;

        public CommentsBean.DataBean getPcomments() {
            return pcomments;
        }

        public List<CommentsBean.DataBean> getComments() {
            return comments;
        }
    }
}
