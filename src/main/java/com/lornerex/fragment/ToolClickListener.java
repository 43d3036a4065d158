/*
 * Gives each view on the tool page its own listener instance, with a fixed position choosing which
 * static ToolFragment handler gets the fragment and the clicked view.
 */
package com.lornerex.fragment;

import android.view.View;

/**
 * Click listener for the tool page; the position picks the handler.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final ToolFragment fragment;
    public final int position;

    public ToolClickListener(ToolFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only position 0 reaches onDownClick; every other value, including negatives, calls
        // onShareClick.
        switch (position) {
            case 0: ToolFragment.onDownClick(fragment, v); break;
            default: ToolFragment.onShareClick(fragment, v); break;
        }
    }
}
