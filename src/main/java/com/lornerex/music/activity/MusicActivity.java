package com.lornerex.music.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.ufed5ufe8fufeadufe8e_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityMusicBinding;
import com.lornerex.music.fragment.ImageFragment;
import com.lornerex.music.fragment.LrcFragment;
import com.lornerex.music.fragment.MusicListFragment;
import com.lornerex.music.fragment.MusicTwoFragment;
import com.lornerex.music.fragment.PlayListAllFragment;
import com.lornerex.music.notification.MediaService;
import com.lornerex.music.notification.MediaSessionConnection;

import java.util.ArrayList;

/** The music screen: songs (page 0), the home grid (page 1) and the play-list categories (page 2); a song click plays through MediaService. */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /** The song maps of the list the play queue was built from. */
    public static ArrayList playList = new ArrayList();
    public MusicListFragment musicListFragment;
    public LrcFragment lrcFragment = new LrcFragment();
    public ImageFragment imageFragment = new ImageFragment();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaBrowserCompat mediaBrowser;
    private boolean seeking;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        musicListFragment = new MusicListFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        fragments.add(new MusicTwoFragment());
        fragments.add(new PlayListAllFragment());
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        binding.viewPager.setCurrentItem(1, false);
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        MediaSessionConnection.getInstance().controller = new ufed5ufe8fufeadufe8e_2(
                                new MediaControllerCompat(MusicActivity.this, mediaBrowser.getSessionToken()));
                    }
                }, null);
        mediaBrowser.connect();
    }

    @Override
    protected void onDestroy() {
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

    /** The play position (ms) moved: the lyrics follow it. */
    public static void updateSession(MusicActivity activity, long position) {
        if (activity.lrcFragment.lrcView != null) {
            activity.lrcFragment.lrcView.updateTime(position);
        }
    }

    /** A seek is allowed once the screen holds a controller and the user is dragging the slider. */
    public static boolean isSeekable(MusicActivity activity) {
        return activity.seeking && MediaSessionConnection.getInstance().controller != null;
    }

    public static void setSeeking(MusicActivity activity, boolean seeking) {
        activity.seeking = seeking;
    }

    public static void onListSelected(MusicActivity activity, BottomSheetDialog dialog, ArrayList list, boolean all) {
        dialog.dismiss();
    }

    public static void onPrimaryClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSecondaryClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void setupPlaybackSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        expand(dialog);
    }

    public static void setupQueueSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        expand(dialog);
    }

    public static void setupLyricsSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        expand(dialog);
    }

    private static void expand(BottomSheetDialog dialog) {
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
