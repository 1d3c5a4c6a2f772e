/*
 * Holds the home page response as a status code, a message and one data object. The data object
 * groups a money string, the new-goods list, the hot-goods section, the top and middle banner
 * lists, and the first-level category navigation. Values are only stored and returned through
 * getters and setters. Nothing is checked or derived, so an unset object or list stays null and an
 * unset status_code stays 0.
 */
package com.norvilor.amallb2b_android.bean.homebean;

import java.util.List;

public class HomeBean {

    /**
     * Stays null until setData is called, so callers of getData must handle null before reading
     * any section.
     */
    private DataBeanX data;
    private String message;
    private int status_code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }


    /**
     * The payload of the response. The top and middle banners share the BannersBean element type,
     * so one list type serves both banner areas. The hot-goods section is a single object rather
     * than a list.
     */
    public static class DataBeanX {
        /**
         * Kept as a string. No numeric parsing happens here, so any arithmetic on it is up to the
         * caller.
         */
        private String money;

        /**
         * 首页新品信息
         */
        private List<FirstNewBean> firstNew;

        /**
         * 首页热卖专区
         */
        private HotGoodsBean hotGoods;


        /**
         * 中央广告
         */
        private List<BannersBean> middleBanners;


        /**
         * 首页banner
         */
        private List<BannersBean> topBanners;


        /**
         * 首页模块导航，一级
         */
        private List<TopCatesBean> topCates;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<FirstNewBean> getFirstNew() {
            return firstNew;
        }

        public void setFirstNew(List<FirstNewBean> firstNew) {
            this.firstNew = firstNew;
        }

        public HotGoodsBean getHotGoods() {
            return hotGoods;
        }

        public void setHotGoods(HotGoodsBean hotGoods) {
            this.hotGoods = hotGoods;
        }


        public List<BannersBean> getTopBanners() {
            return topBanners;
        }

        public void setTopBanners(List<BannersBean> topBanners) {
            this.topBanners = topBanners;
        }

        public List<TopCatesBean> getTopCates() {
            return topCates;
        }

        public void setTopCates(List<TopCatesBean> topCates) {
            this.topCates = topCates;
        }

        public List<BannersBean> getMiddleBanners() {
            return middleBanners;
        }

        public void setMiddleBanners(List<BannersBean> middleBanners) {
            this.middleBanners = middleBanners;
        }


    }
}
