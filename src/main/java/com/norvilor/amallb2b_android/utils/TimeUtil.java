package com.norvilor.amallb2b_android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server times are Unix timestamps in seconds (as text or as a number); text that is not a
 * timestamp is shown as it is.
 */
public class TimeUtil {

    /** Seconds timestamp to "yyyy-MM-dd HH:mm:ss". */
    public static String TimeStamp2Date(String timestamp) {
        return format(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String TimeStamp2Date(long timestamp) {
        return TimeStamp2Date(String.valueOf(timestamp));
    }

    /** Seconds timestamp to "yyyy-MM-dd". */
    public static String TimeStamp3Date(String timestamp) {
        return format(timestamp, "yyyy-MM-dd");
    }

    private static String format(String timestamp, String pattern) {
        if (timestamp == null || !timestamp.trim().matches("\\d+")) {
            return timestamp == null ? "" : timestamp;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(timestamp.trim()) * 1000));
    }

    /** A picked date "yyyy-M-d" to its seconds timestamp (local midnight), "" if it does not parse. */
    public static String getTimeStamp(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Remaining seconds as "HH:mm:ss". */
    public static String getTimeToDate(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * How long ago a time was: 刚刚, N分钟前, N小时前, N天前, else the date. Takes a seconds
     * timestamp or a "yyyy-MM-dd HH:mm:ss" text; other text is returned as it is.
     */
    public static String getTimeAgo(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        long millis;
        try {
            millis = time.trim().matches("\\d+") ? Long.parseLong(time.trim()) * 1000
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - millis) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
