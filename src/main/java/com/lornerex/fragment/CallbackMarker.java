/*
 * Declares an empty marker interface that has no methods for implementers to supply.
 */
package com.lornerex.fragment;

public interface CallbackMarker {}
