/*
 * Runs a movie search screen: a list of category buttons beside a vertical ViewPager2 that holds
 * one MovieSearchFragment per category. initActivity builds the category titles, fills the button
 * list from them and runs a first search with the keyword from the launching Intent. The toolbar
 * search action reruns search with whatever is in the edit box. Each search rebuilds every
 * fragment with its category and the keyword as arguments. Tapping a button selects it and moves
 * the pager to the same index, so titles, listmap and fragments must stay index-aligned.
 */
package com.lornerex.movie.activity;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivitySearchMovieBinding;
import com.lornerex.movie.adapter.MovieButtonAdapter;
import com.lornerex.movie.fragment.MovieSearchFragment;
import com.bumptech.glide.u62bu64au63au647;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import util.NetworkUtil;

public class MovieSearchActivity extends BaseActivity<ActivitySearchMovieBinding> {

    private MovieButtonAdapter adapter;
    /**
     * Rebuilt by each search that passes its checks; entry i is the page for titles entry i and
     * button i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * One map per title, built once in initActivity and handed to MovieButtonAdapter as its rows.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBarHelper bar = ImmersionBarHelper.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // Dark icons are used whenever the whole uiMode value differs from 33; the navigation-bar
        // call below uses the same test.
        bar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        bar.initBar();
        /*toolbar*/
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar, so the unchecked call
        // on the next line is reached only with one present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Thirteen titles are added; this count sets how many buttons are made here and how many
        // fragments each search builds.
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));
        titles.add(u62bu64au63au647.xorStrings("", ""));

        // The same Intent extra is passed to the first search at the end of this method, so the
        // box and the results start in step.
        binding.searchEdit.setText(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));

        for (int i = 0; i < titles.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            // The button label is NetworkUtil.decode of the title with one argument order, while
            // search builds each fragment's category argument from a different decode call on the
            // same title.
            map.put(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(titles.get(i), "", u62bu64au63au647.xorStrings("", "")));
            listmap.add(map);
        }

        adapter = new MovieButtonAdapter(listmap);
        // Swiping is turned off in search, so button taps are what move the pager between category
        // pages.
        adapter.setOnItemClickListener((view, position, data) -> {
            adapter.setSelection(position);
            binding.viewPager.setCurrentItem(position);
        });

        // Marks the first button before the list is attached so the highlight matches page 0.
        adapter.setSelection(0);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Animates the layout changes that follow in the root view, such as the list getting its
        // adapter.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.flRv.setLayoutManager(manager);
        binding.flRv.setAdapter(adapter);

        // If the extra is missing or empty, search only shows a toast and the pager keeps no
        // adapter until a later search succeeds.
        search(getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")));
    }

    // ViewClickDispatcher 调用的返回入口
    public static void onViewClick(MovieSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Returns early on an empty keyword (with a toast) or while NetworkUtil.isBusy() is true;
     * otherwise hides the keyboard, resets the selection and replaces all pages.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            TextHelpers.toast(context, 0, "", "");
            return;
        }
        if (NetworkUtil.isBusy()) {
            return;
        }
        View editText = binding.searchEdit;
        editText.clearFocus();
        // The result is cast straight to InputMethodManager and used without a null check.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(u62bu64au63au647.xorStrings("", ""));
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
        // Puts the highlight back on the first category, in step with the rebuilt pages.
        adapter.setSelection(0);
        // The pager is detached before the shared fragments list is cleared and refilled, so it
        // never holds the list while it changes.
        binding.viewPager.setAdapter(null);
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            // Each fragment receives two strings: its category value and the search keyword.
            bundle.putString(u62bu64au63au647.xorStrings("", ""), NetworkUtil.decode(titles.get(i), u62bu64au63au647.xorStrings("", ""), ""));
            bundle.putString(u62bu64au63au647.xorStrings("", ""), keyword);
            Fragment fragment = new MovieSearchFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        // Keeps up to three pages on each side of the shown one alive instead of recreating them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPager2Adapter);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible search action with id 0, the id onOptionsItemSelected reacts to.
        menu.add(Menu.NONE, 0, Menu.NONE, u62bu64au63au647.xorStrings("", ""))
                .setIcon(R.drawable.ic_twotone_search_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only id 0 is handled; every item, including the home button, still reaches super
        // afterwards.
        switch (item.getItemId()) {
            case 0:
                search(String.valueOf(binding.searchEdit.getText()));
        }
        return super.onOptionsItemSelected(item);
    }
}
