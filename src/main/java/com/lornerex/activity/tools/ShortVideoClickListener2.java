package com.lornerex.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;

import permission.PermissionChecker;
import app.util.AppUtils;

public final class ShortVideoClickListener2 implements View.OnClickListener {
    public final ResponseCallback owner;
    public final int index;
    public ShortVideoClickListener2(ResponseCallback owner,int index) {
        this.index = index;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                ShortVideoActivity activity = ((ShortVideoResultCallback) owner.target).activity;
            try {
                ClipboardManager clip = (ClipboardManager) v.getContext().getSystemService(u62bu64au63au647.xorStrings("", ""));
                clip.setPrimaryClip(ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), ShortVideoActivity.getVideoUrl2(activity)));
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
            default: {
     ShortVideoActivity activity = ((ShortVideoResultCallback) owner.target).activity;
    if (
                      !PermissionChecker.isGranted(
                      activity.context, 
                      u62bu64au63au647.xorStrings("", "")
                    ))    {
                    AppUtils.requestPermissionDialog(activity.context);
                }
 else {
                    ShortVideoActivity.startVideoDownload(activity,ShortVideoActivity.getVideoUrl2(activity),
                    u62bu64au63au647.xorStrings("", ""));
                 }
            }
        }
    }
}
