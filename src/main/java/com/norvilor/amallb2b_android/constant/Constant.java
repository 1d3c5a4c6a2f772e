/*
 * Preference key names, a numeral table and an EditText length helper, all static.
 */
package com.norvilor.amallb2b_android.constant;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Shared keys and small helpers.
 */
public class Constant {

    /** SPUtils keys of the supplier side */
    public static String supplier_token = "supplier_token";
    public static String supplier_cash_phone = "supplier_cash_phone";
    public static String supplier_cash_pass = "supplier_cash_pass";

    /**
     * Index n from 0 to 10 gives the numeral for n; any index of 11 or more throws.
     */
    public static String[] CN_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * setFilters replaces every filter already on the field with this one LengthFilter.
     */
    public static void setEditTextLengthLimit(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
