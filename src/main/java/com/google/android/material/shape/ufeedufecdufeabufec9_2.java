package com.google.android.material.shape;

/** A marker type that the item dispatcher carries; it declares nothing. */
public interface ufeedufecdufeabufec9_2 {
}
