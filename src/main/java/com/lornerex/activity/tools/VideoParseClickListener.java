/*
 * Routes a view click to one of the video parse activity's static handlers, picked by the action
 * code fixed at construction.
 */
package com.lornerex.activity.tools;

import android.view.View;

// ====== 视频解析 ======
public final class VideoParseClickListener implements View.OnClickListener {
    public final int action;
    public final VideoParseActivity activity;

    public VideoParseClickListener(VideoParseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                VideoParseActivity.dispatchBackClick(activity, v);
                break;
            case 1:
                VideoParseActivity.dispatchSearchClick(activity, v);
                break;
            // Codes other than 0 (back) and 1 (search) all fall through to paste.
            default:
                VideoParseActivity.dispatchPasteClick(activity, v);
                break;
        }
    }
}
