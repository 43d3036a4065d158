/*
 * Fetches a tag list when lazily loaded, showing a loading indicator and passing the reply to
 * PlayListAllLoadCallback. The fragment keeps two lists, fragments and tagNames, that nothing in
 * this class fills. They stay empty until outside code adds to them through the static getters.
 */
package com.lornerex.music.fragment;

import android.os.Bundle;
import android.support.v4.media.TextHelpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentPlaylistAllBinding;
import com.bumptech.glide.u62bu64au63au647;

import model.RequestParams;
import util.NetworkUtil;

import java.util.ArrayList;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {

    private ArrayList<Fragment> fragments=new ArrayList<Fragment>();
    private ArrayList<String> tagNames=new ArrayList<String>();
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {

    }



    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    public void getRcmTagList() {
        NetworkUtil.showLoading(context);
        RequestParams params = new RequestParams();
        params.url = u62bu64au63au647.xorStrings("", "");
        TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", "")).enqueue(new PlayListAllLoadCallback(PlayListAllFragment.this));
    }


    /**
     * Returns the live list, not a copy, so callers that add to it change this fragment's state.
     */
    public static ArrayList<Fragment> getFragments(PlayListAllFragment fragment) {
        return fragment.fragments;
    }

    public static ArrayList<String> getTagNames(PlayListAllFragment fragment) {
        return fragment.tagNames;
    }
}
