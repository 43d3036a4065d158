/*
 * Runs the same two actions as CopyOrDownloadClickListener: action 0 copies the screen's video
 * value to the clipboard with a toast, and any other action downloads the video with its cover.
 */
package com.lornerex.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

// ====== 短视频解析 ======
public final class CopyOrSaveClickListener implements View.OnClickListener {
    public final int action;
    public final ShortVideoResultCallback owner;

    public CopyOrSaveClickListener(ShortVideoResultCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ShortVideoActivity act = owner.activity;
                // copy the video text to the clipboard and notify the user
                try {
                    ((ClipboardManager) v.getContext()
                            .getSystemService(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")))
                            .setPrimaryClip(ClipData.newPlainText(
                                    com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                                    ShortVideoActivity.videoOf(act)));
                    Toast.makeText(act.context,
                            com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Clipboard errors are caught and printed, so a failed copy does nothing else.
                    e.printStackTrace();
                }
                // The break keeps the copy case from running on into the download.
                break;
            default:
                // act was declared in case 0; the switch body is one scope, so the default case
                // assigns it again instead of declaring a new variable.
                act = owner.activity;
                ShortVideoActivity.startVideoDownload(act, ShortVideoActivity.videoOf(act),
                        ShortVideoActivity.coverOf(act));
                break;
        }
    }
}
