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
HashMap<String, Object> typeHashMapTask = (HashMap<String, Object>)(new GsonHelper().fromJson(body, new MusicPlayListAdapter$1$1().getType()));
ArrayList<HashMap<String, Object>> typeArrayListHashMapTask = (ArrayList<HashMap<String, Object>>)(new GsonHelper().fromJson((new GsonHelper().toJson(typeHashMapTask.get(u62bu64au63au647.xorStrings("", "")))), new MusicPlayListAdapter$1$2().getType()));
MusicPlayListTwoAdapter adapter = new MusicPlayListTwoAdapter((ArrayList<HashMap<String, Object>>)(new GsonHelper().fromJson((new GsonHelper().toJson(typeArrayListHashMapTask.get(0).get(u62bu64au63au647.xorStrings("", "")))), new MusicPlayListAdapter$1$3().getType())));
adapter.setOnItemClickListener(new ItemClickDispatcher(23, this));
binding.rv.setItemViewCacheSize(99);
binding.rv.setAdapter(adapter);
}

@Override
public final void onFailure(Exception exception) {
}}
