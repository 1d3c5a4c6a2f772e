/*
 * Converts a "yyyy-MM-dd'T'HH:mm:ss" timestamp read as UTC into the device's local time, either as
 * a full date-time or as a date only. Both methods parse with a GMT formatter, round-trip the Date
 * through Date.toString and a UK-locale parser, and then format in the default time zone. Any
 * parse failure is printed and null is returned.
 */
package com.norvilor.amallb2b_android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatUtils {

    /**
     *  yyyy-MM-dd'T'HH:mm:ss（GMT时间）转换为本地时间格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getHavaTTime(String dataStr){
        // The pattern has no zone, so the GMT+0 zone set below decides how the text is read: an
        // input of 08:00 shows as 16:00 on a device set to UTC+8.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+0");
        sdf1.setTimeZone(timeZone);
        Date date = null;
        String end = null;
        try {
            date = sdf1.parse(dataStr);
            // Date.toString renders in the default zone as "EEE MMM dd HH:mm:ss zzz yyyy" with
            // English names, which the UK-locale pattern reads back as the same instant.
            String end1 = date.toString();
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.UK);
            Date date1 = sdf2.parse(end1);
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // sdf3 uses the default time zone, so the output is local time.
            end = sdf3.format(date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // null when the input does not match the expected pattern.
        return end;
    }

    /**
     * Same conversion as getHavaTTime but keeps only the local date, so 20:00 read as UTC becomes
     * the next day's date on a device set to UTC+8.
     */
    public static String getHavaTTimeyyyyMMdd(String dataStr){
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+0");
        sdf1.setTimeZone(timeZone);
        Date date = null;
        String end = null;
        try {
            date = sdf1.parse(dataStr);
            String end1 = date.toString();
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.UK);
            Date date1 = sdf2.parse(end1);
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
            end = sdf3.format(date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end;
    }
}
