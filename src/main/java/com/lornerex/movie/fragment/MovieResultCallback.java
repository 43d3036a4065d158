/*
 * Handles the response for the first page of the movie list. It ends the pull-to-refresh, parses
 * the JSON body into a map and takes one entry out. It then re-parses that entry as the row list
 * stored on the fragment and builds a fresh adapter over it in a three-column staggered grid. A
 * request failure reports the refresh as unsuccessful, while a parse error only prints its trace
 * and leaves the list as it was.
 */
package com.lornerex.movie.fragment;

import androidx.core.view.inputmethod.ItemClickDispatcher;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentMovieBinding;
import com.lornerex.movie.adapter.MovieItemAdapter;
import com.bumptech.glide.u62bu64au63au647;

import java.util.HashMap;

import json.GsonHelper;
import json.JsonParseException;
import network.RequestCallback;

public final class MovieResultCallback extends RequestCallback {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieResultCallback(MovieFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        // The refresh is marked successful before parsing begins, so a JsonParseException below
        // still ends the spinner with success.
        binding.srl.finishRefresh(true);
        try {
            HashMap<String, Object> hashMap = new GsonHelper().fromJson(body, new MovieFragmentMapToken().getType());
            // The extracted entry is serialized back to JSON and parsed again with the list token,
            // turning Gson's untyped nested values into the typed row list the adapter reads.
            MovieFragment.setListmap(fragment, new GsonHelper().fromJson(new GsonHelper().toJson(hashMap.get(u62bu64au63au647.xorStrings("", ""))), new MovieFragmentListToken().getType()));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // The layout manager and adapter are replaced on every refresh, so the grid restarts
            // from the new first page instead of appending to earlier rows.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            MovieItemAdapter adapter = new MovieItemAdapter(MovieFragment.getListmap(fragment));
            adapter.setOnItemClickListener(new ItemClickDispatcher(21, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        this.binding.srl.finishRefresh(false);
    }
}
