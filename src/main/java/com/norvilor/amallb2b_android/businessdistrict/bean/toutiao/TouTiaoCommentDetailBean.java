/*
 * Pairs a single comment held apart as the top one with a list of further comments, all of type
 * TouTiaoCommentPublicBean.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

import java.util.List;

public class TouTiaoCommentDetailBean {

    private TouTiaoCommentPublicBean top_comment;
    /**
     * Stays null until setComment is called; the setter keeps the given list reference itself.
     */
    private List<TouTiaoCommentPublicBean> comment;

    public TouTiaoCommentPublicBean getTop_comment() {
        return top_comment;
    }

    public void setTop_comment(TouTiaoCommentPublicBean top_comment) {
        this.top_comment = top_comment;
    }

    public List<TouTiaoCommentPublicBean> getComment() {
        return comment;
    }

    public void setComment(List<TouTiaoCommentPublicBean> comment) {
        this.comment = comment;
    }
}
