/*
 * Builds each page address once, when the class loads, by prefixing H5 to a route name.
 */
package com.norvilor.amallb2b_android.net;

/**
 * Addresses of the H5 pages the app opens or shares. They sit under the H5 host, the setting
 * (system property) amall.url.h5, by default the production H5 host.
 */
public class ApiUrlBase {

    /**
     * Read once at class load; setting the property later changes neither H5 nor the addresses
     * built from it.
     */
    public static final String H5 = System.getProperty("amall.url.h5", "http://app.trade-portal.example/#/");

    public static String register = H5 + "register";
    public static String privacy = H5 + "privacy";
    public static String goodsShare = H5 + "goodsShare";
    /**
     * Ends in "shid=", so the shop id is appended directly to this value.
     */
    public static String shopShare = H5 + "shopShare?shid=";
    public static String jjlShare = H5 + "jjlShare";
    public static String goodsZone = H5 + "goodsZone";
    public static String partner = H5 + "partner";
    public static String partnerRule = H5 + "partnerRule";
    public static String partnerInvitation = H5 + "partnerInvitation";
    public static String inviteFriends = H5 + "inviteFriends";
    public static String regionalManager = H5 + "regionalManager";
    public static String agentApply = H5 + "agentApply";
    public static String buy_vip = H5 + "buy_vip";
    /**
     * Routes ending in "?" take a query string appended after them; adding "id=5" gives this route
     * with the query id=5.
     */
    public static String job_detail_web_nqtt = H5 + "job_detail_web_nqtt?";
    public static String job_detail_web_bbm = H5 + "job_detail_web_bbm?";
    public static String share_video_web = H5 + "share_video_web?";
    public static String share_nuanquantie_web = H5 + "share_nuanquantie_web?";
    public static String share_invite_help = H5 + "share_invite_help?";
    public static String share_article_web = H5 + "share_article_web?";
}
