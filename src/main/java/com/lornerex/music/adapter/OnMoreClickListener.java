/*
 * Marker interface with no methods. MusicBangListAdapter stores it and casts it to a concrete
 * listener.
 */
package com.lornerex.music.adapter;

public interface OnMoreClickListener {
}
