package com.lornerex.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date format of the lists' dates (day precision). */
public final class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private DateUtils() {
    }
}
