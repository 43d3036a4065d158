package com.google.android.material.slider;

import androidx.annotation.NonNull;

/** The app's slider touch listener: start (ﻝبـق) and stop (ﺯﺵتﻝ) of a drag, handed on from Slider.OnSliderTouchListener. */
public interface ufeafufeb5u62aufedd extends Slider.OnSliderTouchListener {
    void ﻝبـق(ufe99u644ufea9u62c_2 slider);

    void ﺯﺵتﻝ(ufe99u644ufea9u62c_2 slider);

    @Override
    default void onStartTrackingTouch(@NonNull Slider slider) {
        ﻝبـق((ufe99u644ufea9u62c_2) slider);
    }

    @Override
    default void onStopTrackingTouch(@NonNull Slider slider) {
        ﺯﺵتﻝ((ufe99u644ufea9u62c_2) slider);
    }
}
