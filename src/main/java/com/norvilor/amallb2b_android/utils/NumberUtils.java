package com.norvilor.amallb2b_android.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Price text helpers.
 */
public class NumberUtils {

    /** A number as text rounded half-up to two decimals, e.g. "12.345" gives "12.35". */
    public static String formatPrice(String number) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(Double.parseDouble(number));
    }

    /** True when the text is a plain number (a price rather than a note such as "面议"). */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }
}
