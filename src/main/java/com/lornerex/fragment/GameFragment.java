/*
 * Loads pages from a URL template passed in the fragment arguments, replacing a fixed substring of
 * it with the current offset on each request. onInitView reads the template, wires the refresh and
 * load-more listeners and starts a refresh at once, so lazyLoad has nothing to do. A refresh
 * requests offset 0 with two extra parameters through RequestParams and GameSearchCallback. A
 * load-more adds 30 to the offset and goes through TextHelpers.buildRequest to
 * GameRefreshCallback. The static accessors expose the lists and the page methods to code outside
 * the class.
 */
package com.lornerex.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentMovieBinding;
import com.bumptech.glide.u62bu64au63au647;
import model.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {

    private String url;
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList();
    private ArrayList<HashMap<String,Object>> morelistmap = new ArrayList();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity mActivity) {

        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            // The template is read once here, and every later request reuses it.
            url = getArguments().getString(u62bu64au63au647.xorStrings("", ""));
        }
        binding.srl.setOnRefreshListener(refreshlayout -> onRefresh(binding, refreshlayout));
        binding.srl.setOnLoadMoreListener(refreshlayout -> onLoadMore(binding, refreshlayout));

        // autoRefresh(0) starts the refresh with no delay by running onRefresh through the
        // listener above.
        binding.srl.autoRefresh(0);

    }

    /**
     * Refresh resets this to 0, so after a refresh the load-mores ask for 30, 60, 90.
     */
    private int offset = 1;
    private void onRefresh(FragmentMovieBinding binding, RefreshLayout refreshlayout) {

        offset = 0;
        RequestParams params = new RequestParams();
        // Example: with offset 0, the fixed substring is replaced by "0" in this request's URL.
        params.url = url.replace(u62bu64au63au647.xorStrings("", ""), String.valueOf(offset));
        params.addParam(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        params.addParam(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        params.build().enqueue(new GameSearchCallback(this, binding));

    }
    private void onLoadMore(FragmentMovieBinding binding, RefreshLayout refreshlayout) {
        // The offset grows before the URL is built, so the first load-more after a refresh asks
        // for 30.
        offset += 30;
        RequestParams params = new RequestParams();
        params.url = url.replace(u62bu64au63au647.xorStrings("", ""), String.valueOf(offset));
        // Load-more builds its request through TextHelpers.buildRequest with one extra value,
        // instead of adding the two params that refresh adds.
        android.support.v4.media.TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", "")).enqueue(new GameRefreshCallback(GameFragment.this, binding));
    }

    //region Static accessors
    public static void refreshPage(GameFragment gameFragment, FragmentMovieBinding binding, RefreshLayout refreshlayout) {
        gameFragment.onRefresh(binding, refreshlayout);
    }

    public static void loadMorePage(GameFragment gameFragment, FragmentMovieBinding binding, RefreshLayout refreshlayout) {
        gameFragment.onLoadMore(binding, refreshlayout);
    }

    public static ArrayList getListmap(GameFragment gameFragment) {
        return gameFragment.listmap;
    }

    /**
     * Returns the same list as getListmap, not morelistmap.
     */
    public static ArrayList getGameList(GameFragment gameFragment) {
        return gameFragment.listmap;
    }

    public static ArrayList getMorelistmap(GameFragment gameFragment) {
        return gameFragment.morelistmap;
    }
    //endregion
    @Override
    public void lazyLoad(){}

}
