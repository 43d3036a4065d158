/*
 * Handles the notice list answer. It ends the refresh as succeeded or failed, parses the body into
 * a map, and stops unless the success field reads as true. Otherwise it stores the data list on
 * the fragment and puts a new adapter over that stored list on the recycler. The adapter takes the
 * list read back from the fragment, so it shows exactly what was stored.
 */
package com.lornerex.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.adapter.InformListAdapter;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.FragmentInformListBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import network.RequestCallback;

/** The notice list's answer: {success, data: [notice]} into the fragment's list; a row goes to the item dispatcher (kind 19). */
public final class InformListCallback extends RequestCallback {
    public final InformListFragment informFragment;
    public final FragmentInformListBinding binding;

    public InformListCallback(InformListFragment informFragment, FragmentInformListBinding binding) {
        this.informFragment = informFragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object response) {
        // The pull ends as successful even when the answer turns out unsuccessful or unparseable,
        // so only a network failure shows as a failed refresh.
        binding.srl.finishRefresh(true);
        try {
            HashMap<String, Object> answer = new json.GsonHelper().fromJson(String.valueOf(response), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // String.valueOf followed by parseBoolean makes a missing field ("null"), or anything
            // other than true in any letter case, count as failure.
            if (!Boolean.parseBoolean(String.valueOf(answer.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))))) {
                return;
            }
            // The data value is written back to JSON and parsed again, so Gson rebuilds it as a
            // list of maps with the full generic type.
            InformListFragment.setListmap(informFragment, (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(answer.get(com.bumptech.glide.u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new InformListAdapter(InformListFragment.getListmap(informFragment));
            adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(19, this));
            binding.rv.setAdapter(adapter);
        } catch (json.JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        binding.srl.finishRefresh(false);
    }
}
