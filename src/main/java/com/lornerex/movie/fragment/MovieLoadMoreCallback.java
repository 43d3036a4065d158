/*
 * Appends one load-more page to the MovieFragment list. The new items replace morelistmap, are
 * added to the end of listmap, and only the inserted range is notified to the adapter. A parse
 * error or null along the way goes to onFailure, which ends the indicator as failed and undoes the
 * offset step.
 */
package com.lornerex.movie.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentMovieBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.HashMap;
import java.util.Objects;

import json.JsonParseException;
import json.GsonHelper;
import network.RequestCallback;

public final class MovieLoadMoreCallback extends RequestCallback {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieLoadMoreCallback(MovieFragment movieFragment, FragmentMovieBinding fragmentMovieBinding) {
        fragment = movieFragment;
        binding = fragmentMovieBinding;
    }

    @Override
    public final void onSuccess(Object response) {
        String s = (String) response;
        try {
            // Empties the previous page first, so a failed parse leaves no stale items in
            // morelistmap.
            MovieFragment.getMoreListmap(fragment).clear();
            HashMap<String, Object> map = new GsonHelper().fromJson(s, new MovieFragmentMapToken().getType());
            MovieFragment.setMoreListmap(fragment, new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), new MovieFragmentListToken().getType()));
            MovieFragment.getListmap(fragment).addAll(MovieFragment.getMoreListmap(fragment));
            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            // Having no adapter yet throws NullPointerException, which is caught below and treated
            // as a failure.
            Objects.requireNonNull(adapter);
            // The range starts at the old size: with 30 items shown and 30 new ones, the size is
            // 60, so the range starts at 30 with a count of 30.
            adapter.notifyItemRangeInserted(MovieFragment.getListmap(fragment).size() - MovieFragment.getMoreListmap(fragment).size(), MovieFragment.getMoreListmap(fragment).size());
            binding.getRoot().finishLoadMore(true);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure(e);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        binding.getRoot().finishLoadMore(false);
        MovieFragment.setYe(fragment, MovieFragment.getYe(fragment) - 30);
    }
}
