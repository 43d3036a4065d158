/*
 * Handles the avatar list request. On success it ends the refresh on binding.srl, parses the body
 * in two nested steps into the fragment's map and list through its static setters, and installs a
 * new AvatarAdapter on binding.rv whose item clicks go to an ItemClickDispatcher built with this
 * callback.
 */
package com.lornerex.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.adapter.AvatarAdapter;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.FragmentAvatarBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class AvatarLoadCallback extends HttpUtil.RequestCallback<String> {
    public final AvatarFragament fragment;
    public final FragmentAvatarBinding binding;

    public AvatarLoadCallback(AvatarFragament avatarFragment, FragmentAvatarBinding fragmentAvatarBinding) {
        this.fragment = avatarFragment;
        this.binding = fragmentAvatarBinding;
    }

    @Override
    public final void onSuccess(String body) {
        // The refresh is reported as successful before parsing, so a body that later fails to
        // parse still ends the refresh as a success.
        this.binding.srl.finishRefresh(true);
        try {
            AvatarFragament.setMap(this.fragment, (HashMap<String, Object>) new json.GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // Swaps the map for its entry under the key from xorStrings. The toJson/fromJson round
            // trip turns that nested value into a HashMap, and the next step reads the list from
            // this inner map.
            AvatarFragament.setMap(this.fragment, (HashMap<String, Object>) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(AvatarFragament.getMap(this.fragment).get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            AvatarFragament.setListmap(this.fragment, (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(AvatarFragament.getMap(this.fragment).get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            // Begun before setAdapter so that AutoTransition animates the change the new adapter
            // causes.
            TransitionManager.beginDelayedTransition(this.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> avatarAdapter = new AvatarAdapter(AvatarFragament.getListmap(this.fragment));
            avatarAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(16, this));
            this.binding.rv.setAdapter(avatarAdapter);
        } catch (json.JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        this.binding.srl.finishRefresh(false);
    }
}
