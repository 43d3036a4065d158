/*
 * Pure string functions over page text. A regex pulls the host out of an address, a fixed marker
 * tests a page, and tag and entity stripping turns scraped HTML into plain text.
 */
package com.lornerex.utils;

import com.bumptech.glide.u62bu64au63au647;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Text helpers of the share pages: the host of an address, the page's lock mark, and a scraped piece made plain. */
public class StringHelper {
    private static final Pattern HOST = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/?#]+)");

    /** The host of an address (the share site the rows' links are joined to); empty when it has none. */
    public static String extractHost(String address) {
        if (address == null) {
            return "";
        }
        Matcher m = HOST.matcher(address.trim());
        return m.find() ? m.group(1) : "";
    }

    /** Whether the page carries the mark of a locked share. */
    public static boolean containsKeyword(String page) {
        return page != null && page.contains(u62bu64au63au647.xorStrings("", ""));
    }

    /** A scraped piece with its tags, entities and outer blanks removed; null when nothing was matched. */
    public static String unscramble(String piece) {
        if (piece == null) {
            return null;
        }
        // Tags are removed before entities are decoded, so an encoded &lt;b&gt; survives as the
        // literal text <b>.
        String plain = piece.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&amp;", "&")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").trim();
        // A piece made only of tags or blanks also gives null.
        return plain.isEmpty() ? null : plain;
    }
}
