package com.lornerex.utils;

import android.net.Uri;

import com.bumptech.glide.u62bu64au63au647;

/** Small text checks on scraped pages and addresses. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Whether the page holds the marker of a page to read (the marker is hidden, so blank). */
    public static boolean containsKeyword(String text) {
        return text != null && text.contains(u62bu64au63au647.ﺙلﺩج("", ""));
    }

    /** The scraped text as shown: trimmed, or null when there is none (nothing is decoded). */
    public static String unscramble(String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The host of an address, or "" when it has none. */
    public static String extractHost(String url) {
        if (url == null) return "";
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
