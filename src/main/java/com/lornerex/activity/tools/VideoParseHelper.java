/*
 * Holder for the VideoLink interface; the private constructor keeps the class itself from being
 * instantiated.
 */
package com.lornerex.activity.tools;

import com.lornerex.adapter.MarkerInterface;

/** Names of the video parse's result, as the browser's dialog buttons read it. */
public final class VideoParseHelper {
    private VideoParseHelper() {
    }

    /** A found video's address. */
    public interface VideoLink extends MarkerInterface {
        String getUrl();
    }
}
