/*
 * The outcome codes that ResultEntry carries; all but FAILURE count as set.
 */
package com.lornerex.utils;

/** How a call to start a download ended. */
public enum DownloadStatus {
    FAILURE, COMPLETED, RESTARTED, RESUMED, CREATED
}
