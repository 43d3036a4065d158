package com.lornerex.activity.tools;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.u63au637u62fu633_2;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.slider.Slider;
import com.google.android.material.slider.ufe99u644ufea9u62c_2;
import com.lornerex.activity.FirstActivity;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityMusicNeteaseBinding;
import com.lornerex.utils.ResultEntry;
import com.rjkapp.ddfxk8.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.wcy.lrcview.LrcView;
import model.RequestParams;
import util.NetworkUtil;

/** Netease music: search, the song list, the song detail, play with progress and seek, lyrics, the song dialog and download. */
public class MusicNeteaseActivity extends BaseActivity<ActivityMusicNeteaseBinding> {

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressRunnable = this::updateProgress;
    private ArrayList<HashMap<String, Object>> songs = new ArrayList<>();
    private HashMap<String, Object> current;
    private String keyword = "";
    private String baseUrl = "";
    private String queryPrefix = "";
    private HashMap<String, Object> detail;
    private Dialog songDialog;
    private LrcView lrcView;
    private Slider slider;
    private boolean seekable = true;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        baseUrl = FirstActivity.netease_music_api.isEmpty() ? "" : String.valueOf(FirstActivity.netease_music_api.get(0).get(u62bu64au63au647.ﺙلﺩج("", "")));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.textInputEditText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(String.valueOf(binding.textInputEditText1.getText()).trim());
                return true;
            }
            return false;
        });
    }

    public void search(String text) {
        if (text.isEmpty()) {
            binding.textInputLayout1.setError(getString(R.string.music_search_empty));
            return;
        }
        if (NetworkUtil.isBusy()) {
            return;
        }
        keyword = text;
        NetworkUtil.showLoading(this);
        new RequestParams(baseUrl + u62bu64au63au647.ﺙلﺩج("", "") + encode(text), null, null).build().enqueue(new MusicNeteaseCallback(this));
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    static String time(float ms) {
        int s = (int) (ms / 1000);
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** Asks the source for the song {@code albumId}; the answer plays. */
    public static void start(MusicNeteaseActivity a, String albumId, String name) {
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(a);
        a.queryPrefix = a.baseUrl + u62bu64au63au647.ﺙلﺩج("", "") + albumId;
        new RequestParams(getBaseUrl(a) + u62bu64au63au647.ﺙلﺩج("", "") + albumId + u62bu64au63au647.ﺙلﺩج("", "") + getUrlSuffix(a), null, null)
                .build().enqueue(new MusicNeteaseLoadCallback(a));
    }

    /** The song's detail: a choice of download or copy of its link. */
    public static void showDetail(MusicNeteaseActivity a, HashMap inner) {
        a.detail = inner;
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(a)
                .setTitle(u63au637u62fu633_2.ﺝمحﺯ("", "", inner))
                .setItems(new CharSequence[]{a.getString(R.string.music_download), a.getString(R.string.music_copy_link)}, new com.lornerex.activity.DialogClickDispatcher(2, a))
                .show();
    }

    public static void onDialogChoice(MusicNeteaseActivity a, DialogInterface dialog, int which) {
        if (which == 0) {
            downloadFromMap(a, a.detail);
        } else {
            ((android.content.ClipboardManager) a.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                    android.content.ClipData.newPlainText(a.getString(R.string.music_copy_link), u63au637u62fu633_2.ﺝمحﺯ("", "", a.detail)));
        }
    }

    public static String getBaseUrl(MusicNeteaseActivity a) {
        return a.baseUrl;
    }

    public static String getUrlSuffix(MusicNeteaseActivity a) {
        return u62bu64au63au647.ﺙلﺩج("", "");
    }

    public static String getQueryPrefix(MusicNeteaseActivity a) {
        return a.queryPrefix;
    }

    public static String getQuerySuffix(MusicNeteaseActivity a) {
        return u62bu64au63au647.ﺙلﺩج("", "");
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
        a.lrcView.loadLrc(u63au637u62fu633_2.ﺝمحﺯ("", "", map));
        ufe99u644ufea9u62c_2 s = MusicSongDialog.slider(a, a.player);
        s.setLabelFormatter(new androidx.core.view.inputmethod.ufeddu628u640u642_2(9, a));
        s.addOnSliderTouchListener(new SliderTrackingListener(1, a));
        a.slider = s;
        a.songDialog = MusicSongDialog.show(a, a.binding.nameOne.getText() + " - " + a.binding.nameTwo.getText(), a.lrcView, s,
                new int[]{R.string.music_play_pause, R.string.music_download}, i -> new MusicNeteaseClickListener(a, i), a.songs,
                new MusicItemClickListener(a, 1), new MusicDismissListener(a, 1));
    }

    /** Downloads the song's file through the download manager, or says why not. */
    static void downloadFromMap(MusicNeteaseActivity a, HashMap map) {
        String name = String.valueOf(a.binding.nameOne.getText());
        ResultEntry result = u62bu64au63au647.ﻝجﻭق(a, u63au637u62fu633_2.ﺝمحﺯ("", "", map),
                u62bu64au63au647.ﺙلﺩج("", "") + a.getString(R.string.app_name) + u62bu64au63au647.ﺙلﺩج("", "") + name + u62bu64au63au647.ﺙلﺩج("", ""),
                name, null, null);
        if (result.isSet()) {
            u62bu64au63au647.ﻍبﺯﺫ(a);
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
        Object album = a.songs.get(position).get(u62bu64au63au647.ﺙلﺩج("", ""));
        start(a, String.valueOf(album instanceof Number ? ((Number) album).intValue() : 0), u63au637u62fu633_2.ﺝمحﺯ("", "", a.songs.get(position)));
    }

    public static void onDialogDismiss(MusicNeteaseActivity a, DialogInterface dialog) {
        a.songDialog = null;
        a.lrcView = null;
        a.slider = null;
        a.seekable = true;
    }

    public static String formatLabel(MusicNeteaseActivity a, float value) {
        return time(value);
    }

    public static MediaPlayer getPlayer(MusicNeteaseActivity a) {
        return a.player;
    }

    public static MediaPlayer player(MusicNeteaseActivity a) {
        return a.player;
    }

    public static Handler getHandler(MusicNeteaseActivity a) {
        return a.handler;
    }

    public static Handler handler(MusicNeteaseActivity a) {
        return a.handler;
    }

    public static Runnable getProgressRunnable(MusicNeteaseActivity a) {
        return a.progressRunnable;
    }

    public static Dialog getLoadingDialog(MusicNeteaseActivity a) {
        return a.songDialog;
    }

    public static Dialog getDownloadDialog(MusicNeteaseActivity a) {
        return a.songDialog;
    }

    public static ArrayList getSongs(MusicNeteaseActivity a) {
        return a.songs;
    }

    public static void setSongs(MusicNeteaseActivity a, ArrayList songs) {
        a.songs = songs;
    }

    public static LrcView lrcView(MusicNeteaseActivity a) {
        return a.lrcView;
    }

    public static Slider slider(MusicNeteaseActivity a) {
        return a.slider;
    }

    public static boolean isSeekable(MusicNeteaseActivity a) {
        return a.seekable;
    }

    public static void setTracking(MusicNeteaseActivity a, boolean seekable) {
        a.seekable = seekable;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        player.release();
        super.onDestroy();
    }

    /** Every second while playing: the progress bar, the lyrics line and the dialog's slider follow the player. */
    private void updateProgress() {
        MusicSongDialog.followPlayer(player, binding.progressBar, lrcView, slider, seekable);
        handler.postDelayed(progressRunnable, 1000L);
    }
}
