/*
 * Holds the playback and search machinery for the music screens. The search box validates and
 * stores the keyword, then calls the subclass's requestSearch. A self-reposting runnable on the
 * main thread keeps the progress bar, lyrics and slider in step with the MediaPlayer. The song
 * dialog's parts live in fields that are null while no dialog is open and are reset by
 * onDialogDismiss, and onDestroy stops the loop before releasing the player.
 */
package com.lornerex.activity.tools;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerex.base.BaseActivity;
import com.rjkapp.ddfxk8.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.wcy.lrcview.LrcView;
import util.NetworkUtil;

/**
 * What the three music sources' screens (MusicKgActivity, MusicNeteaseActivity, MusicQqActivity) share: the
 * player, the song list, the song dialog with its lyrics and slider, the once-a-second progress, and the static
 * bridges their listeners call under each screen's name.
 */
public abstract class MusicPlayerActivity<B extends ViewBinding> extends BaseActivity<B> {

    /**
     * One player per screen; once onDestroy releases it, it cannot be used again.
     */
    protected final MediaPlayer player = new MediaPlayer();
    /**
     * Bound to the main looper so progress updates run on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable object, so removeCallbacks in onDestroy matches the one that was posted.
     */
    protected final Runnable progressRunnable = this::updateProgress;
    protected ArrayList<HashMap<String, Object>> songs = new ArrayList<>();
    /**
     * The last accepted search text, stored unencoded.
     */
    protected String keyword = "";
    protected Dialog songDialog;
    protected LrcView lrcView;
    protected Slider slider;
    /**
     * Passed to followPlayer on each tick, and set back to true when the dialog closes.
     */
    protected boolean seekable = true;

    /**
     * Set by bindSearchBox, which must run before search can report an empty keyword.
     */
    private TextInputLayout searchLayout;

    /** The screen's progress bar, which follows the player. */
    protected abstract LinearProgressIndicator progressBar();

    /** Sends this source's search request for the keyword, already URL-encoded. */
    protected abstract void requestSearch(String encodedKeyword);

    /** The toolbar's back, and the search field: the keyboard's search or enter key searches its text. */
    protected void bindSearchBox(MaterialToolbar toolbar, TextInputLayout layout, TextInputEditText field) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        searchLayout = layout;
        field.setOnEditorActionListener((v, actionId, event) -> {
            // A soft keyboard's search action may come with a null event, while a hardware enter
            // key comes with an event; returning true consumes the key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(String.valueOf(field.getText()).trim());
                return true;
            }
            return false;
        });
    }

    /** An empty keyword is refused in the field; otherwise, unless a load is showing, the search is sent. */
    public void search(String text) {
        // The text from the box is already trimmed, so input of only spaces counts as empty.
        if (text.isEmpty()) {
            searchLayout.setError(getString(R.string.music_search_empty));
            return;
        }
        // While busy, the keyword keeps its old value.
        if (NetworkUtil.isBusy()) {
            return;
        }
        keyword = text;
        NetworkUtil.showLoading(this);
        requestSearch(encode(text));
    }

    static String encode(String text) {
        try {
            // Every Java platform supports UTF-8; the raw text is returned only if encoding
            // throws.
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    static String time(float ms) {
        // Fractions of a second are dropped: 125400 ms is 125 s, shown as "02:05", and past 99
        // minutes the minutes take three digits.
        int seconds = (int) (ms / 1000);
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void onDialogDismiss(MusicPlayerActivity<?> activity, DialogInterface dialog) {
        // Drops the closed dialog's lyrics view and slider so ticks no longer follow them, and
        // allows seeking again.
        activity.songDialog = null;
        activity.lrcView = null;
        activity.slider = null;
        activity.seekable = true;
    }

    public static String formatLabel(MusicPlayerActivity<?> activity, float value) {
        return time(value);
    }

    public static MediaPlayer getPlayer(MusicPlayerActivity<?> activity) {
        return activity.player;
    }

    public static Handler getHandler(MusicPlayerActivity<?> activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicPlayerActivity<?> activity) {
        return activity.progressRunnable;
    }

    public static Dialog getSongDialog(MusicPlayerActivity<?> activity) {
        return activity.songDialog;
    }

    public static LrcView lrcView(MusicPlayerActivity<?> activity) {
        return activity.lrcView;
    }

    public static Slider slider(MusicPlayerActivity<?> activity) {
        return activity.slider;
    }

    public static boolean isSeekable(MusicPlayerActivity<?> activity) {
        return activity.seekable;
    }

    public static void setTracking(MusicPlayerActivity<?> activity, boolean seekable) {
        activity.seekable = seekable;
    }

    @Override
    protected void onDestroy() {
        // The loop stops before the player is released, so no queued tick reaches a released
        // player.
        handler.removeCallbacks(progressRunnable);
        player.release();
        super.onDestroy();
    }

    /** Every second while playing: the progress bar, the lyrics line and the dialog's slider follow the player. */
    private void updateProgress() {
        MusicSongDialog.followPlayer(player, progressBar(), lrcView, slider, seekable);
        // Reposts itself every 1000 ms until onDestroy removes it.
        handler.postDelayed(progressRunnable, 1000L);
    }
}
