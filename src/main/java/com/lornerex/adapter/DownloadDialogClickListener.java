/*
 * Handles button clicks in a download dialog by passing the adapter, dialog and entity to a
 * DownloadAdapter static method chosen by the type code.
 */
package com.lornerex.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    public final DownloadAdapter adapter;
    public final AbsEntity entity;

    public DownloadDialogClickListener(DownloadAdapter adapter, AlertDialog dialog, AbsEntity entity, int type) {
        this.type = type;
        this.adapter = adapter;
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other code, not just 1, reaches onDeleteConfirmed.
        switch (this.type) {
            case 0:
                DownloadAdapter.onDeleteDialogClick(this.adapter, this.dialog, this.entity, view);
                return;
            default:
                DownloadAdapter.onDeleteConfirmed(this.adapter, this.dialog, this.entity, view);
                return;
        }
    }
}
