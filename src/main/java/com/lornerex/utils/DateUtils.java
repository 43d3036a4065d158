/*
 * One shared yyyy-MM-dd formatter in the default locale, for reading or printing the share rows'
 * day-only dates.
 */
package com.lornerex.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date format of the share-page rows' dates (AppListAdapter parses them to mark today's rows). */
public class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
}
