/*
 * Serves three unrelated roles, depending on which constructor or factory built it. After the
 * storage permission, it exports the favourites and toasts the count and file path. Through
 * getInstance, it carries the session controller in mediaSession. From the video-parse browser, it
 * shows either a found-video dialog or a nothing-found toast.
 */
package com.lornerex.music.notification;

import android.app.Activity;
import android.widget.Toast;

import com.lornerex.activity.FavoritesActivity;
import com.lornerex.utils.FavoriteUtils;
import com.lornerex.utils.LoadListener;
import com.rjkapp.ddfxk8.R;

import java.io.IOException;

/** Once storage may be written: exports the favourites of the favourites screen to their file. */
public class CommentHeader implements LoadListener {
    public final Activity activity;

    public CommentHeader(FavoritesActivity activity) {
        this.activity = activity;
    }

    // The music role: the playback session's holder, read as getInstance().mediaSession (the screen's controller
    // of the service's session, kept by MediaSessionConnection).
    public Object mediaSession;

    /**
     * A new holder is built on every call, with a null activity, so it is only fit for reading
     * mediaSession. That field is null until the screen stores its controller in
     * MediaSessionConnection.
     */
    public static CommentHeader getInstance() {
        CommentHeader holder = new CommentHeader(null);
        holder.mediaSession = MediaSessionConnection.getInstance().controller;
        return holder;
    }

    @Override
    public void onLoaded() {
        // The path is read before the try so that the failure toast can name the same file.
        String path = FavoriteUtils.getFavoritesFilePath(activity);
        try {
            int count = FavoriteUtils.exportFavorites(activity);
            Toast.makeText(activity, activity.getString(R.string.favorites_exported, count, path), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.favorites_export_failed, path), Toast.LENGTH_SHORT).show();
        }
    }

    /** The video-parse browser's result view: a found video opens the play/open/copy dialog. */
    public CommentHeader(Activity activity) {
        this.activity = activity;
    }

    public void showVideo(videoparse.PlayInfo playInfo) {
        util.NetworkUtil.loadingDialog.dismiss();
        // The loading dialog is dismissed first, so the spinner never stays under the result
        // dialog. All three buttons are created with no listener.
        androidx.appcompat.app.AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.video_parse_found)
                .setMessage(playInfo.getUrl())
                .setPositiveButton(R.string.video_parse_play, null)
                .setNegativeButton(R.string.video_parse_open, null)
                .setNeutralButton(R.string.video_parse_copy, null)
                .create();
        // The dialog, the play info and this object go to an OnShowDialogListener, which runs once
        // the dialog is shown.
        dialog.setOnShowListener(new com.lornerex.activity.OnShowDialogListener(this, dialog, playInfo, 1));
        dialog.show();
    }

    public void showMessage() {
        // The no-result path also dismisses the shared loading dialog before the toast.
        util.NetworkUtil.loadingDialog.dismiss();
        Toast.makeText(activity, R.string.video_parse_none, Toast.LENGTH_SHORT).show();
    }
}
