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
        AvatarFragament avatarFragament = this.fragment;
        FragmentAvatarBinding fragmentAvatarBinding = this.binding;
        fragmentAvatarBinding.srl.finishLoadMore(true);
        try {
            AvatarFragament.setMap(avatarFragament, (HashMap) new GsonHelper().fromJson(str, new AvatarLoadMoreMapType().getType()));
            java.lang.reflect.Type type = new AvatarLoadMoreEntryType().getType();
            AvatarFragament.setMap(avatarFragament, (HashMap) new GsonHelper().fromJson(new GsonHelper().toJson(AvatarFragament.getMap(avatarFragament).get(u62bu64au63au647.xorStrings("", ""))), type));
            AvatarFragament.setListmap1(avatarFragament, (ArrayList) new GsonHelper().fromJson(new GsonHelper().toJson(AvatarFragament.getMap(avatarFragament).get(u62bu64au63au647.xorStrings("", ""))), new AvatarLoadMoreListType().getType()));
            AvatarFragament.getListmap(avatarFragament).addAll(AvatarFragament.getListmap1(avatarFragament));
            TransitionManager.beginDelayedTransition(fragmentAvatarBinding.rv, new AutoTransition());
            RecyclerView.Adapter adapter = fragmentAvatarBinding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            adapter.notifyItemRangeInserted(AvatarFragament.getListmap(avatarFragament).size() - AvatarFragament.getListmap1(avatarFragament).size(), AvatarFragament.getListmap1(avatarFragament).size());
        } catch (JsonParseException e) {
            e.printStackTrace();
            AvatarFragament.undoLoadMore(avatarFragament);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        this.binding.srl.finishLoadMore(false);
        AvatarFragament.undoLoadMore(this.fragment);
    }
}
