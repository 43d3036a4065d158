/*
 * Handles a first-page response for MovieSearchFragment. The list under a key from xorStrings
 * replaces the fragment's listmap, and a new MovieOneAdapter over that same list is set on a
 * two-column staggered grid. A failed request ends the refresh as failed and leaves the list
 * alone.
 */
package com.lornerex.movie.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.FragmentMovieBinding;
import com.lornerex.movie.adapter.MovieOneAdapter;
import com.bumptech.glide.u62bu64au63au647;

import java.util.HashMap;

import json.JsonParseException;
import json.GsonHelper;
import network.RequestCallback;

public final class MovieRefreshCallback extends RequestCallback {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieRefreshCallback(MovieSearchFragment searchFragment, FragmentMovieBinding fragmentMovieBinding) {
        fragment = searchFragment;
        binding = fragmentMovieBinding;
    }

    @Override
    public final void onSuccess(Object response) {
        String s = (String) response;
        // The refresh indicator is finished as successful before parsing, so a parse error below
        // only prints its stack trace and does not call onFailure.
        binding.getRoot().finishRefresh(true);
        try {
            HashMap<String, Object> map = new GsonHelper().fromJson(s, new MovieSearchMapToken().getType());
            MovieSearchFragment.setListmap(fragment, new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), new MovieSearchListToken().getType()));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // The adapter gets the same list object as listmap, so later appends to listmap can be
            // shown with range notifications.
            BaseAdapter<HashMap<String, Object>> moa = new MovieOneAdapter(MovieSearchFragment.getListmap(fragment));
            moa.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(22, this));
            binding.rv.setAdapter(moa);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        binding.getRoot().finishRefresh(false);
    }
}
