/*
 * Holds shopId, goodsId and a String-to-String HashMap as private fields only.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.HashMap;

public class ItemShopCartNumBean {
    private String shopId;
    private String goodsId;
    private HashMap<String, String> specNameAndNum;
}
