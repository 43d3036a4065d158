/*
 * Holds one app entry as eleven public final fields that are set once in the constructor, so an
 * instance never changes after it is built.
 */
package com.lornerex.fragment;

/** Immutable value holder of ten strings and one int. */
public final class AppItem {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String iconUrl;
    public final String page;
    public final int pageNumber;
    public final String version;
    public final String size;
    public final String downloadUrl;
    public final String author;
    public final String description;

    /**
     * Parameter order differs from field order: downloadUrl comes fifth, right after iconUrl, and
     * pageNumber comes last. Callers must pass arguments in this signature's order, not in the
     * order the fields are listed.
     */
    public AppItem(String title, String subtitle, String url, String iconUrl, String downloadUrl,
            String page, String version, String size, String description, String author, int pageNumber) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.iconUrl = iconUrl;
        this.page = page;
        this.pageNumber = pageNumber;
        this.version = version;
        this.size = size;
        this.downloadUrl = downloadUrl;
        this.author = author;
       this.description = description;
    }
}
