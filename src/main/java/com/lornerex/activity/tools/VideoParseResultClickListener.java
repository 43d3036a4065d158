/*
 * Click listener for the browser activity's result buttons. Kind 0 calls onPlayClick and any other
 * kind calls onCopyClick, both with the target activity and the clicked view.
 */
package com.lornerex.activity.tools;

import android.view.View;

public final class VideoParseResultClickListener implements View.OnClickListener {

    public final VideoParseBrowserActivity target;
    public final int kind;

    public VideoParseResultClickListener(VideoParseBrowserActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                VideoParseBrowserActivity.onPlayClick(target, v);
                break;
            default:
                VideoParseBrowserActivity.onCopyClick(target, v);
        }
    }
}
