/*
 * Acts on a tap on a download row according to the entity's state. States -1, 0, 2, 3, 5 and 6
 * create or resume the task, state 1 opens its file, and state 4 restarts it. On a mobile network,
 * opening goes through a confirmation dialog whose positive button hands the path to
 * ActionClickListener. The state is read at click time, so the branch follows the entity as it is
 * then.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lornerex.activity.ActionClickListener;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import util.NetworkUtil;

public final class DownloadEntityClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final AbsEntity entity;

    public DownloadEntityClickListener(DownloadAdapter adapter, AbsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        // Holds the file path for a single download or the alias for a group. It feeds both the
        // dialog's listener and openFile.
        String alias;
        int state = entity.getState();
        switch (state) {
            case -1:
            case 0:
            case 2:
            case 3:
            case 5:
            case 6:
                // A negative id means the task has not been created yet
                if (entity.getId() < 0) {
                    DownloadAdapter.createTask(adapter, entity);
                    return;
                } else {
                    DownloadAdapter.resumeTask(adapter, entity);
                    return;
                }
            case 1:
                Log.d(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
                // isDownloadEntity decides which cast is used, and any entity it rejects is
                // treated as a DownloadGroupEntity.
                if (DownloadAdapter.isDownloadEntity(adapter, entity)) {
                    alias = ((DownloadEntity) entity).getFilePath();
                } else {
                    alias = ((DownloadGroupEntity) entity).getAlias();
                }
                // On mobile data the file is not opened directly. The positive button passes alias
                // with action code 2, and the negative button has a null listener, so it only
                // closes the dialog.
                if (NetworkUtil.isOnMobile(adapter.getContext())) {
                    Context context = adapter.getContext();
                    new MaterialAlertDialogBuilder(context).setTitle(u62bu64au63au647.xorStrings("", "")).setMessage(u62bu64au63au647.xorStrings("", "")).setPositiveButton(u62bu64au63au647.xorStrings("", ""), new ActionClickListener(context, alias, 2)).setNegativeButton(u62bu64au63au647.xorStrings("", ""), null).show();
                    return;
                }
                NetworkUtil.openFile(adapter.getContext(), alias);
                return;
            case 4:
                DownloadAdapter.restartTask(adapter, entity);
                return;
            // Any other state, such as 7, does nothing.
            default:
                return;
        }
    }
}
