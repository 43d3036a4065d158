/*
 * Drives a second music source's screen on top of MusicPlayerActivity. Its base address is read
 * once from the first entry of FirstActivity.netease_music_api, and every request builds on it. A
 * search goes to MusicNeteaseCallback, and a chosen song is fetched by its album id and played
 * through MusicNeteaseLoadCallback and playSong. A separate detail dialog offers a download or a
 * copy of a link from the stored detail map.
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

    /**
     * The map of the playing song, set by playSong.
     */
    private HashMap<String, Object> current;
    /**
     * Empty before initActivity and also when the api list is empty; requests then carry only
     * their fixed parts.
     */
    private String baseUrl = "";
    /**
     * Set by start and read back through getQueryPrefix.
     */
    private String queryPrefix = "";
    /**
     * The map shown by showDetail; onDialogChoice reads it because the dialog callback only
     * receives the chosen index.
     */
    private HashMap<String, Object> detail;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // String.valueOf turns a missing map value into the text "null".
        baseUrl = FirstActivity.netease_music_api.isEmpty() ? "" : String.valueOf(FirstActivity.netease_music_api.get(0).get(u62bu64au63au647.xorStrings("", "")));
        bindSearchBox(binding.toolbar, binding.textInputLayout1, binding.textInputEditText1);
    }

    @Override
    protected void requestSearch(String encodedKeyword) {
        // The response goes to MusicNeteaseCallback with this screen.
        new RequestParams(baseUrl + u62bu64au63au647.xorStrings("", "") + encodedKeyword, null, null).build().enqueue(new MusicNeteaseCallback(this));
    }

    /** Asks the source for the song {@code albumId}; the answer plays. */
    public static void start(MusicNeteaseActivity activity, String albumId, String name) {
        // A request while another is loading is dropped.
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(activity);
        // Stored before the request, so readers of getQueryPrefix see this song's prefix.
        activity.queryPrefix = activity.baseUrl + u62bu64au63au647.xorStrings("", "") + albumId;
        // The URL is the base, a fixed path piece, the album id, another fixed piece and the
        // constant suffix.
        new RequestParams(getBaseUrl(activity) + u62bu64au63au647.xorStrings("", "") + albumId + u62bu64au63au647.xorStrings("", "") + getUrlSuffix(activity), null, null)
                .build().enqueue(new MusicNeteaseLoadCallback(activity));
    }

    /** The song's detail: a choice of download or copy of its link. */
    public static void showDetail(MusicNeteaseActivity activity, HashMap inner) {
        activity.detail = inner;
        // Item 0 downloads and item 1 copies, matching the which values that onDialogChoice tests.
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                .setTitle(TextHelpers.mapText("", "", inner))
                .setItems(new CharSequence[]{activity.getString(R.string.music_download), activity.getString(R.string.music_copy_link)}, new com.lornerex.activity.DialogClickDispatcher(2, activity))
                .show();
    }

    public static void onDialogChoice(MusicNeteaseActivity activity, DialogInterface dialog, int which) {
        // Any which other than 0 takes the copy branch.
        if (which == 0) {
            downloadFromMap(activity, activity.detail);
        } else {
            ((android.content.ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                    android.content.ClipData.newPlainText(activity.getString(R.string.music_copy_link), TextHelpers.mapText("", "", activity.detail)));
        }
    }

    public static String getBaseUrl(MusicNeteaseActivity activity) {
        return activity.baseUrl;
    }

    /**
     * The activity argument is not read; every call returns the same suffix.
     */
    public static String getUrlSuffix(MusicNeteaseActivity activity) {
        return u62bu64au63au647.xorStrings("", "");
    }

    public static String getQueryPrefix(MusicNeteaseActivity activity) {
        return activity.queryPrefix;
    }

    /**
     * The activity argument is not read; every call returns the same suffix.
     */
    public static String getQuerySuffix(MusicNeteaseActivity activity) {
        return u62bu64au63au647.xorStrings("", "");
    }

    /** The song dialog of the song that plays: lyrics, seek slider, play/pause, download, share, the list to switch. */
    public static void playSong(MusicNeteaseActivity activity, HashMap map) {
        activity.current = map;
        if (activity.songDialog != null) {
            activity.songDialog.dismiss();
        }
        activity.lrcView = new LrcView(activity);
        activity.lrcView.loadLrc(TextHelpers.mapText("", "", map));
        Slider slider = MusicSongDialog.slider(activity, activity.player);
        slider.setLabelFormatter(new androidx.core.view.inputmethod.ItemClickDispatcher(9, activity));
        slider.addOnSliderTouchListener(new SliderTrackingListener(1, activity));
        activity.slider = slider;
        // Only two buttons here, play/pause and download, each built by index as a
        // MusicNeteaseClickListener.
        activity.songDialog = MusicSongDialog.show(activity, activity.binding.nameOne.getText() + " - " + activity.binding.nameTwo.getText(), activity.lrcView, slider,
                new int[]{R.string.music_play_pause, R.string.music_download}, i -> new MusicNeteaseClickListener(activity, i), activity.songs,
                new MusicItemClickListener(activity, 1), new MusicDismissListener(activity, 1));
    }

    /** Downloads the song's file through the download manager, or says why not. */
    static void downloadFromMap(MusicNeteaseActivity activity, HashMap map) {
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

    public static void onPlayClick(MusicNeteaseActivity activity, View view) {
        activity.binding.playCard.performClick();
    }

    public static void onDownloadClick(MusicNeteaseActivity activity, View view) {
        // Download goes through the download card's own click listener rather than calling
        // downloadFromMap here.
        activity.binding.downCard.performClick();
    }

    public static void onItemClick(MusicNeteaseActivity activity, AdapterView parent, View view, int position, long id) {
        // The list lives in the song dialog, so the dialog is open and closes before the request.
        activity.songDialog.dismiss();
        // A Number value such as 12345.0 becomes "12345", and any value that is not a Number gives
        // "0".
        Object album = activity.songs.get(position).get(u62bu64au63au647.xorStrings("", ""));
        start(activity, String.valueOf(album instanceof Number ? ((Number) album).intValue() : 0), TextHelpers.mapText("", "", activity.songs.get(position)));
    }

    public static ArrayList getSongs(MusicNeteaseActivity activity) {
        return activity.songs;
    }

    public static void setSongs(MusicNeteaseActivity activity, ArrayList songs) {
        activity.songs = songs;
    }

    @Override
    protected LinearProgressIndicator progressBar() {
        return binding.progressBar;
    }
}
