/*
 * Handles a click by picking one of three actions from kind: saving a password through MyFragment,
 * starting a permission request from an activity, or copying text to the clipboard and showing a
 * dialog. Each branch casts listener, arg1 and arg2 to different types, so whoever builds the
 * object must pass the values its kind expects, or onClick throws ClassCastException.
 */
package com.lornerex.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.lornerex.activity.tools.DelayedStepRunnable;
import com.lornerex.databinding.DialogLockBinding;
import com.lornerex.utils.LoadListener;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import dialogs.PermissionRequest;
import listutil.ListUtils;
import dialog.DialogFactory;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value falls
     * through to the clipboard copy.
     */
    public final int kind;
    public final View.OnCreateContextMenuListener listener;
    public final Object arg1;
    public final Object arg2;

    public DispatchClickListener(View.OnCreateContextMenuListener listener, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyFragment.savePassword((MyFragment) this.listener, (DialogLockBinding) this.arg1, (BottomSheetDialog) this.arg2, view);
                return;
            case 1:
                Activity activity = (Activity) this.listener;
                AlertDialog dialog = (AlertDialog) this.arg1;
                LoadListener loadListener = (LoadListener) this.arg2;
                PermissionRequest builder = new PermissionRequest(activity);
                String text = u62bu64au63au647.xorStrings("", "");
                // The cast list is the builder's own items and is changed in place; the
                // containsItem check keeps a repeated click from adding the same text twice.
                ArrayList list = (ArrayList) builder.items;
                if (!ListUtils.containsItem(list, text)) {
                    list.add(text);
                }
                builder.request(new DelayedStepRunnable((Object) dialog, (Object) activity, (Object) loadListener, 1));
                return;
            default:
                AppCompatDialog copyDialog = (AlertDialog) this.listener;
                Context context = (Context) this.arg1;
                String copiedText = (String) this.arg2;
                // Dismissing comes first, so the dialog is already gone even if a clipboard call
                // below throws.
                copyDialog.dismiss();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(u62bu64au63au647.xorStrings("", ""));
                clipboardManager.setPrimaryClip(ClipData.newPlainText(u62bu64au63au647.xorStrings("", ""), copiedText));
                DialogFactory.create(context, u62bu64au63au647.xorStrings("", "")).show();
                return;
        }
    }
}
