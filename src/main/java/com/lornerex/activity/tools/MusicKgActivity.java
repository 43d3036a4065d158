/*
 * Drives one music source's screen on top of MusicPlayerActivity. A search sends the encoded
 * keyword with a MusicKgResponseCallback. Picking a song asks for it by its 1-based place in that
 * search, and the answer, through MusicKgLoadCallback, opens the song dialog via playFromMap. The
 * map of the playing song is kept so download and share act on it, and the static methods are the
 * entry points this screen's listeners call.
 */
package com.lornerex.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.lornerex.databinding.ActivityMusicKgBinding;
import com.lornerex.utils.ResultEntry;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.wcy.lrcview.LrcView;
import model.RequestParams;
import util.NetworkUtil;

/** Kugou music: search, the song list, play with progress and seek, lyrics, the song dialog and download. */
public class MusicKgActivity extends MusicPlayerActivity<ActivityMusicKgBinding> {

    /**
     * Null until a song plays; download and share do nothing while it is null.
     */
    private HashMap<String, Object> current;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        bindSearchBox(binding.toolbar, binding.textInputLayout1, binding.textInputEditText1);
    }

    @Override
    protected void requestSearch(String encodedKeyword) {
        // The response goes to a MusicKgResponseCallback that is given this screen.
        new RequestParams(u62bu64au63au647.xorStrings("", "") + encodedKeyword, null, null).build().enqueue(new MusicKgResponseCallback(this));
    }

    /** Asks the source for the song at {@code index} (from 1) of the current search; the answer plays. */
    public static void start(MusicKgActivity activity, String index, String name) {
        // A tap while another request is loading is dropped, not queued.
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(activity);
        // The request repeats the last search keyword, encoded again because keyword is stored as
        // typed, and appends the index.
        new RequestParams(u62bu64au63au647.xorStrings("", "") + encode(activity.keyword) + u62bu64au63au647.xorStrings("", "") + index, null, null)
                .build().enqueue(new MusicKgLoadCallback(activity));
    }

    /** The song dialog of the song that plays: lyrics, seek slider, play/pause, download, share, the list to switch. */
    public static void playFromMap(MusicKgActivity activity, HashMap map) {
        // Stored first so the dialog's download and share buttons act on this song.
        activity.current = map;
        // Only one song dialog stays open; the old one closes before the lyrics view and slider
        // are replaced.
        if (activity.songDialog != null) {
            activity.songDialog.dismiss();
        }
        activity.lrcView = new LrcView(activity);
        activity.lrcView.loadLrc(TextHelpers.mapText("", "", map));
        Slider slider = MusicSongDialog.slider(activity, activity.player);
        slider.setLabelFormatter(new androidx.core.view.inputmethod.ItemClickDispatcher(8, activity));
        slider.addOnSliderTouchListener(new SliderTrackingListener(0, activity));
        activity.slider = slider;
        // Button i gets MusicKgClickListener(activity, i), so the order of the three strings fixes
        // which action each index runs.
        activity.songDialog = MusicSongDialog.show(activity, activity.binding.nameOne.getText() + " - " + activity.binding.nameTwo.getText(), activity.lrcView, slider,
                new int[]{R.string.music_play_pause, R.string.music_download, R.string.music_share}, i -> new MusicKgClickListener(activity, i), activity.songs,
                new MusicItemClickListener(activity, 0), new MusicDismissListener(activity, 0));
    }

    /** Downloads the song's file through the download manager, or says why not. */
    public static void downloadFromMap(MusicKgActivity activity, HashMap map) {
        String name = String.valueOf(activity.binding.nameOne.getText());
        // The file name joins fixed pieces with the app name and the song name shown on the
        // screen.
        ResultEntry result = u62bu64au63au647.startDownload(activity, TextHelpers.mapText("", "", map),
                u62bu64au63au647.xorStrings("", "") + activity.getString(R.string.app_name) + u62bu64au63au647.xorStrings("", "") + name + u62bu64au63au647.xorStrings("", ""),
                name, null, null);
        if (result.isSet()) {
            u62bu64au63au647.openDownloadActivity(activity);
        } else {
            Toast.makeText(activity, result.text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onPlayClick(MusicKgActivity activity, View view) {
        // Clicking the play card runs the same pause or play toggle as tapping the card itself.
        activity.binding.playCard.performClick();
    }

    public static void onDownloadClick(MusicKgActivity activity, View view) {
        if (activity.current != null) {
            downloadFromMap(activity, activity.current);
        }
    }

    public static void onShareClick(MusicKgActivity activity, View view) {
        if (activity.current == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the song name, a space, then a value from the current song map.
        share.putExtra(Intent.EXTRA_TEXT, activity.binding.nameOne.getText() + " " + TextHelpers.mapText("", "", activity.current));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.music_share)));
    }

    public static void onItemClick(MusicKgActivity activity, AdapterView parent, View view, int position, long id) {
        // The list sits inside the song dialog, so the dialog is open here and closes before the
        // new request.
        activity.songDialog.dismiss();
        // The list position counts from 0 and the request index from 1: position 2 asks for "3".
        start(activity, String.valueOf(position + 1), TextHelpers.mapText("", "", activity.songs.get(position)));
    }

    public static ArrayList getSongs(MusicKgActivity activity) {
        return activity.songs;
    }

    public static void setSongs(MusicKgActivity activity, ArrayList songs) {
        activity.songs = songs;
    }

    @Override
    protected LinearProgressIndicator progressBar() {
        return binding.progressBar;
    }
}
