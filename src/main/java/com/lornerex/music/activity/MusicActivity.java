/*
 * Hosts the music pager and the playback controls. initActivity builds the three pages and opens
 * on the middle one. It adds the cover and lyrics fragments without a container, wires up search
 * and connects a MediaBrowserCompat to MediaService. Once connected, it stores a controller in the
 * shared MediaSessionConnection, enables the play button and starts a tick that runs once a
 * second. The tick feeds showPlayPosition, which moves the lyrics, cover and slider. The sheets
 * borrow the cover and lyrics views by detaching them from their last parent, and everything that
 * reads the controller relies on onConnected having run.
 */
package com.lornerex.music.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.lornerex.activity.tools.SliderTrackingListener;
import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityMusicBinding;
import com.lornerex.fragment.BottomSheetClickListener;
import com.lornerex.fragment.MyFragment;
import com.lornerex.fragment.SheetShowListener;
import com.lornerex.music.fragment.ImageFragment;
import com.lornerex.music.fragment.LrcFragment;
import com.lornerex.music.fragment.MusicListFragment;
import com.lornerex.music.fragment.MusicTwoFragment;
import com.lornerex.music.fragment.PlayListAllFragment;
import com.lornerex.music.notification.MediaService;
import com.lornerex.music.notification.MediaSessionConnection;
import com.lornerex.music.notification.PlayQueueState;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.Map;

import musichost.HostHolder;
import util.NetworkUtil;

/**
 * The music screen: songs (page 0), the home grid (page 1) and the play-list categories (page 2); the search field
 * searches songs; a song click plays through MediaService, whose session the play button's sheets control: the
 * playback sheet (cover, seek slider, previous, play/pause, next), the queue and the lyrics.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /** The song maps of the list the play queue was built from. */
    public static ArrayList playList = new ArrayList();
    /**
     * Created in initActivity and kept so the search field can send its queries to it.
     */
    public MusicListFragment musicListFragment;
    /**
     * Added without a container in initActivity; its view is moved into whichever sheet shows it.
     */
    public LrcFragment lrcFragment = new LrcFragment();
    public ImageFragment imageFragment = new ImageFragment();
    /**
     * Main-looper handler that drives the tick; onDestroy clears everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaBrowserCompat mediaBrowser;
    /**
     * Set when the slider reports a user change and read so the tick does not overwrite the thumb;
     * in this class it goes back to false only through setSeeking.
     */
    private boolean seeking;
    /**
     * Null until the playback sheet is first built. Each new sheet replaces it, so the tick
     * updates only the latest slider.
     */
    private Slider slider;
    /**
     * Once a second from the time the screen holds the session, the session's play position (which the session
     * moves on while it plays) goes to showPlayPosition.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reads the controller on every run; the tick is first posted from onConnected, after
            // the controller is set.
            showPlayPosition(MusicActivity.this, controller().getPlaybackState().getPosition());
            // Re-posting itself makes a one-second loop that stops only when onDestroy removes the
            // handler's callbacks.
            handler(MusicActivity.this).postDelayed(this, 1000L);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        musicListFragment = new MusicListFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        fragments.add(new MusicTwoFragment());
        fragments.add(new PlayListAllFragment());
        // Keeps all three pages alive offscreen, so switching tabs does not rebuild the song list.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Opens on page 1, the home grid, without animation.
        binding.viewPager.setCurrentItem(1, false);
        // the cover and the lyrics are shown in the sheets, which take their views
        getSupportFragmentManager().beginTransaction().add(imageFragment, "image").add(lrcFragment, "lrc").commitNow();
        // Any editor action jumps to page 0 and searches the current text; returning true marks
        // the action as handled.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            binding.viewPager.setCurrentItem(0);
            musicListFragment.SearchSong(String.valueOf(v.getText()));
            return true;
        });
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        // The controller goes into the shared connection, so the static helpers
                        // here reach it through controller().
                        MediaSessionConnection.getInstance().controller =
                                new MediaControllerCompat(MusicActivity.this, mediaBrowser.getSessionToken());
                        // Wired only once the controller exists, so a tap cannot open the sheet
                        // before the session is reachable.
                        binding.play.setOnClickListener(v -> showPlaybackSheet());
                        handler.post(tick);
                    }
                }, null);
        mediaBrowser.connect();
    }

    @Override
    protected void onDestroy() {
        // Removing all posts first stops the tick before the browser disconnects.
        handler.removeCallbacksAndMessages(null);
        mediaBrowser.disconnect();
        super.onDestroy();
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    public static Handler handler(MusicActivity activity) {
        return activity.handler;
    }

    private static MediaControllerCompat controller() {
        return MediaSessionConnection.getInstance().controller;
    }

    /**
     * The play position (ms) moved: the lyrics follow it; with the session's song, the cover shows its art and the
     * seek slider (unless the user moves it) its length and the position.
     */
    public static void showPlayPosition(MusicActivity activity, long position) {
        if (activity.lrcFragment.lrcView != null) {
            activity.lrcFragment.lrcView.updateTime(position);
        }
        // Without metadata only the lyrics move; the cover and slider wait for a song.
        MediaMetadataCompat metadata = controller().getMetadata();
        if (metadata == null) {
            return;
        }
        Bitmap art = metadata.getBitmap(u62bu64au63au647.xorStrings("", ""));
        if (art != null) {
            activity.imageFragment.setImage(art);
        }
        if (activity.slider != null && !activity.seeking) {
            // valueTo is at least 1, so a zero or missing duration never gives the slider an empty
            // range, and the value is clamped to 0..valueTo. For example, a duration of 200000
            // with a position of 250000 gives a value of 200000.
            activity.slider.setValueTo(Math.max(1, metadata.getLong(u62bu64au63au647.xorStrings("", ""))));
            activity.slider.setValue(Math.min(Math.max(0, position), activity.slider.getValueTo()));
        }
    }

    /** A seek is allowed once the screen holds a controller and the user has moved the slider. */
    public static boolean isSeekable(MusicActivity activity) {
        // Both must hold: the user moved the thumb and a controller is set. Until the browser
        // connects, no seek is allowed.
        return activity.seeking && MediaSessionConnection.getInstance().controller != null;
    }

    public static void setSeeking(MusicActivity activity, boolean seeking) {
        activity.seeking = seeking;
    }

    public static void onListSelected(MusicActivity activity, BottomSheetDialog dialog, ArrayList list, boolean all) {
        dialog.dismiss();
    }

    /** A bottom sheet of this screen; SheetShowListener sets it up as kind (1 playback, 2 queue, 3 lyrics) when it shows. */
    private BottomSheetDialog sheet(int kind) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // The owner is set so the static sheet helpers can get this activity back through
        // getOwnerActivity.
        dialog.setOwnerActivity(this);
        dialog.setOnShowListener(new SheetShowListener(dialog, kind));
        return dialog;
    }

    /** The fragment's view, taken out of the sheet that showed it last. */
    private static View detached(Fragment fragment) {
        // A view can have only one parent, so it is taken out of the previous sheet before the
        // caller adds it to a new one. requireView throws if the fragment has no view yet.
        View view = fragment.requireView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static void button(LinearLayout row, int label, View.OnClickListener listener) {
        MaterialButton button = new MaterialButton(row.getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        // A width of 0 with weight 1 gives every button in the row an equal share of the width.
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** The playback sheet: the cover, the seek slider, previous, play/pause and next, and the queue and lyrics sheets' buttons. */
    private void showPlaybackSheet() {
        BottomSheetDialog dialog = sheet(1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(detached(imageFragment));
        // A new slider for each sheet; the field points at it so the tick can update it.
        slider = new Slider(this);
        // Here the flag can only turn on, from a user move; setValue calls made by the code report
        // fromUser as false and leave it as it is.
        slider.addOnChangeListener((s, value, fromUser) -> seeking |= fromUser);
        slider.addOnSliderTouchListener(new SliderTrackingListener(3, new HostHolder(this)));
        root.addView(slider);
        LinearLayout transport = new LinearLayout(this);
        button(transport, R.string.music_previous, v -> controller().getTransportControls().skipToPrevious());
        button(transport, R.string.music_play_pause, v -> {
            // Toggles on the current state: playing pauses, and any other state plays.
            PlaybackStateCompat state = controller().getPlaybackState();
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                controller().getTransportControls().pause();
            } else {
                controller().getTransportControls().play();
            }
        });
        button(transport, R.string.music_next, v -> controller().getTransportControls().skipToNext());
        root.addView(transport);
        LinearLayout sheets = new LinearLayout(this);
        button(sheets, R.string.music_play_list, new BottomSheetClickListener(dialog, 1));
        button(sheets, R.string.music_lyrics, new BottomSheetClickListener(dialog, 2));
        root.addView(sheets);
        dialog.setContentView(root);
        dialog.show();
    }

    /** The playback sheet's queue button: the queue's songs, one click plays that one. */
    public static void showQueueSheet(BottomSheetDialog dialog, View view) {
        MusicActivity activity = (MusicActivity) dialog.getOwnerActivity();
        ArrayList<String> names = new ArrayList<>();
        // One label per song map, in playList order, so a row's position is the same index in the
        // queue.
        for (Object song : playList) {
            names.add(TextHelpers.mapText("", "", (Map) song));
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        BottomSheetDialog queue = activity.sheet(2);
        list.setOnItemClickListener((parent, row, position, id) -> {
            // The chosen index goes into the shared PlayQueueState before play is sent.
            PlayQueueState.getInstance().position = position;
            controller().getTransportControls().play();
            queue.dismiss();
        });
        queue.setContentView(list);
        queue.show();
    }

    /** The playback sheet's lyrics button: the lyrics of the song playing, following the play position. */
    public static void showLyricsSheet(BottomSheetDialog dialog, View view) {
        MusicActivity activity = (MusicActivity) dialog.getOwnerActivity();
        BottomSheetDialog lyrics = activity.sheet(3);
        // Full width, with the height fixed at 320 dp converted to pixels.
        lyrics.setContentView(detached(activity.lrcFragment), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, NetworkUtil.dp2px(activity, 320)));
        lyrics.show();
    }

    public static void setupPlaybackSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        MyFragment.expandBottomSheet(dialog, dialogInterface);
    }

    public static void setupQueueSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        MyFragment.expandBottomSheet(dialog, dialogInterface);
    }

    /** The lyrics sheet shows: the lyrics of the queue's song, from its song map. */
    public static void setupLyricsSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        MyFragment.expandBottomSheet(dialog, dialogInterface);
        MusicActivity activity = (MusicActivity) dialog.getOwnerActivity();
        // The lyrics are loaded each time the sheet shows, so reopening it picks up the current
        // song.
        activity.lrcFragment.loadLrc(TextHelpers.mapText("", "", MediaService.getSongMap(null)));
    }
}
