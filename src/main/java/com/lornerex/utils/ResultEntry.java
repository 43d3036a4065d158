/*
 * An immutable pair of a DownloadStatus and the text shown for it. isSet reduces the status to yes
 * or no.
 */
package com.lornerex.utils;

/** The outcome of starting a download: its status and a message for the user. */
public class ResultEntry {
    public final DownloadStatus status;
    public final String text;

    public ResultEntry(DownloadStatus status, String text) {
        this.status = status;
        this.text = text;
    }

    /** Whether the download was set going (created, resumed, restarted or already complete). */
    public boolean isSet() {
        return status != DownloadStatus.FAILURE;
    }
}
