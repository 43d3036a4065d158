/*
 * Handles a load-more response for the movie search list. The new page is parsed into the
 * fragment's more-list, appended to its main list, and announced to the existing adapter as an
 * inserted range. Parse errors and a missing adapter are both routed to onFailure, which ends the
 * load-more as failed and lowers the fragment's ye value by one.
 */
package com.lornerex.movie.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.databinding.FragmentMovieBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.HashMap;
import java.util.Objects;

import json.GsonHelper;
import json.JsonParseException;
import network.RequestCallback;

public final class MovieSearchResultCallback extends RequestCallback {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieSearchResultCallback(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object response) {
        String str = (String) response;
        try {
            // The more-list's size after the assignment below is used as the insert count, so it
            // must hold only this response's rows.
            MovieSearchFragment.getMoreListmap(fragment).clear();
            HashMap<String, Object> hashMap = new GsonHelper().fromJson(str, new MovieSearchMapToken().getType());
            MovieSearchFragment.setMoreListmap(fragment, new GsonHelper().fromJson(new GsonHelper().toJson(hashMap.get(u62bu64au63au647.xorStrings("", ""))), new MovieSearchListToken().getType()));
            MovieSearchFragment.getListmap(fragment).addAll(MovieSearchFragment.getMoreListmap(fragment));
            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            // The start index is the total after appending minus the new rows. For example, 20
            // existing rows plus 10 new ones give size 30, so positions 20 through 29 are reported
            // as inserted.
            adapter.notifyItemRangeInserted(MovieSearchFragment.getListmap(fragment).size() - MovieSearchFragment.getMoreListmap(fragment).size(), MovieSearchFragment.getMoreListmap(fragment).size());
            binding.getRoot().finishLoadMore(true);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure(e);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this.binding.getRoot().finishLoadMore(false);
        // ye drops by one on every failure, including the parse errors that onSuccess forwards
        // here.
        MovieSearchFragment.setYe(fragment, MovieSearchFragment.getYe(fragment) - 1);
    }
}
