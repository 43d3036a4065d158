/*
 * Handles the response to the header request made by MusicPlayListAdapter. The JSON body is parsed
 * into a map, one entry is re-serialized and parsed as a list, and the first element's nested list
 * feeds a new MusicPlayListTwoAdapter. That adapter gets an item click dispatcher and is attached
 * to the header binding's RecyclerView.
 */
package com.lornerex.music.adapter;

import androidx.core.view.inputmethod.ItemClickDispatcher;

import com.lornerex.databinding.ItemMusicHeaderBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonHelper;
import network.RequestCallback;

public final class PlayListHeaderCallback extends RequestCallback {
	
public final MusicPlayListAdapter adapter;

public final ItemMusicHeaderBinding binding;

public PlayListHeaderCallback(MusicPlayListAdapter adapter, ItemMusicHeaderBinding binding) {
this.adapter = adapter;
this.binding = binding;
}

@Override
public final void onSuccess(Object response) {
final String body = (String) response;
// Re-serializing with toJson and parsing again turns Gson's generic nested values into the typed
// list and map shapes given by the tokens.
HashMap<String, Object> responseMap = new GsonHelper().fromJson(body, new PlayListHeaderMapToken().getType());
ArrayList<HashMap<String, Object>> dataList = new GsonHelper().fromJson(new GsonHelper().toJson(responseMap.get(u62bu64au63au647.xorStrings("", ""))), new PlayListHeaderListToken().getType());
// Only the first list element is used, so an empty list throws IndexOutOfBoundsException here.
MusicPlayListTwoAdapter playListsAdapter = new MusicPlayListTwoAdapter(new GsonHelper().fromJson(new GsonHelper().toJson(dataList.get(0).get(u62bu64au63au647.xorStrings("", ""))), new PlayListHeaderItemsToken().getType()));
playListsAdapter.setOnItemClickListener(new ItemClickDispatcher(23, this));
// A cache of 99 keeps up to 99 off-screen item views bound, so scrolling back does not rebind
// them.
binding.rv.setItemViewCacheSize(99);
binding.rv.setAdapter(playListsAdapter);
}

/**
 * A failure leaves the header's RecyclerView without an adapter.
 */
@Override
public final void onFailure(Exception exception) {
}}
