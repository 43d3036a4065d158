/*
 * Wraps one list fragment so click handlers can reach its context and rows.
 */
package com.lornerex.music.fragment;

/** The list screen whose songs a click plays. */
public final class MusicListOwner {
    public final MusicListFragment fragment;

    public MusicListOwner(MusicListFragment fragment) {
        this.fragment = fragment;
    }
}
