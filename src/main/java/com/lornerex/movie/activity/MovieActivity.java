/*
 * Shows the movie home screen: a collapsing header with a search field and button, a horizontal
 * list of hot entries read from shared app data, and a tabbed pager with one MovieFragment per
 * category title. initActivity styles the system bars, wires the click handlers, fills the hot
 * list and the titles, then builds the fragments on a worker thread. Once they are built,
 * setupViewPager runs back on the UI thread. The two lists share their order: tab position i and
 * fragment i both come from titles entry i.
 */
package com.lornerex.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.lornerex.activity.FirstActivity;
import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityMovieBinding;
import com.lornerex.movie.adapter.MovieHotAdapter;
import com.lornerex.movie.fragment.MovieFragment;
import com.bumptech.glide.u62bu64au63au647;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.ImmersionBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import json.GsonHelper;
import json.JsonParseException;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import util.NetworkUtil;

public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    /**
     * Filled only by loadFragments on the worker thread and read by the pager adapter only after
     * runOnUiThread hands control back.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Six entries, added before the worker starts, so the worker and configureTab read the same
     * fixed list.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBarHelper config = ImmersionBarHelper.with(this);
        config.transparentStatusBar();
        config.titleBar(binding.appbar);
        // 33 is the night-mode uiMode value; bar icons stay dark otherwise
        config.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        config.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        config.initBar();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.fab.setOnClickListener(this::onSearchClick);
        showHotList();
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        // A single-thread executor runs loadFragments off the UI thread; calling shutdown right
        // after still lets that queued task finish and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::loadFragments);
        executor.shutdown();
    }

    /** The hot lists the app's settings name, one row each; a row asks for its films, a film searches its name. */
    private void showHotList() {
        try {
            // The shared value is written to JSON and read back so that whatever type it holds
            // becomes a list of string-keyed maps; if parsing fails, the stack trace is printed
            // and the list gets no adapter.
            ArrayList<HashMap<String, Object>> hot = new GsonHelper().fromJson(new GsonHelper().toJson(FirstActivity.data.get(u62bu64au63au647.xorStrings("", ""))),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            binding.hotRv.setAdapter(new MovieHotAdapter(hot));
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View _view) {
        // An empty query only shows a toast, and no search screen is opened.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) TextHelpers.toast(context, 0, "", "");
        else {
            startActivity(new Intent(this, MovieSearchActivity.class).putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(binding.textInputEditText.getText())));
        }
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // The tab at a given position takes its text from the title at the same index, decoded
        // with the key in the third argument.
        tab.setText(NetworkUtil.decode(titles.get(position), "", u62bu64au63au647.xorStrings("", "")));
    }

    private void setupViewPager() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // Keeps three pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        // The mediator calls configureTab once for each page position, which links the tab count
        // to the adapter's fragment count.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.viewPager, this::configureTab);
        mediator.attach();
    }

    private void loadFragments() {
        for (int i = 0; i < titles.size(); i++) {
            Bundle args = new Bundle();
            // Each fragment's argument is decoded from its title with the key in the second
            // argument, which is a different part of the same entry than the tab label uses.
            args.putString(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(titles.get(i), u62bu64au63au647.xorStrings("", ""), ""));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // View and adapter setup must happen on the UI thread, so it is posted there only after
        // every fragment exists.
        runOnUiThread(this::setupViewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
