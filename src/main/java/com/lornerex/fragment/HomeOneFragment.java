/*
 * Builds the category tabs. lazyLoad fetches the category list once and parseSorts turns the JSON
 * into maps. A DispatchRunnable on the main thread then leads to buildFragments, which makes one
 * AppListFragment2 per category. A DelayedRunnable leads on to setupViewPager, which installs a
 * pager adapter over those pages and joins the pager to the tab strip. The pager's adapter doubles
 * as the loaded marker, so the chain runs once per view.
 */
package com.lornerex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.lornerex.activity.DelayedRunnable;
import com.lornerex.activity.DispatchRunnable;
import com.lornerex.activity.SearchActivity;
import com.lornerex.activity.ViewClickDispatcher;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentHomeOneBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tabs.PageTab;
import config.Urls;
import json.GsonHelper;
import model.RequestParams;
import network.RequestCallback;

/**
 * The app categories as tabs: the category list is asked for from the app's API, each category gets
 * an app list page (DispatchRunnable kind 3), and the pages are joined to the tabs (DelayedRunnable
 * kind 1).
 */
public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {

    public HomeOneFragment() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeOneBinding binding, FragmentActivity context) {
        binding.search.setOnClickListener(new ViewClickDispatcher(12, this));
    }

    @Override
    public void lazyLoad() {
        // A set adapter means the tabs are already built, so showing the page again sends no new
        // request.
        if (binding.viewpager.getAdapter() != null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.url = Urls.baseUrl + u62bu64au63au647.xorStrings("", "");
        // On failure the trace is printed and nothing else happens. No tabs appear, and because no
        // adapter was set, a later lazyLoad call asks again.
        params.build().enqueue(new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                ArrayList<HashMap<String, Object>> sorts = parseSorts((String) response);
                // Parsing happens in the callback; only the hand-off of the built list goes to the
                // main thread.
                requireActivity().runOnUiThread(new DispatchRunnable(HomeOneFragment.this, sorts, binding, 3));
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** The categories in the API's answer: its data list of maps; empty when the answer holds none. */
    static ArrayList<HashMap<String, Object>> parseSorts(String json) {
        // Never null: bad JSON, a missing data field or a data value that is not a list all leave
        // it empty, so the caller can always iterate it.
        ArrayList<HashMap<String, Object>> sorts = new ArrayList<>();
        try {
            HashMap<String, Object> map = new GsonHelper().fromJson(json, new TypeToken<HashMap<String, Object>>() {});
            Object data = map == null ? null : map.get(u62bu64au63au647.xorStrings("", ""));
            if (data != null) {
                // Writing data back to JSON and parsing it again with the list type turns Gson's
                // untyped nested value into a list of maps.
                ArrayList<HashMap<String, Object>> list = new GsonHelper().fromJson(new GsonHelper().toJson(data),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {});
                if (list != null) {
                    sorts.addAll(list);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return sorts;
    }

    /** One app list page per category, in the answer's order. */
    public static void buildFragments(HomeOneFragment f, ArrayList sorts, FragmentHomeOneBinding binding) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < sorts.size(); i++) {
            HashMap<String, Object> sort = (HashMap<String, Object>) sorts.get(i);
            // A category without this field gets the id "null", since idOf falls back to
            // String.valueOf.
            String id = idOf(sort.get(u62bu64au63au647.xorStrings("", "")));
            String title = String.valueOf(sort.get(u62bu64au63au647.xorStrings("", "")));
            // The loop index goes with each page and equals its tab position.
            fragments.add(new AppListFragment2(id, title, i));
            titles.add(title);
        }
        f.requireActivity().runOnUiThread(new DelayedRunnable(f, binding, fragments, titles, 1));
    }

    /** Gson reads numbers as doubles: an id of 3 is 3.0 in the map and goes on as "3". */
    static String idOf(Object id) {
        // Math.rint keeps whole numbers unchanged, so 2.5 fails the test and stays "2.5". A value
        // that is not a Double, such as a String, passes through String.valueOf as it is.
        if (id instanceof Double && (Double) id == Math.rint((Double) id)) {
            return String.valueOf(((Double) id).longValue());
        }
        return String.valueOf(id);
    }

    public static void setupViewPager(HomeOneFragment f, FragmentHomeOneBinding binding, ArrayList fragments, ArrayList titles) {
        // createFragment returns the prebuilt instance for each position, so each page is the
        // fragment made in buildFragments.
        final List<Fragment> pages = fragments;
        binding.viewpager.setAdapter(new FragmentStateAdapter(f) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // Each tab, wrapped in PageTab, goes with its position to CuesDispatcher, which holds the
        // titles. attach must come after setAdapter, because the mediator reads the pager's
        // adapter when it attaches.
        CuesDispatcher cues = new CuesDispatcher(titles);
        new TabLayoutMediator(binding.tab, binding.viewpager,
                (tab, position) -> cues.onConfigureTab(new PageTab(tab), position)).attach();
    }

    public static void applyTabTitle(List titles, PageTab holder, int position) {
        // String.valueOf shows a null title as "null" instead of failing.
        holder.setText(String.valueOf(titles.get(position)));
    }

    public static void onSearchClick(HomeOneFragment f, View view) {
        f.startActivity(new Intent(f.requireActivity(), SearchActivity.class));
    }
}
