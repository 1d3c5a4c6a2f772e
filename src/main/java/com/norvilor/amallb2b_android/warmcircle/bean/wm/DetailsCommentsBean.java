package com.norvilor.amallb2b_android.warmcircle.bean.wm;

import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsBean;

/** Comments under a dynamic: rows of the same shape as a headline's comments. */
public class DetailsCommentsBean {

    public static class DataBean extends CommentsBean.DataBean {
    }
}
