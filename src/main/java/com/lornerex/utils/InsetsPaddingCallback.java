/*
 * A window-insets listener that sets the stored view's bottom padding to its initial bottom
 * padding plus the system bars' bottom inset. The other sides keep their current padding.
 */
package com.lornerex.utils;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * 让视图的底部留出系统栏（导航栏）的高度，避免内容被遮挡
 */
public final class InsetsPaddingCallback implements ViewUtils.OnApplyWindowInsetsListener {
    public final int kind;
    public final View view;

    public InsetsPaddingCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Adding to the initial padding, not the current one, keeps repeated inset passes from
        // stacking. For example, 16 px initial and a 48 px bar give 64 px every time.
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), initialPadding.bottom + bottom);
        return insets;
    }
}
