/*
 * Plain mutable bean that keeps a banner card's three strings behind getters and setters. No
 * checks are made, so each field stays null until its setter runs, and setters accept null too.
 */
package com.lornerex.bean;

/** One card of the home banner: its picture, the page it opens and its caption (from the config's banner list). */
public class BannerData {
    private String imagePath;
    private String url;
    private String title;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
