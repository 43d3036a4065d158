/*
 * A click listener that stores a kind number but has an empty onClick body, so clicks on the views
 * it is set on have no effect.
 */
package com.lornerex.fragment;

import android.view.View;

/**
 * A notice-category chip's click, by kind. Its one caller, HomeTwoFragment's initChipGroup, is never called and the
 * tree holds no action for a chip, so a click does nothing.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int kind;

    public ControlClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
