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
import com.lornerex.activity.FirstActivity;
import com.lornerex.databinding.ActivityMusicNeteaseBinding;
import com.lornerex.utils.ResultEntry;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.wcy.lrcview.LrcView;
import model.RequestParams;
import util.NetworkUtil;

/** Netease music: search, the song list, the song detail, play with progress and seek, lyrics, the song dialog and download. */
public class MusicNeteaseActivity extends MusicPlayerActivity<ActivityMusicNeteaseBinding> {

    private HashMap<String, Object> current;
    private String baseUrl = "";
    private String queryPrefix = "";
    private HashMap<String, Object> detail;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        baseUrl = FirstActivity.netease_music_api.isEmpty() ? "" : String.valueOf(FirstActivity.netease_music_api.get(0).get(u62bu64au63au647.xorStrings("", "")));
        bindSearchBox(binding.toolbar, binding.textInputLayout1, binding.textInputEditText1);
    }

    @Override
    protected void requestSearch(String encodedKeyword) {
        new RequestParams(baseUrl + u62bu64au63au647.xorStrings("", "") + encodedKeyword, null, null).build().enqueue(new MusicNeteaseCallback(this));
    }

    /** Asks the source for the song {@code albumId}; the answer plays. */
    public static void start(MusicNeteaseActivity a, String albumId, String name) {
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(a);
        a.queryPrefix = a.baseUrl + u62bu64au63au647.xorStrings("", "") + albumId;
        new RequestParams(getBaseUrl(a) + u62bu64au63au647.xorStrings("", "") + albumId + u62bu64au63au647.xorStrings("", "") + getUrlSuffix(a), null, null)
                .build().enqueue(new MusicNeteaseLoadCallback(a));
    }

    /** The song's detail: a choice of download or copy of its link. */
    public static void showDetail(MusicNeteaseActivity a, HashMap inner) {
        a.detail = inner;
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(a)
                .setTitle(TextHelpers.mapText("", "", inner))
                .setItems(new CharSequence[]{a.getString(R.string.music_download), a.getString(R.string.music_copy_link)}, new com.lornerex.activity.DialogClickDispatcher(2, a))
                .show();
    }

    public static void onDialogChoice(MusicNeteaseActivity a, DialogInterface dialog, int which) {
        if (which == 0) {
            downloadFromMap(a, a.detail);
        } else {
            ((android.content.ClipboardManager) a.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                    android.content.ClipData.newPlainText(a.getString(R.string.music_copy_link), TextHelpers.mapText("", "", a.detail)));
        }
    }

    public static String getBaseUrl(MusicNeteaseActivity a) {
        return a.baseUrl;
    }

    public static String getUrlSuffix(MusicNeteaseActivity a) {
        return u62bu64au63au647.xorStrings("", "");
    }

    public static String getQueryPrefix(MusicNeteaseActivity a) {
        return a.queryPrefix;
    }

    public static String getQuerySuffix(MusicNeteaseActivity a) {
        return u62bu64au63au647.xorStrings("", "");
    }

    public static MediaPlayer getMediaPlayer(MusicNeteaseActivity a) {
        return a.player;
    }

    /** The song dialog of the song that plays: lyrics, seek slider, play/pause, download, share, the list to switch. */
    public static void playSong(MusicNeteaseActivity a, HashMap map) {
        a.current = map;
        if (a.songDialog != null) {
            a.songDialog.dismiss();
        }
        a.lrcView = new LrcView(a);
        a.lrcView.loadLrc(TextHelpers.mapText("", "", map));
        Slider s = MusicSongDialog.slider(a, a.player);
        s.setLabelFormatter(new androidx.core.view.inputmethod.ItemClickDispatcher(9, a));
        s.addOnSliderTouchListener(new SliderTrackingListener(1, a));
        a.slider = s;
        a.songDialog = MusicSongDialog.show(a, a.binding.nameOne.getText() + " - " + a.binding.nameTwo.getText(), a.lrcView, s,
                new int[]{R.string.music_play_pause, R.string.music_download}, i -> new MusicNeteaseClickListener(a, i), a.songs,
                new MusicItemClickListener(a, 1), new MusicDismissListener(a, 1));
    }

    /** Downloads the song's file through the download manager, or says why not. */
    static void downloadFromMap(MusicNeteaseActivity a, HashMap map) {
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

    public static void onActionClick(MusicNeteaseActivity a, View view) {
        a.binding.playCard.performClick();
    }

    public static void onSecondaryActionClick(MusicNeteaseActivity a, View view) {
        a.binding.downCard.performClick();
    }

    public static void onItemClick(MusicNeteaseActivity a, AdapterView parent, View view, int position, long id) {
        a.songDialog.dismiss();
        Object album = a.songs.get(position).get(u62bu64au63au647.xorStrings("", ""));
        start(a, String.valueOf(album instanceof Number ? ((Number) album).intValue() : 0), TextHelpers.mapText("", "", a.songs.get(position)));
    }

    public static ArrayList getSongs(MusicNeteaseActivity a) {
        return a.songs;
    }

    public static void setSongs(MusicNeteaseActivity a, ArrayList songs) {
        a.songs = songs;
    }

    @Override
    protected LinearProgressIndicator progressBar() {
        return binding.progressBar;
    }
}
