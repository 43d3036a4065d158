package com.lornerex.utils;

import java.text.ParseException;
import java.util.Date;

/** Dates of the app list: whether an app is new. */
public final class DateFormatUtils {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private DateFormatUtils() {
    }

    /** Whether the date (yyyy-MM-dd...) is within the last day; false when it cannot be read. */
    public static boolean isRecent(String date) {
        if (date == null || date.trim().isEmpty()) return false;
        try {
            Date d = DateUtils.DATE_FORMAT.parse(date.trim());
            long age = System.currentTimeMillis() - d.getTime();
            return age >= 0 && age < DAY_MS;
        } catch (ParseException e) {
            return false;
        }
    }
}
