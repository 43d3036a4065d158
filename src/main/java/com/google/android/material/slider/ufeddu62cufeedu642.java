package com.google.android.material.slider;

import androidx.annotation.NonNull;

/** The app's slider label formatter: بﺙذن gives the label of a value. */
public interface ufeddu62cufeedu642 extends LabelFormatter {
    String بﺙذن(float value);

    @NonNull
    @Override
    default String getFormattedValue(float value) {
        return بﺙذن(value);
    }
}
