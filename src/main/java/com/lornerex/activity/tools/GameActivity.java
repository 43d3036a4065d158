/*
 * Shows a tabbed screen of game pages. initActivity builds six titles and six URLs, puts each URL
 * into the argument bundle of its own GameFragment, and lets a ViewPager2 page through those
 * fragments with a tab strip bound to it. Tab labels come from onConfigureTab by index, so titles
 * and urls are matched by position. A search action in the toolbar menu opens GameSearchActivity.
 * The static onConfigureTab and onNavigationClick forward to the private instance methods so that
 * separate callback objects can reach them.
 */
package com.lornerex.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityGameBinding;
import com.lornerex.fragment.GameFragment;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.List;

import tabs.PageTab;
import tabs.TabPagerBinder;

public class GameActivity extends BaseActivity<ActivityGameBinding> {
    /**
     * Filled once in initActivity; index i of fragments, titles and urls all describe the same
     * tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    /**
     * Looks up the label by the tab's position, so it throws IndexOutOfBoundsException if titles
     * holds fewer entries than there are pages.
     */
    private void onConfigureTab(PageTab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void onNavigationClick(View unused) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBarHelper immersionBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        // Like the status bar font above, dark icons are used for every uiMode other than exactly
        // 33, so a night configuration carrying any other UI type bits still gets dark icons.
        immersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        immersionBar.initBar();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(u62bu64au63au647.xorStrings("", ""));
        binding.toolbar.setNavigationOnClickListener(new com.lornerex.activity.ViewClickDispatcher(3, this));

        titles.add(u62bu64au63au647.xorStrings("", ""));
titles.add(u62bu64au63au647.xorStrings("", ""));
titles.add(u62bu64au63au647.xorStrings("", ""));
titles.add(u62bu64au63au647.xorStrings("", ""));
titles.add(u62bu64au63au647.xorStrings("", ""));
titles.add(u62bu64au63au647.xorStrings("", ""));

urls.add(u62bu64au63au647.xorStrings("", ""));
urls.add(u62bu64au63au647.xorStrings("", ""));
urls.add(u62bu64au63au647.xorStrings("", ""));
urls.add(u62bu64au63au647.xorStrings("", ""));
urls.add(u62bu64au63au647.xorStrings("", ""));
urls.add(u62bu64au63au647.xorStrings("", ""));
// Creates one fragment per URL, so urls.size() sets the page count and titles must hold at least
// that many entries.
for (int i = 0; i < urls.size(); i++) {
            Bundle args = new Bundle();
            args.putString(u62bu64au63au647.xorStrings("", ""), urls.get(i));
            Fragment fragment = new GameFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // With the limit equal to the page count, every page's fragment is kept alive once
        // created, so switching tabs does not recreate it.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);

        new TabPagerBinder(binding.tab, binding.viewpager, new androidx.core.view.inputmethod.ItemClickDispatcher(6, this)).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single item with id 0, always shown as the search icon in the action bar;
        // onOptionsItemSelected matches on that id.
        menu.add(0, 0, 0, u62bu64au63au647.xorStrings("", "")).setIcon(R.drawable.icon_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Id 0 is the search item from onCreateOptionsMenu; after starting GameSearchActivity the
        // call still goes on to the superclass.
        switch (item.getItemId()) {
            case 0:
                {
                    startActivity(new Intent(this, GameSearchActivity.class));
                    break;
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the activity as an explicit parameter so an outside callback object can reach the
     * private onConfigureTab.
     */
    public static void onConfigureTab(GameActivity activity, PageTab tab, int position) {
        activity.onConfigureTab(tab, position);
    }

    public static void onNavigationClick(GameActivity activity, View view) {
        activity.onNavigationClick(view);
    }
}
