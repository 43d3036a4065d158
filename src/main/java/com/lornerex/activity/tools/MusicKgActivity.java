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

    private HashMap<String, Object> current;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        bindSearchBox(binding.toolbar, binding.textInputLayout1, binding.textInputEditText1);
    }

    @Override
    protected void requestSearch(String encodedKeyword) {
        new RequestParams(u62bu64au63au647.xorStrings("", "") + encodedKeyword, null, null).build().enqueue(new MusicKgResponseCallback(this));
    }

    /** Asks the source for the song at {@code index} (from 1) of the current search; the answer plays. */
    public static void start(MusicKgActivity a, String index, String name) {
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(a);
        new RequestParams(u62bu64au63au647.xorStrings("", "") + encode(a.keyword) + u62bu64au63au647.xorStrings("", "") + index, null, null)
                .build().enqueue(new MusicKgLoadCallback(a));
    }

    /** The song dialog of the song that plays: lyrics, seek slider, play/pause, download, share, the list to switch. */
    public static void playFromMap(MusicKgActivity a, HashMap map) {
        a.current = map;
        if (a.songDialog != null) {
            a.songDialog.dismiss();
        }
        a.lrcView = new LrcView(a);
        a.lrcView.loadLrc(TextHelpers.mapText("", "", map));
        Slider s = MusicSongDialog.slider(a, a.player);
        s.setLabelFormatter(new androidx.core.view.inputmethod.ItemClickDispatcher(8, a));
        s.addOnSliderTouchListener(new SliderTrackingListener(0, a));
        a.slider = s;
        a.songDialog = MusicSongDialog.show(a, a.binding.nameOne.getText() + " - " + a.binding.nameTwo.getText(), a.lrcView, s,
                new int[]{R.string.music_play_pause, R.string.music_download, R.string.music_share}, i -> new MusicKgClickListener(a, i), a.songs,
                new MusicItemClickListener(a, 0), new MusicDismissListener(a, 0));
    }

    /** Downloads the song's file through the download manager, or says why not. */
    public static void downloadFromMap(MusicKgActivity a, HashMap map) {
        String name = String.valueOf(a.binding.nameOne.getText());
        ResultEntry result = u62bu64au63au647.startDownload(a, TextHelpers.mapText("", "", map),
                u62bu64au63au647.xorStrings("", "") + a.getString(R.string.app_name) + u62bu64au63au647.xorStrings("", "") + name + u62bu64au63au647.xorStrings("", ""),
                name, null, null);
        if (result.isSet()) {
            u62bu64au63au647.openDownloadActivity(a);
        } else {
            Toast.makeText(a, result.text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onPlayClick(MusicKgActivity a, View view) {
        a.binding.playCard.performClick();
    }

    public static void onDownloadClick(MusicKgActivity a, View view) {
        if (a.current != null) {
            downloadFromMap(a, a.current);
        }
    }

    public static void onShareClick(MusicKgActivity a, View view) {
        if (a.current == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, a.binding.nameOne.getText() + " " + TextHelpers.mapText("", "", a.current));
        a.startActivity(Intent.createChooser(share, a.getString(R.string.music_share)));
    }

    public static void onItemClick(MusicKgActivity a, AdapterView parent, View view, int position, long id) {
        a.songDialog.dismiss();
        start(a, String.valueOf(position + 1), TextHelpers.mapText("", "", a.songs.get(position)));
    }

    public static ArrayList getSongs(MusicKgActivity a) {
        return a.songs;
    }

    public static void setSongs(MusicKgActivity a, ArrayList songs) {
        a.songs = songs;
    }

    @Override
    protected LinearProgressIndicator progressBar() {
        return binding.progressBar;
    }
}
