/*
 * Runs a screen that sends a typed or pasted page address to a chosen parse service and plays the
 * result in an embedded player. initActivity builds the player and its controls, fills two fixed
 * lists (site shortcuts shown in moviesRv and parse service entries), and starts on the first
 * service as api. The toolbar menu switches services, and the fab hands api plus the field text to
 * getVideoUrl, which configures a shared VideoParseLoader with a MediaHolder listener and starts
 * it. Two drawer popups change playback speed and scale type, and each keeps its last choice in a
 * field so the popup can highlight it when rebuilt. The player follows the activity lifecycle: it
 * is paused, resumed, released before each new request and released again on destroy.
 */
package com.lornerex.activity.tools;

import util.NetworkUtil;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.SearchTextWatcher;
import com.lornerex.adapter.VideoParseAdapter;
import com.lornerex.application.Application;
import com.lornerex.base.BaseActivity;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ActivityVideoParsseBinding;
import com.lornerex.utils.InsetsPaddingCallback;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.rjkapp.ddfxk8.R;

import loader.VideoParseLoader;
import app.media.MediaHolder;

import java.util.ArrayList;
import java.util.HashMap;

import retry.VideoUrlRule;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Every handler reaches its views through binding, which initActivity already uses, so it is ready
 * by the time any listener set there can fire.
 */
public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {

    /**
     * Held as a field so the controller built in initActivity stays tied to this screen; it is
     * attached to videoview once and keeps its components for the screen's life.
     */
    private StandardVideoController controller;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Parse service entries, each a map with two keys; an index into this list is what position
     * stores and what the service dialog preselects.
     */
    private ArrayList<HashMap<String, Object>> movies_api = new ArrayList<>();
    /**
     * Site shortcut entries, each a map with three keys, passed by reference to VideoParseAdapter,
     * so the list shows exactly these maps.
     */
    private ArrayList<HashMap<String, Object>> movies = new ArrayList<>();

    /**
     * Index into movies_api of the active service; starts at 0 to agree with the initial api and
     * is changed only by onApiChoice.
     */
    private int position = 0;

    /**
     * Text derived from the active movies_api entry; getVideoUrl receives it on each search, so a
     * service change affects only later requests.
     */
    private String api;
    /**
     * Label of the last speed picked in SpeedPopupView; compared with fixed labels when that popup
     * is created so the matching row is colored.
     */
    private String speed = u62bu64au63au647.xorStrings("", "");
    /**
     * Label of the last scale type picked in ProportionPopupView, read the same way when that
     * popup is created.
     */
    private String proportion = u62bu64au63au647.xorStrings("", "");

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // Bar options are collected on the helper and applied together by initBar, so each option
        // has to be set before that call.
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.initBar();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
        binding.ctl.setSubtitle(u62bu64au63au647.xorStrings("", ""));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        ViewUtils.doOnApplyWindowInsets(binding.linear, new InsetsPaddingCallback(0, binding.linear));

        // Selects the ExoPlayer backend for videoview; the stream reached through a MediaHolder
        // result plays in this same view.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Each component is added before setVideoController so the controller is complete when
        // attached; the components handle prepare, error and completion states and add title,
        // progress and gesture controls.
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);

        // Four shortcut entries follow, each in a fresh HashMap; reusing _map without new
        // HashMap() would add one map four times and every row would show the last values.
        HashMap<String, Object> _map = new HashMap();
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies.add(_map);

        _map = new HashMap();
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies.add(_map);

        _map = new HashMap();
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies.add(_map);

        _map = new HashMap();
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        _map.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies.add(_map);

        // Four service entries built the same way; their order fixes the index that position and
        // the dialog rows refer to.
        HashMap<String, Object> map_api = new HashMap();
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies_api.add(map_api);

        map_api = new HashMap();
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies_api.add(map_api);

        map_api = new HashMap();
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies_api.add(map_api);

        map_api = new HashMap();
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        map_api.put(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        movies_api.add(map_api);

        // Starts on the first service, matching position = 0, so the dialog's preselected row and
        // the active api agree before any choice is made.
        api = android.support.v4.media.TextHelpers.mapText("", "", movies_api.get(0));

        binding.textInputEditText.addTextChangedListener(new SearchTextWatcher(this, 6));
        // The fab starts a parse; the text field's end icon fills the field from the clipboard.
        binding.fab.setOnClickListener(this::onSearchClick);
        binding.textInputLayout.setEndIconOnClickListener(this::onPasteClick);

        // Begins a delayed AutoTransition on moviesRv before the adapter is set, so the layout
        // change that follows animates instead of appearing at once.
        TransitionManager.beginDelayedTransition(binding.moviesRv, new AutoTransition());
        BaseAdapter<HashMap<String, Object>> adapter = new VideoParseAdapter(this.movies);
        // A row click opens VideoParseBrowserActivity for that entry through onMovieClick.
        adapter.setOnItemClickListener(this::onMovieClick);
        binding.moviesRv.setAdapter(adapter);
    }

    /**
     * The toolbar arrow reuses onBackPressed, so leaving fullscreen takes priority over closing
     * the screen here as well.
     */
    private void onBackClick(View _view) {
        onBackPressed();
    }


    /**
     * Back exits fullscreen first: while videoview is fullscreen the screen stays open and only
     * the player leaves fullscreen; a back press outside fullscreen finishes through
     * supportFinishAfterTransition so any return transition can run.
     */
    @Override
    public void onBackPressed() {
        if (!binding.videoview.isFullScreen()) {
            supportFinishAfterTransition();
        } else {
            // scanForActivity resolves the hosting Activity from context; if none is found, back
            // does nothing while the player is fullscreen.
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                // The orientation request is cleared before stopFullScreen so the screen can
                // rotate back freely once the player shrinks.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the service menu item with id 0 and a list icon always shown on the toolbar;
        // onOptionsItemSelected tests the same id 0, so the two must change together.
        menu.add(0, 0, 0, u62bu64au63au647.xorStrings("", "")).setIcon(R.drawable.ic_twotone_format_list_numbered_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy so its decoder and stream do not outlive the
        // screen.
        binding.videoview.release();
        // the shared loader holds this screen: a reopened screen makes its own
        VideoParseLoader.instance = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == 0) {
            // Builds one label per movies_api entry with the same mapText call used for api, so
            // dialog row i stands for movies_api index i.
            String[] items = new String[movies_api.size()];

            for (int i = 0; i < movies_api.size(); i++) {
                items[i] = android.support.v4.media.TextHelpers.mapText("", "", movies_api.get(i));
            }

            // The single-choice list has a null listener, so tapping a row only moves the check;
            // the positive button applies it by reading the checked row, and the negative button
            // just dismisses. position preselects the active service.
            AlertDialog dialog =
                    new
                    MaterialAlertDialogBuilder(context)
                            .setPositiveButton(u62bu64au63au647.xorStrings("", ""), new ApiChoiceDialogClickDispatcher(this))
                            .setNegativeButton(u62bu64au63au647.xorStrings("", ""), null)
                            .setSingleChoiceItems(items, position, null)
                            .create();
            dialog.setTitle(u62bu64au63au647.xorStrings("", ""));
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A static nested class holding the activity explicitly; being nested, it may call the private
     * onApiChoice.
     */
    private static class ApiChoiceDialogClickDispatcher implements DialogInterface.OnClickListener {
        private final VideoParseActivity activity;

        ApiChoiceDialogClickDispatcher(VideoParseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.onApiChoice(dialog, which);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused here and resumed in onResume, so playback stops while the screen is
        // in the background.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * Example: the dialog opens with row 0 checked, the user checks the third row and presses the
     * positive button; checkedPosition is 2, api comes from movies_api.get(2) and position becomes
     * 2, so the next dialog opens with that row checked. When nothing is checked both fields stay
     * unchanged.
     */
    private void onApiChoice(DialogInterface _dialogInterface, int _which) {
        // MaterialAlertDialogBuilder.create() returns an appcompat AlertDialog, so the cast holds
        // for the dialog built in onOptionsItemSelected.
        int checkedPosition = ((AlertDialog) _dialogInterface).getListView().getCheckedItemPosition();
        if (checkedPosition != ListView.INVALID_POSITION) {
            api = android.support.v4.media.TextHelpers.mapText("", "", movies_api.get(checkedPosition));
            position = checkedPosition;
            android.support.v4.media.TextHelpers.toast(context, 0, "", "");
        }
    }

    private void onSearchClick(View _view) {
        // Empty text marks the input layout with an error and starts nothing; otherwise the active
        // api and the text go to getVideoUrl.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            getVideoUrl(api, String.valueOf(binding.textInputEditText.getText()));
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(u62bu64au63au647.xorStrings("", ""));
        }
    }

    private void onPasteClick(View _view) {
        // Replaces the field text with clipboard text; setText also notifies the SearchTextWatcher
        // added in initActivity.
        binding.textInputEditText.setText(NetworkUtil.getClipboardText(context));
    }

    /**
     * Opens VideoParseBrowserActivity with one string extra taken from the clicked entry under a
     * single key; String.valueOf turns a missing value into the text "null" rather than failing.
     */
    private void onMovieClick(View _view, HashMap _data, int _position) {
        startActivity(new Intent(context, VideoParseBrowserActivity.class)
                .putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(_data.get(u62bu64au63au647.xorStrings("", "")))));
    }

    // The list's click listener hands (view, position, item): the site item opens in the browser.
    private void onMovieClick(View _view, int _position, Object _data) {
        onMovieClick(_view, (HashMap) _data, _position);
    }

    /**
     * The busy check comes first so a tap during a running request starts nothing; only then are
     * the loading indicator shown and the current video released, so the old stream stops before
     * the new address loads.
     */
    private void getVideoUrl(String api, String videoUrl) {
        if (NetworkUtil.isBusy()) {
            return;
        }
        NetworkUtil.showLoading(context);
        binding.videoview.release();
        android.support.v4.media.TextHelpers.toast(context, 0, "", "");

        // a single loader instance is shared and reconfigured for every request
        Activity activity = (Activity) context;
        // The loader is created lazily and keeps the activity it was built with; each field set
        // below is reassigned before start, so none of those values carry over from the previous
        // request.
        if (VideoParseLoader.instance == null) {
            VideoParseLoader.instance = new VideoParseLoader(activity);
        }
        VideoParseLoader loader = VideoParseLoader.instance;
        // Timeout passed to the loader as 15000.
        loader.timeout = 15000L;
        VideoParseLoader.deviceInfo = Application.getDeviceInfo();
        // A new MediaHolder per request receives this request's result and holds this activity.
        loader.listener = new MediaHolder(this);
        loader.videoUrlRule = new VideoUrlRule(27);
        // The request address comes from TextHelpers.concat over the active api and the field
        // text; choosing another service changes only the first argument.
        loader.url = android.support.v4.media.TextHelpers.concat(api, videoUrl);
        loader.start();
    }

    /**
     * An inner class so it can reach binding and the activity's speed field; its layout holds five
     * cards, each with one label.
     */
    public class SpeedPopupView extends DrawerPopupView {

        public SpeedPopupView(Context context) {
            super(context);
        }
        @Override
        public int getImplLayoutId() {
            return R.layout.popup_speed;
        }
        @Override
        public void onCreate() {
            super.onCreate();
            final TextView textview1 = (TextView) findViewById(R.id.textview1);
            final TextView textview2 = (TextView) findViewById(R.id.textview2);
            final TextView textview3 = (TextView) findViewById(R.id.textview3);
            final TextView textview4 = (TextView) findViewById(R.id.textview4);
            final TextView textview5 = (TextView) findViewById(R.id.textview5);
            final View cardview1 = findViewById(R.id.cardview1);
            final View cardview2 = findViewById(R.id.cardview2);
            final View cardview3 = findViewById(R.id.cardview3);
            final View cardview4 = findViewById(R.id.cardview4);
            final View cardview5 = findViewById(R.id.cardview5);

            // Colors the label whose fixed text equals the stored speed; the checks are separate
            // ifs, so each label is compared on its own.
            if((getSpeed(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview1.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getSpeed(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview2.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getSpeed(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getSpeed(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview4.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getSpeed(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview5.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }
            // Each card's listener gets its own label first, trading places with textview1, so the
            // speed methods always find the tapped label in their first parameter. Example:
            // cardview3 passes (textview3, textview2, textview1, textview4, textview5), putting
            // the tapped textview3 first and textview1 in slot three. The last argument picks the
            // speed: 0 gives 0.75, 1 gives 1.0, 2 gives 1.25, 3 gives 1.5, 4 gives 2.0.
            cardview1.setOnClickListener(new SpeedPopupClickListener(this, textview1, textview2, textview3, textview4, textview5, 0));
            cardview2.setOnClickListener(new SpeedPopupClickListener(this, textview2, textview1, textview3, textview4, textview5, 1));
            cardview3.setOnClickListener(new SpeedPopupClickListener(this, textview3, textview2, textview1, textview4, textview5, 2));
            cardview4.setOnClickListener(new SpeedPopupClickListener(this, textview4, textview2, textview3, textview1, textview5, 3));
            cardview5.setOnClickListener(new SpeedPopupClickListener(this, textview5, textview2, textview3, textview4, textview1, 4));
        }

        /**
         * Sets 0.75 speed on videoview, stores its label in speed, and recolors all five labels
         * with the tapped one in textview1; the four methods below follow the same steps with
         * their own speed and label.
         */
        private void onSpeed075Click(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setSpeed(0.75f);
            setSpeed(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onSpeed10Click(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setSpeed(1.0f);
            setSpeed(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onSpeed125Click(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setSpeed(1.25f);
            setSpeed(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onSpeed15Click(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setSpeed(1.5f);
            setSpeed(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onSpeed20Click(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setSpeed(2.0f);
            setSpeed(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }

        /**
         * Static entry points taking the popup explicitly; SpeedPopupClickListener, a static class
         * with no outer instance, calls the private methods through them.
         */
        public static void applySpeed0_75(SpeedPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onSpeed075Click(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applySpeed1_5(SpeedPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onSpeed15Click(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applySpeed1_25(SpeedPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onSpeed125Click(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applySpeed2_0(SpeedPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onSpeed20Click(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applySpeed1_0(SpeedPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onSpeed10Click(textview1, textview2, textview3, textview4, textview5, view);
        }
    }

    /**
     * Holds the popup and the five labels in the order given at creation, tapped label first; id
     * selects which speed method runs.
     */
    private static class SpeedPopupClickListener implements View.OnClickListener {
        private final TextView textview1;
        private final TextView textview2;
        private final TextView textview3;
        private final TextView textview4;
        private final TextView textview5;
        private final int id;
        private final SpeedPopupView instance;

        SpeedPopupClickListener(SpeedPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, int id) {
            this.instance = instance;
            this.textview1 = textview1;
            this.textview2 = textview2;
            this.textview3 = textview3;
            this.textview4 = textview4;
            this.textview5 = textview5;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            // Ids 0 to 4 map in ascending speed order from 0.75 to 2.0; any other id does nothing.
            switch (id) {
                case 0: {
                    SpeedPopupView.applySpeed0_75(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 1: {
                    SpeedPopupView.applySpeed1_0(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 2: {
                    SpeedPopupView.applySpeed1_25(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 3: {
                    SpeedPopupView.applySpeed1_5(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 4: {
                    SpeedPopupView.applySpeed2_0(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
            }
        }
    }

    /**
     * Static accessors for speed, used by SpeedPopupView to read the stored label on create and to
     * save a new one on each pick.
     */
    public static String getSpeed(VideoParseActivity activity){
        return activity.speed;
    }
    public static void setSpeed(VideoParseActivity activity, String value){
        activity.speed = value;
    }

    /**
     * Inner class working like SpeedPopupView but for the player's screen scale type, with its own
     * five cards and labels.
     */
    public class ProportionPopupView extends DrawerPopupView {

        public ProportionPopupView(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_proportion;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            final TextView textview1 = (TextView) findViewById(R.id.textview1);
            final TextView textview2 = (TextView) findViewById(R.id.textview2);
            final TextView textview3 = (TextView) findViewById(R.id.textview3);
            final TextView textview4 = (TextView) findViewById(R.id.textview4);
            final TextView textview5 = (TextView) findViewById(R.id.textview5);
            final View cardview1 = findViewById(R.id.cardview1);
            final View cardview2 = findViewById(R.id.cardview2);
            final View cardview3 = findViewById(R.id.cardview3);
            final View cardview4 = findViewById(R.id.cardview4);
            final View cardview5 = findViewById(R.id.cardview5);

            // Colors the label whose fixed text equals the stored proportion; each label is
            // compared on its own.
            if((getProportion(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview1.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getProportion(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview2.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getProportion(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getProportion(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview4.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }if((getProportion(VideoParseActivity.this)).equals(u62bu64au63au647.xorStrings("", "")))
            {
                textview5.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            }
            // Labels are reordered as in SpeedPopupView so the tapped one arrives first. The
            // listener maps 0 to default, 1 to 16:9, 2 to original, 3 to match parent and 4 to
            // center crop, so the fourth card gives match parent and the fifth center crop, unlike
            // the order of the methods below.
            cardview1.setOnClickListener(new ProportionPopupClickListener(this, textview1, textview2, textview3, textview4, textview5, 0));
            cardview2.setOnClickListener(new ProportionPopupClickListener(this, textview2, textview1, textview3, textview4, textview5, 1));
            cardview3.setOnClickListener(new ProportionPopupClickListener(this, textview3, textview2, textview1, textview4, textview5, 2));
            cardview4.setOnClickListener(new ProportionPopupClickListener(this, textview4, textview2, textview3, textview1, textview5, 3));
            cardview5.setOnClickListener(new ProportionPopupClickListener(this, textview5, textview2, textview3, textview4, textview1, 4));
        }

        /**
         * Sets the default scale type on videoview, stores its label in proportion and recolors
         * the five labels with the tapped one first; the four methods below differ only in scale
         * type and label.
         */
        private void onScaleDefaultClick(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            setProportion(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onScale16By9Click(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_16_9);
            setProportion(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onScaleOriginalClick(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_ORIGINAL);
            setProportion(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onScaleMatchParentClick(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
            setProportion(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }
        private void onScaleCenterCropClick(TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            setProportion(VideoParseActivity.this, u62bu64au63au647.xorStrings("", ""));
            AppStatusUtils.setTextColors(textview1, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview2);
            textview3.setTextColor(Color.parseColor(u62bu64au63au647.xorStrings("", "")));
            AppStatusUtils.setTextColors(textview4, Color.parseColor(u62bu64au63au647.xorStrings("", "")), "", "", textview5);
        }

        /**
         * Static entry points that ProportionPopupClickListener, having no outer instance, uses to
         * reach the private scale methods.
         */
        public static void applyScaleDefault(ProportionPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onScaleDefaultClick(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applyScale16By9(ProportionPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onScale16By9Click(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applyScaleOriginal(ProportionPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onScaleOriginalClick(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applyScaleCenterCrop(ProportionPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onScaleCenterCropClick(textview1, textview2, textview3, textview4, textview5, view);
        }
        public static void applyScaleMatchParent(ProportionPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, View view) {
            instance.onScaleMatchParentClick(textview1, textview2, textview3, textview4, textview5, view);
        }
    }

    /**
     * Holds the popup and the five labels in the order given at creation, tapped label first; id
     * selects which scale method runs.
     */
    private static class ProportionPopupClickListener implements View.OnClickListener {
        private final ProportionPopupView instance;
        private final TextView textview1;
        private final TextView textview2;
        private final TextView textview3;
        private final TextView textview4;
        private final TextView textview5;
        private final int id;

        ProportionPopupClickListener(ProportionPopupView instance, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, int id) {
            this.instance = instance;
            this.textview1 = textview1;
            this.textview2 = textview2;
            this.textview3 = textview3;
            this.textview4 = textview4;
            this.textview5 = textview5;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            // Any id outside 0 to 4 leaves the scale type unchanged.
            switch (id) {
                case 0: {
                    ProportionPopupView.applyScaleDefault(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 1: {
                    ProportionPopupView.applyScale16By9(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 2: {
                    ProportionPopupView.applyScaleOriginal(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 3: {
                    ProportionPopupView.applyScaleMatchParent(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
                case 4: {
                    ProportionPopupView.applyScaleCenterCrop(instance, textview1, textview2, textview3, textview4, textview5, view);
                    break;
                }
            }
        }
    }

    /**
     * Static accessors for proportion, read by ProportionPopupView on create and written on each
     * pick.
     */
    public static String getProportion(VideoParseActivity activity) {
        return activity.proportion;
    }

    public static void setProportion(VideoParseActivity activity, String value) {
        activity.proportion = value;
    }

    /**
     * Static forwarder to the private onMovieClick overload taking (view, data, position); data
     * must be a shortcut map with the key that overload reads.
     */
    public static void onItemClick(VideoParseActivity activity, View view, HashMap data, int position) {
        activity.onMovieClick(view, data, position);
    }

    /**
     * Static forwarder to onApiChoice; the dialog passed in must be an appcompat AlertDialog with
     * a list, since onApiChoice casts it and reads its checked row.
     */
    public static void handleApiChoice(VideoParseActivity activity, DialogInterface dialog, int which) {
        activity.onApiChoice(dialog, which);
    }

    // Names the screen's button listener calls: back, parse, paste.
    public static void dispatchBackClick(VideoParseActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Forwards to onSearchClick, so the empty-text check still applies when called this way.
     */
    public static void dispatchSearchClick(VideoParseActivity activity, View view) {
        activity.onSearchClick(view);
    }

    /**
     * Forwards to onPasteClick, replacing the field text with the clipboard text.
     */
    public static void dispatchPasteClick(VideoParseActivity activity, View view) {
        activity.onPasteClick(view);
    }
}
