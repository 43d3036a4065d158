package com.lornerex.music.fragment;

import android.os.Bundle;
import android.support.v4.media.u63au637u62fu633_2;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentPlaylistBinding;
import com.bumptech.glide.u62bu64au63au647;

import model.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    private int pageIndex=1;
    private String id;
    private ArrayList<HashMap<String, Object>> listmap=new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> listmap1=new ArrayList<HashMap<String, Object>>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        binding. rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            id = getArguments().getString(u62bu64au63au647.ﺙلﺩج("", ""));
            binding.srl.setOnRefreshListener(new PlayListFragmentHelper(PlayListFragment.this,binding));
            binding.srl.setOnLoadMoreListener(new PlayListFragmentHelper(PlayListFragment.this,binding));
        }
    }


    private void refreshList(FragmentPlaylistBinding binding, RefreshLayout event) {
        pageIndex=1;
        RequestParams params = new RequestParams();
        params.url = u62bu64au63au647.ﺙلﺩج("", "")+pageIndex+u62bu64au63au647.ﺙلﺩج("", "")+id;
        u63au637u62fu633_2.ﺯظﺕح(params, u62bu64au63au647.ﺙلﺩج("", "")).enqueue(new PlayListRefreshCallback(PlayListFragment.this, binding));
    }

    private void loadMoreList(FragmentPlaylistBinding binding, RefreshLayout event) {
        pageIndex=pageIndex+30;

        RequestParams params = new RequestParams();
        params.url = u62bu64au63au647.ﺙلﺩج("", "")+pageIndex+u62bu64au63au647.ﺙلﺩج("", "")+id;
        u63au637u62fu633_2.ﺯظﺕح(params, u62bu64au63au647.ﺙلﺩج("", "")).enqueue(new PlayListLoadMoreCallback(PlayListFragment.this, binding));
    }
    @Override
    public void lazyLoad() {
        binding. srl.autoRefresh(0);


    }
}
