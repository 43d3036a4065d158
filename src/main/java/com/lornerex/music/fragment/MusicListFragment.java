/*
 * Fetches song lists into a recycler view by three kinds of request: a paged keyword search, a
 * ranking list and a plain list. Each request shows a loading indicator and is answered by its own
 * callback object. Only search turns load-more on, wiring a dispatcher that holds the keyword for
 * the following pages. The static accessors expose listmap, the rows kept across pages, and the
 * private page loader to classes outside this one.
 */
package com.lornerex.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.activity.tools.ToolCallbackDispatcher;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentMusicListBinding;
import com.bumptech.glide.u62bu64au63au647;

import util.NetworkUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {

     /**
      * Current search page. SearchSong resets it to 0 and each load-more adds one before building
      * the request, so pages run 0, 1, 2.
      */
     private int pageIndex=0;
    private ArrayList<HashMap<String, Object>> listmap=new ArrayList<HashMap<String, Object>>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // The very large cache keeps built row views instead of rebinding them when they scroll
        // back into view.
        binding. rv.setItemViewCacheSize(9999);
    }
    public void SearchSong(String keyword){
        NetworkUtil.showLoading(context);

        // Reset before the first request so that a new keyword starts from page 0 again.
        pageIndex=0;
        AppStatusUtils.buildParams(u62bu64au63au647.xorStrings("", "")+pageIndex+u62bu64au63au647.xorStrings("", "")+keyword+u62bu64au63au647.xorStrings("", ""), null, null).enqueue(new MusicListInitCallback(this));
        binding. srl.setEnableLoadMore(true);
        // The listener carries this keyword, so later pages keep searching the same term until
        // SearchSong is called again.
        binding. srl.setOnLoadMoreListener(new ToolCallbackDispatcher(5, MusicListFragment.this, keyword));
    }
    public void getBangList(String keyword){
        NetworkUtil.showLoading(context);
        AppStatusUtils.buildParams(u62bu64au63au647.xorStrings("", "")+keyword+u62bu64au63au647.xorStrings("", ""), null, null).enqueue(new MusicBangListCallback(this));
        // Ranking results are not paged, so load-more is turned off even if an earlier search
        // enabled it.
        binding.srl.setEnableLoadMore(false);

    }
    public void getMusicList(String keyword){
        NetworkUtil.showLoading(context);
        AppStatusUtils.buildParams(u62bu64au63au647.xorStrings("", "")+keyword+u62bu64au63au647.xorStrings("", ""), null, null).enqueue(new MusicListLoadCallback(this));
        binding.srl.setEnableLoadMore(false);
    }
    /**
     * The refresh layout argument is unused. The page number rises before the request is built, so
     * the first extra page after a search is 1.
     */
    private void loadSearchPage(String keyword, RefreshLayout event) {
        pageIndex++;
        AppStatusUtils.buildParams(u62bu64au63au647.xorStrings("", "")+pageIndex+u62bu64au63au647.xorStrings("", "")+keyword+u62bu64au63au647.xorStrings("", ""), null, null).enqueue(new MusicListLoadMoreCallback(MusicListFragment.this));
    }
    @Override
    public void lazyLoad() {


    }

    public static ArrayList<HashMap<String, Object>> getListmap(MusicListFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    public static void setListmap(MusicListFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void invokeLoadSearchPage(MusicListFragment fragment, String keyword, RefreshLayout event) {
        fragment.loadSearchPage(keyword, event);
    }
}
