package com.lornerex.adapter;

public interface MarkerInterface {
    /** The media address the item carries (a parsed video link answers with its own). */
    default String getUrl() {
        return null;
    }
}
