/*
 * Shows one playlist's songs in a pull-to-refresh list with load-more, reading the playlist id
 * from the fragment arguments. Refresh resets to page 1 and load-more advances the page. Each
 * builds a URL from the page and the id and hands the reply, together with the binding, to its own
 * callback. Both gestures are wired to PlayListFragmentHelper instances. The static invoke methods
 * and the accessors for listmap and loadedPage give outside classes reach into the private loaders
 * and lists.
 */
package com.lornerex.music.fragment;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentPlaylistBinding;
import com.bumptech.glide.u62bu64au63au647;

import model.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    /**
     * Pages start at 1 here. Refresh sets 1 and each load-more adds one before building the URL,
     * so the first load-more asks for page 2.
     */
    private int pageIndex=1;
    /**
     * This is null when the fragment has no arguments, and string concatenation then ends any
     * request URL with the text "null".
     */
    private String id;
    private ArrayList<HashMap<String, Object>> listmap=new ArrayList<HashMap<String, Object>>();
    /**
     * Held apart from listmap and replaced only through setLoadedPage.
     */
    private ArrayList<HashMap<String, Object>> loadedPage=new ArrayList<HashMap<String, Object>>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        binding. rv.setItemViewCacheSize(9999);
        // Without arguments no refresh or load-more handler is attached and id stays null.
        if (getArguments() != null) {
            id = getArguments().getString(u62bu64au63au647.xorStrings("", ""));
            // Two separate helper instances are used, one per gesture, both bound to this fragment
            // and its binding.
            binding.srl.setOnRefreshListener(new PlayListFragmentHelper(PlayListFragment.this,binding));
            binding.srl.setOnLoadMoreListener(new PlayListFragmentHelper(PlayListFragment.this,binding));
        }
    }


    private void refreshList(FragmentPlaylistBinding binding, RefreshLayout event) {
        // Resetting to 1 means the next load-more after a refresh asks for page 2.
        pageIndex=1;
        RequestParams params = new RequestParams();
        params.url = u62bu64au63au647.xorStrings("", "")+pageIndex+u62bu64au63au647.xorStrings("", "")+id;
        TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", "")).enqueue(new PlayListRefreshCallback(PlayListFragment.this, binding));
    }

    private void loadMoreList(FragmentPlaylistBinding binding, RefreshLayout event) {
        // Incremented before the request, so it holds the page being fetched rather than the last
        // page received.
        pageIndex++;

        RequestParams params = new RequestParams();
        params.url = u62bu64au63au647.xorStrings("", "")+pageIndex+u62bu64au63au647.xorStrings("", "")+id;
        TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", "")).enqueue(new PlayListLoadMoreCallback(PlayListFragment.this, binding));
    }
    @Override
    public void lazyLoad() {
        // Starts the refresh with no delay, so the first page loads through the same refresh
        // listener as a manual pull.
        binding. srl.autoRefresh(0);


    }

    public static void invokeRefresh(PlayListFragment fragment, FragmentPlaylistBinding binding, RefreshLayout event) {
        fragment.refreshList(binding, event);
    }

    public static void invokeLoadMore(PlayListFragment fragment, FragmentPlaylistBinding binding, RefreshLayout event) {
        fragment.loadMoreList(binding, event);
    }

    public static ArrayList<HashMap<String, Object>> getListmap(PlayListFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    public static void setListmap(PlayListFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static ArrayList<HashMap<String, Object>> getLoadedPage(PlayListFragment fragment) {
        return fragment.loadedPage;
    }

    /**
     * Also raw, so any list can be stored as loadedPage without a compile-time check.
     */
    public static void setLoadedPage(PlayListFragment fragment, ArrayList loadedPage) {
        fragment.loadedPage = loadedPage;
    }
}
