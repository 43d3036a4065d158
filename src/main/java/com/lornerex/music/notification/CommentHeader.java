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

    public static CommentHeader getInstance() {
        CommentHeader holder = new CommentHeader(null);
        holder.mediaSession = MediaSessionConnection.getInstance().controller;
        return holder;
    }

    @Override
    public void onLoaded() {
        String path = FavoriteUtils.getFavoritesFilePath(activity);
        try {
            int count = FavoriteUtils.exportFavorites(activity);
            Toast.makeText(activity, activity.getString(R.string.favorites_exported, count, path), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.favorites_export_failed, path), Toast.LENGTH_SHORT).show();
        }
    }
}
