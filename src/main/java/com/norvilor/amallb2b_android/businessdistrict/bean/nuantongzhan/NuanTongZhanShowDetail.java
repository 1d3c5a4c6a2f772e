/*
 * Holds the full record of one show: covers and banners, title, times, area, address, fee,
 * integral values, start flag, detail text, a list of RuleBean entries and share data. Its share
 * type is the ShareBean nested in TouTiaoContentDetailBean, so both beans carry share data of the
 * same shape.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan;

import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import java.util.List;

public class NuanTongZhanShowDetail {

    private List<String> show_cover;
    private String show_title;
    private String start_at;
    private String over_at;
    private String area;
    private String address;
    /**
     * fee and show_integral are floats that stay 0 when absent, while integral beside them is a
     * String that stays null.
     */
    private float fee;
    private float show_integral;
    private String integral;
    /**
     * Each RuleBean pairs an input_name with input_data; the list is null when the key is missing.
     */
    private List<RuleBean> rule;
    private String is_start;
    private List<String> show_banner;
    private TouTiaoContentDetailBean.ShareBean share;
    private String detail;

    public List<String> getShow_cover() {
        return show_cover;
    }

    public String getShow_title() {
        return show_title;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getOver_at() {
        return over_at;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public float getFee() {
        return fee;
    }

    public float getShow_integral() {
        return show_integral;
    }

    public String getIntegral() {
        return integral;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public String getIs_start() {
        return is_start;
    }

    public List<String> getShow_banner() {
        return show_banner;
    }

    public TouTiaoContentDetailBean.ShareBean getShare() {
        return share;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * input_data alone has a setter, so an entry's data can be replaced after parsing while
     * input_name keeps its parsed value.
     */
    public static class RuleBean {

        private String input_data;
        private String input_name;

        public String getInput_data() {
            return input_data;
        }

        public void setInput_data(String input_data) {
            this.input_data = input_data;
        }

        public String getInput_name() {
            return input_name;
        }
    }
}
