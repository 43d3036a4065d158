package com.google.android.material.shape;

import android.graphics.RectF;

/** Material's absolute CornerSize under this name: a fixed size in pixels. */
public class ufeddu628u640u642_2 implements CornerSize {
    private final float size;

    public ufeddu628u640u642_2(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
