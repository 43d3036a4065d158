/*
 * Loads one playlist into a recycler view the first time the fragment is lazily loaded. It builds
 * a request whose URL ends with the given id and hands the response to MusicTwoCallback, which is
 * bound to this fragment.
 */
package com.lornerex.music.fragment;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentMusicTwoBinding;
import com.bumptech.glide.u62bu64au63au647;

import model.RequestParams;
import util.NetworkUtil;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    @Override
    public void lazyLoad() {
        // The loading indicator is shown only on this path, so direct calls to getPlayList show
        // none.
        NetworkUtil.showLoading(context);
        getPlayList(u62bu64au63au647.xorStrings("", ""));
    }

    public void getPlayList(String id) {
        RequestParams params = new RequestParams();
        params.url = u62bu64au63au647.xorStrings("", "")+id;
        TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", "")).enqueue(new MusicTwoCallback(MusicTwoFragment.this));
    }
}
