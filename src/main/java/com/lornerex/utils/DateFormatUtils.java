/*
 * Parses a row's creation time from epoch digits or a dashed date string. It then either renders
 * the time as a Chinese relative phrase or tests whether it falls on the current calendar day.
 * Both public methods use parse, so text it rejects gives back the raw text or false.
 */
package com.lornerex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Creation times of the app rows: shown relative to now, and marked when they fall on today (as AppListAdapter marks its rows). */
public class DateFormatUtils {

    /** A time as epoch seconds or milliseconds, or as yyyy-MM-dd[ HH:mm[:ss]]; null when it is none of them. */
    static Date parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String t = time.trim();
        // Nine to thirteen digits are an epoch value, and ten or fewer are scaled by 1000 as
        // seconds. So 1234567890 and 1234567890000 give the same time.
        if (t.matches("\\d{9,13}")) {
            long v = Long.parseLong(t);
            return new Date(t.length() <= 10 ? v * 1000L : v);
        }
        // The longest pattern goes first: parse accepts a leading match and ignores the rest, so
        // trying the date-only pattern first would drop the time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String toRelativeTime(String time) {
        Date date = parse(time);
        if (date == null) {
            // Unparsable text is shown as it came, except null or the word null, which show
            // nothing.
            return time == null || "null".equals(time) ? "" : time;
        }
        // Whole minutes, truncated, so 150 minutes gives 150/60 = 2 hours ago. A future time
        // counts as negative minutes and shows the just-now text.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return (minutes / 60) + "小时前";
        } else if (minutes < 30L * 24 * 60) {
            return (minutes / (24 * 60)) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static boolean isRecent(String time) {
        Date date = parse(time);
        if (date == null) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        // This compares calendar year and day of year in the default time zone, not a 24-hour
        // window. A time just before midnight stops counting a minute later.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
