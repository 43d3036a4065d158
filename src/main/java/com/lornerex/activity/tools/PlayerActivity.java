/*
 * Plays one video full screen through an ExoPlayer-backed VideoView, taking the URL, the title
 * text and a boolean mode flag from the launching Intent's extras. initActivity hides the system
 * bars and sets the player factory and URL. It then builds a StandardVideoController with prepare,
 * gesture, completion, error and title components plus one control component picked by the flag,
 * and starts playback. The lifecycle callbacks pause, resume and finally release the player, so
 * the VideoView is used only between creation and destruction.
 */
package com.lornerex.activity.tools;

import android.os.Bundle;
import android.view.View;

import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityPlayerBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.rjkapp.ddfxk8.R;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {
    private StandardVideoController controller;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * These static entry points forward to the private handler, so code outside the class can
     * route a back click to finish this activity.
     */
    public static void onNavigationClick(PlayerActivity receiver, View view) {
        dispatchBackClick(receiver, view);
    }

    public static void dispatchBackClick(PlayerActivity receiver, View view) {
        receiver.onBackClicked(view);
    }

    private String speed=u62bu64au63au647.xorStrings("", "");
    private String proportion=u62bu64au63au647.xorStrings("", "");
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // EMUI 3.x needs the navigation bar flag set explicitly
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // The factory is set before start() at the end of this method, so the ExoPlayer
        // implementation is in place when playback begins.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.startFullScreen();
        binding.videoView.setUrl(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new CompleteView(this));
        // A true boolean extra gives fixed 16:9 scaling and LiveControlView; false or a missing
        // extra (default false) gives VodControlView instead.
        if(getIntent().getBooleanExtra(u62bu64au63au647.xorStrings("", ""), false)){
            binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_16_9);
            controller.addControlComponent(new LiveControlView(this));
        }else {
            VodControlView vodControlView = new VodControlView(PlayerActivity.this);
            controller.addControlComponent(vodControlView);
        }
        controller.addControlComponent(new ErrorView(this));
        // XOR with true inverts the extra, so true disables moving to a new position, while false
        // or a missing extra (default false) allows it.
        controller.setCanChangePosition(getIntent().getBooleanExtra(u62bu64au63au647.xorStrings("", ""), false) ^ true);
        TitleView title = new TitleView(this);
        title.findViewById(R.id.back).setOnClickListener(new ViewClickDispatcher(8, this));
        title.setTitle(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
        controller.addControlComponent(title);
        // The controller is attached only after all its components are added, and start() comes
        // last, so playback begins with the whole control stack in place.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback from running while the activity is
        // not in the foreground.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release() frees the player after super.onDestroy(), so the VideoView must not be used
        // after this point.
        binding.videoView.release();
    }
}
