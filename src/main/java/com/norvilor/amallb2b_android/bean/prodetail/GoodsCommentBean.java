/*
 * Maps a review reply in which data holds counts, a grade and the reviews under comments. Every
 * list element is a CommentOneBean.
 */
package com.norvilor.amallb2b_android.bean.prodetail;

import java.util.List;

/** Older goods reviews (goodsComment): counts, grade and the reviews split by rating. */
public class GoodsCommentBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        private CommentCountsBean comment_counts;
        /**
         * The grade arrives as text, not a number.
         */
        private String comment_grade;
        private CommentsBean comments;
        public CommentCountsBean getComment_counts() { return comment_counts; }
        public String getComment_grade() { return comment_grade; }
        public CommentsBean getComments() { return comments; }
        /**
         * Four lists: total plus three rating buckets. Any of them is null when its key is absent,
         * so guard before calling size() or iterating.
         */
        public static class CommentsBean {
            private List<CommentOneBean> total;
            private List<CommentOneBean> good;
            private List<CommentOneBean> middle;
            private List<CommentOneBean> bad;
            public List<CommentOneBean> getTotal() { return total; }
            public List<CommentOneBean> getGood() { return good; }
            public List<CommentOneBean> getMiddle() { return middle; }
            public List<CommentOneBean> getBad() { return bad; }
        }
    }
}
