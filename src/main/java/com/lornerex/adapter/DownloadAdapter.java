/*
 * Binds Aria download tasks into rows and routes their actions back to Aria and to the saved id
 * list. Each row's views are looked up once, when its holder is made. Binding fills those views
 * and attaches new listeners, which call back into the static helpers here. Each start, resume or
 * restart adds the task id to DownloadIdStore, and a delete removes it again. Rows are found by
 * task id rather than by position, so updateEntity and delete still hit the right row after the
 * list has changed.
 */
package com.lornerex.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.manager.TaskWrapperManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lornerex.activity.ClickDispatcher;
import com.lornerex.activity.OnShowDialogListener;
import com.lornerex.utils.DownloadIdStore;
import com.rjkapp.ddfxk8.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;

/**
 * The download screen's list of Aria's tasks. A row's button (or a tap on the row) starts or resumes a
 * task, opens a finished file or restarts a running one (DownloadEntityClickListener); a long press asks
 * whether to delete the task alone or with its file.
 */
public class DownloadAdapter extends AbsRVAdapter<AbsEntity, DownloadViewHolder> {

    public DownloadAdapter(Context context, List<AbsEntity> data) {
        super(context, data);
    }

    @Override
    public int setLayoutId(int viewType) {
        return R.layout.item_download;
    }

    @Override
    public DownloadViewHolder getViewHolder(View view, int viewType) {
        // The holder keeps the found views in fields, so bindData sets them without searching the
        // layout on each bind.
        DownloadViewHolder holder = new DownloadViewHolder(view);
        holder.cardView = holder.findViewById(R.id.card);
        holder.iconView = holder.findViewById(R.id.icon);
        holder.titleText = holder.findViewById(R.id.title);
        holder.sizeText = holder.findViewById(R.id.size);
        holder.speedText = holder.findViewById(R.id.speed);
        holder.statusText = holder.findViewById(R.id.status);
        holder.progressBar = holder.findViewById(R.id.progress);
        holder.actionButton = holder.findViewById(R.id.action);
        return holder;
    }

    @Override
    public void bindData(DownloadViewHolder holder, int position, AbsEntity item) {
        Context context = getContext();
        holder.titleText.setText(nameOf(item));
        // Shows bytes downloaded over total size, each turned into readable units by Formatter,
        // such as "1.20 MB / 5.00 MB".
        holder.sizeText.setText(Formatter.formatFileSize(context, item.getCurrentProgress()) + " / "
                + Formatter.formatFileSize(context, item.getFileSize()));
        // The speed shows only while running and is blanked otherwise, so a recycled row never
        // keeps another task's old speed.
        holder.speedText.setText(item.getState() == IEntity.STATE_RUNNING ? item.getConvertSpeed() : "");
        holder.statusText.setText(String.valueOf(item.getState()));
        holder.progressBar.setProgress(item.getPercent());
        holder.actionButton.setText(actionTextOf(item.getState()));
        // New listeners are made on every bind so they hold this item; a recycled holder never
        // acts on the task it showed before.
        holder.actionButton.setOnClickListener(new DownloadEntityClickListener(this, item));
        holder.cardView.setOnClickListener(new ClickDispatcher(7, this, item));
        holder.cardView.setOnLongClickListener(new ItemLongClickListener(this, item, 0));
    }

    /**
     * A finished task's button opens it, a running one's restarts it, and every other state gets
     * the start label.
     */
    private static int actionTextOf(int state) {
        switch (state) {
            case IEntity.STATE_COMPLETE:
                return R.string.download_action_open;
            case IEntity.STATE_RUNNING:
                return R.string.download_action_retry;
            default:
                return R.string.download_action_start;
        }
    }

    /**
     * For a DownloadEntity with a path, the name is the path's last part, so "/sdcard/a/clip.mp4"
     * gives "clip.mp4". A null path falls back to Aria's file name, and any other entity type uses
     * its key.
     */
    private static String nameOf(AbsEntity entity) {
        if (entity instanceof DownloadEntity) {
            String path = ((DownloadEntity) entity).getFilePath();
            return path == null ? ((DownloadEntity) entity).getFileName() : new File(path).getName();
        }
        return entity.getKey();
    }

    /**
     * A linear search by task id, so a new entity object for the same task still finds its row; it
     * returns -1 when the task is not listed.
     */
    private int indexOf(AbsEntity entity) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getId() == entity.getId()) {
                return i;
            }
        }
        return -1;
    }

    /** Puts a task's new state in its row (called for Aria's callbacks). */
    public void updateEntity(AbsEntity entity) {
        int index = indexOf(entity);
        // Callbacks for tasks that are not in the list are ignored rather than added.
        if (index >= 0) {
            mData.set(index, entity);
            notifyItemChanged(index);
        }
    }

    /** A task that Aria has not made yet: create it again from its address and file. */
    static void createTask(DownloadAdapter adapter, AbsEntity entity) {
        // Only DownloadEntity tasks can be made again, because the address and file path come from
        // that type; others are dropped silently.
        if (!isDownloadEntity(adapter, entity)) {
            return;
        }
        DownloadEntity download = (DownloadEntity) entity;
        long id = Aria.download(adapter.getContext()).load(download.getUrl()).ignoreCheckPermissions()
                .setFilePath(download.getFilePath()).create();
        // Only a non-negative id is recorded, so a failed create leaves the id store unchanged.
        if (id >= 0) {
            DownloadIdStore.add(adapter.getContext(), id);
        }
    }

    static void resumeTask(DownloadAdapter adapter, AbsEntity entity) {
        Aria.download(adapter.getContext()).load(entity.getId()).ignoreCheckPermissions().resume();
        // Resume and restart record the task id each time, as create does, so a task started from
        // this screen is always in the store.
        DownloadIdStore.add(adapter.getContext(), entity.getId());
    }

    static void restartTask(DownloadAdapter adapter, AbsEntity entity) {
        Aria.download(adapter.getContext()).load(entity.getId()).ignoreCheckPermissions().reStart();
        DownloadIdStore.add(adapter.getContext(), entity.getId());
    }

    static boolean isDownloadEntity(DownloadAdapter adapter, AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }

    /** A tap on the row does what its button does. */
    public static void onEntityClick(DownloadAdapter adapter, AbsEntity entity, View view) {
        // A row tap builds a one-off listener for the same task, so the tap and the button always
        // behave alike.
        new DownloadEntityClickListener(adapter, entity).onClick(view);
    }

    static boolean handleLongClick(DownloadAdapter adapter, AbsEntity entity, View view) {
        Context context = adapter.getContext();
        // The buttons get null listeners here because an AlertDialog's buttons exist only once it
        // is shown; onDialogShow attaches the real handlers then.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.download_delete_title)
                .setMessage(nameOf(entity))
                .setPositiveButton(R.string.download_delete_with_file, null)
                .setNegativeButton(R.string.download_delete_task, null)
                .create();
        dialog.setOnShowListener(new OnShowDialogListener(adapter, dialog, entity, 2));
        dialog.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /** The delete dialog's buttons: the task alone, or with its file. */
    public static void onDialogShow(DownloadAdapter adapter, AlertDialog dialog, AbsEntity entity, DialogInterface shown) {
        // Setting a View listener replaces the dialog's own auto-dismiss, which is why each delete
        // handler dismisses the dialog itself. Negative (0) deletes the task only, and positive
        // (1) deletes it with its file.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DownloadDialogClickListener(adapter, dialog, entity, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DownloadDialogClickListener(adapter, dialog, entity, 1));
    }

    static void onDeleteDialogClick(DownloadAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        adapter.delete(entity, false);
        dialog.dismiss();
    }

    static void onDeleteConfirmed(DownloadAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        adapter.delete(entity, true);
        dialog.dismiss();
    }

    /**
     * Removes a listed task, with its file when asked. Aria gives a new task the row id of a removed one, and its
     * cache of task wrappers by id may still hold the removed task's: that goes first, so that Aria reads the task
     * from its store.
     */
    public static void cancelTask(Context context, AbsEntity entity, boolean withFile) {
        // The entity must be a DownloadEntity or the cast throws before anything is cancelled.
        TaskWrapperManager.getInstance().removeTaskWrapper(new DTaskWrapper((DownloadEntity) entity));
        Aria.download(context).load(entity.getId()).ignoreCheckPermissions().cancel(withFile);
    }

    /**
     * Steps run in order: cancel in Aria, drop the id from the store, then remove the row. The
     * store is written back only when the id was there, so deleting an untracked task writes
     * nothing.
     */
    private void delete(AbsEntity entity, boolean withFile) {
        cancelTask(getContext(), entity, withFile);
        HashSet<String> ids = DownloadIdStore.loadIds(getContext());
        // The store keeps ids as strings, so the id is turned into one before it is looked up.
        if (ids.remove(String.valueOf(entity.getId()))) {
            DownloadIdStore.saveIds(getContext(), ids);
        }
        int index = indexOf(entity);
        if (index >= 0) {
            mData.remove(index);
            notifyItemRemoved(index);
        }
    }
}
