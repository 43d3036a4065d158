package com.google.android.material.internal;

import android.view.View;

/** The app's calls into Material's ViewUtils under these names. */
public final class ufeb5ufeadu638u62f_2 {
    private ufeb5ufeadu638u62f_2() {
    }

    /** ViewUtils.doOnApplyWindowInsets(view, listener). */
    public static void بﺙذن(View view, ViewUtils.OnApplyWindowInsetsListener listener) {
        ViewUtils.doOnApplyWindowInsets(view, listener);
    }
}
