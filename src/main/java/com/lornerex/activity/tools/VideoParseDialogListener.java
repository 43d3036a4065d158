/*
 * Acts on the two buttons of a video parse result dialog, and both first dismiss the dialog. Kind
 * 0 then opens PlayerActivity with the video URL, the browser toolbar's title and a false flag as
 * extras, while any other kind copies the URL to the clipboard and shows a toast.
 */
package com.lornerex.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.music.notification.CommentHeader;

public final class VideoParseDialogListener implements View.OnClickListener {

    /**
     * Its activity field is cast to VideoParseBrowserActivity on every use, so this listener only
     * works for dialogs raised from that browser.
     */
    public final CommentHeader target;
    public final AlertDialog dialog;
    public final VideoParseHelper.VideoLink holder;
    public final int kind;

    public VideoParseDialogListener(CommentHeader target, AlertDialog dialog, VideoParseHelper.VideoLink holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.holder = holder;
    }

    /** As the result dialog's show listener hands the found video on: it is the parse's {@code VideoLink}. */
    public VideoParseDialogListener(CommentHeader target, AlertDialog dialog, com.lornerex.adapter.MarkerInterface holder, int kind) {
        // Holder must really be a VideoLink; any other MarkerInterface throws ClassCastException
        // here.
        this(target, dialog, (VideoParseHelper.VideoLink) holder, kind);
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Dismissing first makes the dialog close before the player opens or the toast
                // shows.
                dialog.dismiss();
                Intent playVideo = new Intent();
                playVideo.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), holder.getUrl());
                playVideo.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), ((VideoParseBrowserActivity) target.activity).binding.toolbar.getTitle());
                playVideo.putExtra(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), false);
                playVideo.setClass(((VideoParseBrowserActivity) target.activity).context, PlayerActivity.class);
                ((VideoParseBrowserActivity) target.activity).startActivity(playVideo);
                break;
            default:
                dialog.dismiss();
                ClipboardManager clipboard = (ClipboardManager) ((VideoParseBrowserActivity) target.activity).context.getSystemService(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                // The clip holds the URL as plain text.
                clipboard.setPrimaryClip(ClipData.newPlainText(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), holder.getUrl()));
                android.support.v4.media.TextHelpers.toast(((VideoParseBrowserActivity) target.activity).context, 0, "", "");
        }
    }
}
