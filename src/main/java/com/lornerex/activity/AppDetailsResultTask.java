/*
 * Carries a page scrape's text, image address and kind to DispatchRunnable, which it builds and
 * runs on whatever thread runs this task.
 */
package com.lornerex.activity;

/** Posted by the page scrape: shows the description and detail image on the details screen. */
public final class AppDetailsResultTask implements Runnable {
    public final AppDetailsCallback callback;
    public final String text;
    public final String imageUrl;
    public final int kind;

    public AppDetailsResultTask(AppDetailsCallback callback, String text, String imageUrl, int kind) {
        this.callback = callback;
        this.text = text;
        this.imageUrl = imageUrl;
        this.kind = kind;
    }

    @Override
    public void run() {
        // callback.activity is cast to AppDetailsActivity, so a callback made for any other
        // activity type throws ClassCastException here.
        new DispatchRunnable(new AppDetailsHolder((AppDetailsActivity) callback.activity), text, imageUrl, kind).run();
    }
}
