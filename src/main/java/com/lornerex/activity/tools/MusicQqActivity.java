/*
 * Drives a third music source's screen on top of MusicPlayerActivity, with a play list that lasts
 * as long as the screen. Search and play requests go to MusicQqLoadCallback and
 * MusicQqResultCallback, built on fixed base and suffix texts. Its song dialog lists the play list
 * rather than the search results, so dialog choices and item clicks both index playList. musicData
 * holds the song that plays, and it is what adding and removing act on.
 */
package com.lornerex.activity.tools;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.lornerex.databinding.ActivityMusicQqBinding;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.wcy.lrcview.LrcView;
import model.RequestParams;
import util.NetworkUtil;

/** QQ music: search, the song list, play with progress and seek, lyrics, the song dialog, download and a play list. */
public class MusicQqActivity extends MusicPlayerActivity<ActivityMusicQqBinding> {

    /**
     * Final and never replaced, so getPlayList always returns the same list that the dialogs
     * index.
     */
    private final ArrayList<HashMap<String, Object>> playList = new ArrayList<>();
    /**
     * Set through setMusicData; while it is null, adding and removing change nothing.
     */
    private HashMap<String, Object> musicData;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        bindSearchBox(binding.toolbar, binding.textInputLayout1, binding.textInputEditText1);
    }

    @Override
    protected void requestSearch(String encodedKeyword) {
        new RequestParams(getBaseUrl(this) + u62bu64au63au647.xorStrings("", "") + encodedKeyword, null, null).build().enqueue(new MusicQqLoadCallback(this));
    }

    /** Asks the source for the song {@code id}; the answer plays. */
    public static void play(MusicQqActivity activity, String id, String name) {
        // A request while another is loading is dropped.
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(activity);
        // The URL is the base text, a fixed piece, the id, another fixed piece and the suffix.
        new RequestParams(getBaseUrl(activity) + u62bu64au63au647.xorStrings("", "") + id + u62bu64au63au647.xorStrings("", "") + getUrlSuffix(activity), null, null)
                .build().enqueue(new MusicQqResultCallback(activity));
    }

    /**
     * The activity argument is not read; the base is fixed.
     */
    public static String getBaseUrl(MusicQqActivity activity) {
        return u62bu64au63au647.xorStrings("", "");
    }

    public static String getUrlSuffix(MusicQqActivity activity) {
        return u62bu64au63au647.xorStrings("", "");
    }

    /** Adds the song that plays to the play list and shows the list: a choice plays that song. */
    public static void addToPlaylist(MusicQqActivity activity, ArrayList list) {
        // contains uses HashMap equality, so a map with the same entries is not added twice and no
        // toast shows.
        if (activity.musicData != null && !list.contains(activity.musicData)) {
            list.add(activity.musicData);
            Toast.makeText(activity, R.string.music_added, Toast.LENGTH_SHORT).show();
        }
        // The dialog lists every entry, even when nothing was added.
        CharSequence[] names = new CharSequence[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = TextHelpers.mapText("", "", (HashMap) list.get(i));
        }
        // onDialogChoice indexes activity.playList by which, so a chosen index matches these names
        // only when the list passed in is playList.
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.music_play_list)
                .setItems(names, new com.lornerex.activity.DialogClickDispatcher(3, activity))
                .show();
    }

    public static void removeFromPlaylist(MusicQqActivity activity, ArrayList list) {
        // remove also uses map equality and returns false when the song is absent, so no toast
        // shows then.
        if (list.remove(activity.musicData)) {
            Toast.makeText(activity, R.string.music_removed, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onDialogChoice(MusicQqActivity activity, DialogInterface dialog, int which) {
        // which counts from 0, in the same order the names were listed.
        HashMap song = activity.playList.get(which);
        play(activity, TextHelpers.mapText("", "", song), TextHelpers.mapText("", "", song));
    }

    public static ArrayList getSongs(MusicQqActivity activity) {
        return activity.songs;
    }

    public static void setSongs(MusicQqActivity activity, ArrayList songs) {
        activity.songs = songs;
    }

    public static ArrayList getPlayList(MusicQqActivity activity) {
        return activity.playList;
    }

    public static HashMap getMusicData(MusicQqActivity activity) {
        return activity.musicData;
    }

    public static void setMusicData(MusicQqActivity activity, HashMap musicData) {
        activity.musicData = musicData;
    }

    /** The song dialog of the song that plays: lyrics, seek slider, play/pause, download, share, the list to switch. */
    static void showSong(MusicQqActivity activity, HashMap map) {
        // Only one song dialog stays open at a time.
        if (activity.songDialog != null) {
            activity.songDialog.dismiss();
        }
        activity.lrcView = new LrcView(activity);
        activity.lrcView.loadLrc(TextHelpers.mapText("", "", map));
        Slider slider = MusicSongDialog.slider(activity, activity.player);
        slider.setLabelFormatter(new androidx.core.view.inputmethod.ItemClickDispatcher(11, activity));
        slider.addOnSliderTouchListener(new SliderTrackingListener(2, activity));
        activity.slider = slider;
        // The list shown is playList, so the item position in onItemClick indexes playList too.
        activity.songDialog = MusicSongDialog.show(activity, activity.binding.nameOne.getText() + " - " + activity.binding.nameTwo.getText(), activity.lrcView, slider,
                new int[]{R.string.music_play_pause, R.string.music_refresh, R.string.music_back}, i -> new MusicQqButtonListener(activity, i), activity.playList,
                new MusicItemClickListener(activity, 2), new MusicDismissListener(activity, 2));
    }

    public static void onPlayClick(MusicQqActivity activity, View view) {
        activity.binding.playCard.performClick();
    }

    public static void onRefreshClick(MusicQqActivity activity, View view) {
        // Refresh closes the dialog and repeats the last search; with the initial empty keyword it
        // only shows the empty-keyword error.
        activity.songDialog.dismiss();
        activity.search(activity.keyword);
    }

    public static void onBackClick(MusicQqActivity activity, View view) {
        activity.songDialog.dismiss();
    }

    public static void onItemClick(MusicQqActivity activity, AdapterView parent, View view, int position, long id) {
        // The dialog is open because its own list sent this click.
        activity.songDialog.dismiss();
        play(activity, TextHelpers.mapText("", "", activity.playList.get(position)), TextHelpers.mapText("", "", activity.playList.get(position)));
    }

    @Override
    protected LinearProgressIndicator progressBar() {
        return binding.progressBar;
    }
}
