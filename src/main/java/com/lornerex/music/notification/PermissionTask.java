/*
 * Runs the favourites import after the storage read permission is granted. It toasts the number
 * imported and refreshes the favourites list, or toasts the file path if reading fails.
 */
package com.lornerex.music.notification;

import android.app.Activity;
import android.widget.Toast;

import com.lornerex.activity.FavoritesActivity;
import com.lornerex.utils.FavoriteUtils;
import com.lornerex.utils.LoadListener;
import com.rjkapp.ddfxk8.R;

import java.io.IOException;

/** Work to do once storage may be read; kind 1: import the favourites file into the favourites screen. */
public class PermissionTask implements LoadListener {
    public final int kind;
    public final Activity activity;

    public PermissionTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        // Any kind other than 1 does nothing.
        if (kind != 1) {
            return;
        }
        // The path is read before the try so that the failure toast can name it.
        String path = FavoriteUtils.getFavoritesFilePath(activity);
        try {
            int count = FavoriteUtils.importFavorites(activity);
            Toast.makeText(activity, activity.getString(R.string.favorites_imported, count), Toast.LENGTH_SHORT).show();
            // The cast requires kind 1 to be built with a FavoritesActivity; any other Activity
            // throws here.
            FavoritesActivity.onRefresh((FavoritesActivity) activity, null);
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.favorites_import_failed, path), Toast.LENGTH_SHORT).show();
        }
    }
}
