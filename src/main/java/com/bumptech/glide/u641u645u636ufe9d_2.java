package com.bumptech.glide;

/** Glide's Priority under this name. */
public final class u641u645u636ufe9d_2 {
    public static final Priority IMMEDIATE = Priority.IMMEDIATE;

    private u641u645u636ufe9d_2() {
    }
}
