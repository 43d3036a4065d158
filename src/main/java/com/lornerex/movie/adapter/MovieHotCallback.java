/*
 * Handles the response for one hot-movie row. The JSON text is parsed into a map and the list
 * under a key from xorStrings is taken out of it. A new MovieItemAdapter over that list is then
 * attached to the row's RecyclerView with an animated transition.
 */
package com.lornerex.movie.adapter;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.ItemMovieHotBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

import network.RequestCallback;

import json.GsonHelper;

public final class MovieHotCallback extends RequestCallback {
    public final MovieHotAdapter adapter;
    public final ItemMovieHotBinding binding;

    public MovieHotCallback(MovieHotAdapter hotAdapter, ItemMovieHotBinding hotBinding) {
        adapter = hotAdapter;
        binding = hotBinding;
    }

    @Override
    public final void onSuccess(Object response) {
        String str = (String) response;
        HashMap<String, Object> map = new GsonHelper().fromJson(str, new MovieHotMapTypeToken().getType());
        // The value comes out of the first parse untyped, so it is turned back into JSON and
        // parsed again with the list token to get a list of maps.
        ArrayList<HashMap<String, Object>> list = new GsonHelper().fromJson(new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))), new MovieHotListTypeToken().getType());
        // Started before setAdapter so that the change of contents is animated.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        MovieItemAdapter mia = new MovieItemAdapter(list);
        mia.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(20, this));
        binding.rv.setAdapter(mia);
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
