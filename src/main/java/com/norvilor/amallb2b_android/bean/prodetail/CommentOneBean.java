/*
 * Holds one review: author, star rating, text and chosen spec, with getters only.
 */
package com.norvilor.amallb2b_android.bean.prodetail;

/** One goods review of the older version. */
public class CommentOneBean {
    private String username;
    /**
     * The rating is a float, so fractional values such as 4.5 fit.
     */
    private float star;
    private String content;
    private String spec_name;
    public String getUsername() { return username; }
    public float getStar() { return star; }
    public String getContent() { return content; }
    public String getSpec_name() { return spec_name; }
}
