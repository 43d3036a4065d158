/*
 * Handles the reply to an avatar request: on success it parses the JSON body in three nested steps
 * into the owning AvatarActivity's map and listmap fields. It then builds one AvatarFragament and
 * one tab title per list entry, puts the fragments into the activity's ViewPager2 through
 * ViewPager2Adapter, and links the tabs to it with TabMediator. Both success and failure dismiss
 * the shared NetworkUtil loading dialog first.
 */
package com.lornerex.activity.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.databinding.ActivityAvatarBinding;
import com.lornerex.fragment.AvatarFragament;

import java.util.ArrayList;
import java.util.HashMap;

import network.RequestCallback;

import json.GsonHelper;
import json.JsonParseException;

import util.NetworkUtil;

import tablayout.TabMediator;

public final class AvatarLoadCallback extends RequestCallback {
	public final AvatarActivity activity;
	
	public AvatarLoadCallback(AvatarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(Object body) {
		String jsonStr = (String) body;
		AvatarActivity activity = this.activity;
		NetworkUtil.loadingDialog.dismiss();
		try {
			activity.map = (HashMap) new GsonHelper().fromJson(jsonStr, new AvatarResponseMapTypeToken().getType());
			// Each nesting level is turned back into JSON and parsed again with its own type
			// token, so the inner value becomes a HashMap of the declared type; map is
			// overwritten, keeping only that inner object.
			activity.map = (HashMap) new GsonHelper().fromJson(new GsonHelper().toJson(activity.map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new AvatarDataMapTypeToken().getType());
			// Reads the tab list from the inner map just stored in map, so this line must run
			// after the previous one.
			activity.listmap = (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(activity.map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new AvatarTabListTypeToken().getType());
			
			ArrayList<Fragment> fragments = new ArrayList<>();
			ArrayList<String> titles = new ArrayList<>();
			
			((ActivityAvatarBinding) activity.binding).viewpager.setOffscreenPageLimit(activity.listmap.size());
			
			// Fragments and titles are added in the same order, so page i in the pager matches
			// title i given to TabTitleBinder; an empty list leaves both lists empty.
			for (int i = 0; i < activity.listmap.size(); i++) {
				fragments.add(new AvatarFragament(String.valueOf(((HashMap) activity.listmap.get(i)).get(com.bumptech.glide.u62bu64au63au647.xorStrings("", "")))));
				titles.add(String.valueOf(((HashMap) activity.listmap.get(i)).get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))));
			}
			
			ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) activity.context, fragments);
			((ActivityAvatarBinding) activity.binding).viewpager.setAdapter(adapter);
			
			TabMediator mediator = new TabMediator(((ActivityAvatarBinding) activity.binding).tabs, ((ActivityAvatarBinding) activity.binding).viewpager, new TabTitleBinder(titles, 0));
			mediator.attach();
		} catch (JsonParseException e) { e.printStackTrace(); }
	}
	
	@Override
	public final void onFailure(Exception error) {
		NetworkUtil.loadingDialog.dismiss();
	}
}
