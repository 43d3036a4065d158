package com.lornerex.activity.tools;

import android.content.DialogInterface;
import android.media.MediaPlayer;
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

    private final ArrayList<HashMap<String, Object>> playList = new ArrayList<>();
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
    public static void play(MusicQqActivity a, String id, String name) {
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(a);
        new RequestParams(getBaseUrl(a) + u62bu64au63au647.xorStrings("", "") + id + u62bu64au63au647.xorStrings("", "") + getUrlSuffix(a), null, null)
                .build().enqueue(new MusicQqResultCallback(a));
    }

    public static String getBaseUrl(MusicQqActivity a) {
        return u62bu64au63au647.xorStrings("", "");
    }

    public static String getUrlSuffix(MusicQqActivity a) {
        return u62bu64au63au647.xorStrings("", "");
    }

    /** Adds the song that plays to the play list and shows the list: a choice plays that song. */
    public static void addToPlaylist(MusicQqActivity a, ArrayList list) {
        if (a.musicData != null && !list.contains(a.musicData)) {
            list.add(a.musicData);
            Toast.makeText(a, R.string.music_added, Toast.LENGTH_SHORT).show();
        }
        CharSequence[] names = new CharSequence[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = TextHelpers.mapText("", "", (HashMap) list.get(i));
        }
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(a)
                .setTitle(R.string.music_play_list)
                .setItems(names, new com.lornerex.activity.DialogClickDispatcher(3, a))
                .show();
    }

    public static void removeFromPlaylist(MusicQqActivity a, ArrayList list) {
        if (list.remove(a.musicData)) {
            Toast.makeText(a, R.string.music_removed, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onDialogChoice(MusicQqActivity a, DialogInterface dialog, int which) {
        HashMap song = a.playList.get(which);
        play(a, TextHelpers.mapText("", "", song), TextHelpers.mapText("", "", song));
    }

    /** The result of a row's "more": the song dialog of that song. */
    public static void showResult(MusicQqActivity a, HashMap inner) {
        showSong(a, inner);
    }

    public static MediaPlayer getMediaPlayer(MusicQqActivity a) {
        return a.player;
    }

    public static ArrayList getPlaylist(MusicQqActivity a) {
        return a.songs;
    }

    public static void setPlaylist(MusicQqActivity a, ArrayList songs) {
        a.songs = songs;
    }

    public static ArrayList getSongs(MusicQqActivity a) {
        return a.playList;
    }

    public static HashMap getMusicData(MusicQqActivity a) {
        return a.musicData;
    }

    public static void setMusicData(MusicQqActivity a, HashMap musicData) {
        a.musicData = musicData;
    }

    /** The song dialog of the song that plays: lyrics, seek slider, play/pause, download, share, the list to switch. */
    static void showSong(MusicQqActivity a, HashMap map) {
        if (a.songDialog != null) {
            a.songDialog.dismiss();
        }
        a.lrcView = new LrcView(a);
        a.lrcView.loadLrc(TextHelpers.mapText("", "", map));
        Slider s = MusicSongDialog.slider(a, a.player);
        s.setLabelFormatter(new androidx.core.view.inputmethod.ItemClickDispatcher(11, a));
        s.addOnSliderTouchListener(new SliderTrackingListener(2, a));
        a.slider = s;
        a.songDialog = MusicSongDialog.show(a, a.binding.nameOne.getText() + " - " + a.binding.nameTwo.getText(), a.lrcView, s,
                new int[]{R.string.music_play_pause, R.string.music_refresh, R.string.music_back}, i -> new MusicQqButtonListener(a, i), a.playList,
                new MusicItemClickListener(a, 2), new MusicDismissListener(a, 2));
    }

    public static void onPlayClick(MusicQqActivity a, View view) {
        a.binding.playCard.performClick();
    }

    public static void onRefreshClick(MusicQqActivity a, View view) {
        a.songDialog.dismiss();
        a.search(a.keyword);
    }

    public static void onBackClick(MusicQqActivity a, View view) {
        a.songDialog.dismiss();
    }

    public static void onItemClick(MusicQqActivity a, AdapterView parent, View view, int position, long id) {
        a.songDialog.dismiss();
        play(a, TextHelpers.mapText("", "", a.playList.get(position)), TextHelpers.mapText("", "", a.playList.get(position)));
    }

    @Override
    protected LinearProgressIndicator progressBar() {
        return binding.progressBar;
    }
}
