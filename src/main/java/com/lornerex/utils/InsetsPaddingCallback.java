package com.lornerex.utils;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a view's content clear of the navigation bar: bottom padding = the bar's height + extraDp. */
public final class InsetsPaddingCallback implements OnApplyWindowInsetsListener {
    public final int extraDp;
    public final View view;

    public InsetsPaddingCallback(int extraDp, View view) {
        this.extraDp = extraDp;
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int extra = Math.round(extraDp * view.getResources().getDisplayMetrics().density);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom + extra);
        return insets;
    }
}
