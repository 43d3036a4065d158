/*
 * Click listener for a short-video result's two actions, chosen by index. Index 0 copies the
 * video's address to the clipboard and shows a toast. Any other index checks a permission, then
 * either asks for it or starts the video download. Both read the activity through owner.target,
 * which must be a ShortVideoResultCallback, or the cast throws.
 */
package com.lornerex.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;

import permission.PermissionChecker;
import app.util.AppUtils;

public final class ParsedLinkClickListener implements View.OnClickListener {
    public final ResponseCallback owner;
    public final int index;
    public ParsedLinkClickListener(ResponseCallback owner,int index) {
        this.index = index;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                ShortVideoActivity activity = ((ShortVideoResultCallback) owner.target).activity;
            // Any failure while getting the clipboard or setting the clip is caught and printed,
            // so a failed copy shows no toast and does not crash the click.
            try {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(u62bu64au63au647.xorStrings("", ""));
                clipboard.setPrimaryClip(ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), ShortVideoActivity.videoUrlOf(activity)));
                Toast.makeText(
                activity.context, u62bu64au63au647.xorStrings("", ""), 
                Toast.LENGTH_SHORT
                ).show();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
                break;
            }
            // Every index other than 0 lands here, not only 1.
            default: {
     ShortVideoActivity activity = ((ShortVideoResultCallback) owner.target).activity;
    if (
                      !PermissionChecker.isGranted(
                      activity.context, 
                      u62bu64au63au647.xorStrings("", "")
                    ))    {
                    // Without the permission only the request dialog shows; the download does not
                    // start, so the user has to tap again once it is granted.
                    AppUtils.requestPermissionDialog(activity.context);
                }
 else {
                    ShortVideoActivity.startVideoDownload(activity,ShortVideoActivity.videoUrlOf(activity),
                    u62bu64au63au647.xorStrings("", ""));
                 }
            }
        }
    }
}
