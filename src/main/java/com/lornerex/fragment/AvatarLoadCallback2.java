/*
 * Handles the response to an avatar load-more request. It parses the JSON into nested maps,
 * appends the new page of entries to the fragment's list and animates the inserted range in the
 * RecyclerView. On a parse error or a failed request, the fragment's load-more state is rolled
 * back through undoLoadMore.
 */
package com.lornerex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.databinding.FragmentAvatarBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.RequestCallback;
import json.GsonHelper;
import json.JsonParseException;

// Avatar paging callback.
public final class AvatarLoadCallback2 extends RequestCallback {
    public final AvatarFragament fragment;
    public final FragmentAvatarBinding binding;

    public AvatarLoadCallback2(AvatarFragament avatarFragament, FragmentAvatarBinding fragmentAvatarBinding) {
        this.fragment = avatarFragament;
        this.binding = fragmentAvatarBinding;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // The load-more footer is marked finished before parsing, so a later parse error still
        // leaves it closed and only the data is undone.
        binding.srl.finishLoadMore(true);
        try {
            // Parsing takes two passes: first the whole body, then one nested value is
            // re-serialized and parsed again, and it replaces the stored map.
            AvatarFragament.setMap(fragment, (HashMap) new GsonHelper().fromJson(str, new AvatarLoadMoreMapType().getType()));
            java.lang.reflect.Type type = new AvatarLoadMoreEntryType().getType();
            AvatarFragament.setMap(fragment, (HashMap) new GsonHelper().fromJson(new GsonHelper().toJson(AvatarFragament.getMap(fragment).get(u62bu64au63au647.xorStrings("", ""))), type));
            // The page rows come from a value inside the inner map; the Gson round trip turns that
            // untyped object into the list type.
            AvatarFragament.setListmap1(fragment, (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(AvatarFragament.getMap(fragment).get(u62bu64au63au647.xorStrings("", ""))), new AvatarLoadMoreListType().getType()));
            AvatarFragament.getListmap(fragment).addAll(AvatarFragament.getListmap1(fragment));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            // A missing adapter throws NullPointerException here, which is not caught because only
            // JsonParseException is handled.
            Objects.requireNonNull(adapter);
            // The start index is the new size minus the page size; for example, 20 existing rows
            // plus 10 new ones give a range starting at 20 with a count of 10.
            adapter.notifyItemRangeInserted(AvatarFragament.getListmap(fragment).size() - AvatarFragament.getListmap1(fragment).size(), AvatarFragament.getListmap1(fragment).size());
        } catch (JsonParseException e) {
            e.printStackTrace();
            AvatarFragament.undoLoadMore(fragment);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // The request failed, so load-more is finished as unsuccessful and the load-more state is
        // undone, the same as on the parse-error path.
        this.binding.srl.finishLoadMore(false);
        AvatarFragament.undoLoadMore(this.fragment);
    }
}
