package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

/** The app's name for the slider that its slider touch listeners hear: Material's Slider. */
public class ufe99u644ufea9u62c_2 extends Slider {
    public ufe99u644ufea9u62c_2(Context context) {
        super(context);
    }

    public ufe99u644ufea9u62c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
