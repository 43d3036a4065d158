/*
 * Dispatches clicks on ShortVideoActivity to one of four handlers chosen by kind: 0 opens
 * downloads, 1 handles navigation, 2 runs a search, and any other value pastes from the clipboard.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class ShortVideoClickListener implements View.OnClickListener {
    public final ShortVideoActivity activity;
    public final int kind;

    public ShortVideoClickListener(ShortVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ShortVideoActivity.handleOpenDownloadsClick(this.activity, view);
                return;
            case 1:
                ShortVideoActivity.handleNavigationClick(this.activity, view);
                return;
            case 2:
                ShortVideoActivity.handleSearchClick(this.activity, view);
                return;
            // Because the default branch takes every unlisted kind, a kind of 3 or more, or below
            // 0, triggers a paste.
            default:
                ShortVideoActivity.pasteFromClipboard(this.activity, view);
                return;
        }
    }
}
