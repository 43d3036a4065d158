/*
 * Handles two buttons of the short video screen, reached through a ShortVideoResultCallback. Role
 * 0 puts the screen's video value from ShortVideoActivity.videoOf on the clipboard and shows a
 * toast; any other role starts a download of that video together with its cover.
 */
package com.lornerex.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyOrDownloadClickListener implements View.OnClickListener {
    public final int role;
    public final ShortVideoResultCallback screen;

    public CopyOrDownloadClickListener(ShortVideoResultCallback screen, int role) {
        this.role = role;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (role) {
            case 0:
                ShortVideoActivity activity = screen.activity;
                try {
                    //获取剪切板管理器
                    ClipboardManager clipboard =
                            (ClipboardManager) view.getContext().getSystemService(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));

                    // 设置内容到剪贴板
                    ClipData clip = ClipData.newPlainText(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                            ShortVideoActivity.videoOf(activity));
                    // Any failure here, such as a missing clipboard service, is caught and printed
                    // instead of ending the tap with an exception.
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity.context, com.bumptech.glide.u62bu64au63au647.xorStrings("", ""),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning keeps role 0 from running on into the download case.
                return;
            default:
                ShortVideoActivity activity_1 = screen.activity;
                ShortVideoActivity.startVideoDownload(activity_1, ShortVideoActivity.videoOf(activity_1),
                        ShortVideoActivity.coverOf(activity_1));
        }
    }
}
