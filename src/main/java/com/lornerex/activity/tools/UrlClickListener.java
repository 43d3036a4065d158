/*
 * Handles a click on a parsed video address in one of two ways, chosen by kind. Kind 0 puts
 * result.getUrl() on the clipboard as plain text and shows a short toast through the
 * VideoParseActivity held by holder. Any other kind starts an Intent from that same activity, with
 * the address as its data. Both paths catch every exception and only print it.
 */
package com.lornerex.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.media.MediaHolder;
import parse.ParseResult;

public final class UrlClickListener implements View.OnClickListener {
    /**
     * 0 copies and every other value opens, so no value is rejected.
     */
    public final int kind;
    public final MediaHolder holder;
    public final ParseResult result;

    public UrlClickListener(MediaHolder holder, ParseResult result, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    //获取剪切板管理器
                    ClipboardManager clipboard =
                            (ClipboardManager) view.getContext().getSystemService(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));
                    // 设置内容到剪贴板
                    ClipData clip = ClipData.newPlainText(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), result.getUrl());
                    clipboard.setPrimaryClip(clip);
                    // The toast needs holder.value to be a VideoParseActivity; if it is not, the
                    // cast throws and the catch below swallows it.
                    Toast.makeText(((VideoParseActivity) holder.value).context,
                            com.bumptech.glide.u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    Intent intent = new Intent();
                    intent.setAction(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""));   //设置Action属性
                    // Uri.parse does not validate the address, so a malformed one still reaches
                    // startActivity, and a missing handler ends in the catch below.
                    Uri uri = Uri.parse(result.getUrl());
                    intent.setData(uri);   //设置Data属性
                    ((VideoParseActivity) holder.value).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
