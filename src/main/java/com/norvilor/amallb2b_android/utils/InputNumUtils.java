package com.norvilor.amallb2b_android.utils;

/**
 * Checks typed money amounts.
 */
public class InputNumUtils {

    /** True when the text is an amount: digits with at most two decimals ("12", "12.", "12.5"). */
    public static boolean getInputCallback(String text) {
        return text.matches("\\d+(\\.\\d{0,2})?");
    }
}
