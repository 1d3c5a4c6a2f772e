/*
 * Carries a status code and a list of URL strings; the same ArrayList object is stored and
 * returned, with no copy.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.ArrayList;
import java.util.List;

public class CertificateUploadBean extends BaseBean {
    private int status_code;
    /**
     * Typed as ArrayList rather than List, so setUrl accepts only that class or a subclass.
     */
    private ArrayList<String> url;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<String> getUrl() {
        return url;
    }

    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }
}
