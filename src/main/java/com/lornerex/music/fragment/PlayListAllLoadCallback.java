/*
 * Builds the playlist-category screen from one response. The second group in the response holds
 * tags. For each tag a PlayListFragment is created with one tag value as its argument and added,
 * along with the tag's name, to the parent fragment's lists. When all tags are done, a ViewPager2
 * is filled with those fragments and a vertical button list with the tags.
 */
package com.lornerex.music.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.activity.tools.ToolCallbackDispatcher;
import com.lornerex.adapter.ViewPager2Adapter;
import com.lornerex.databinding.FragmentPlaylistAllBinding;
import com.lornerex.movie.adapter.MovieButtonAdapter;
import com.bumptech.glide.u62bu64au63au647;
import com.google.gson.reflect.TypeToken;
import util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonParseException;

//歌单默认加载
public final class PlayListAllLoadCallback extends network.RequestCallback {
    public final PlayListAllFragment fragment;

    public PlayListAllLoadCallback(PlayListAllFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void onSuccess(Object response) {
        String body = (String) response;
        NetworkUtil.loadingDialog.dismiss();
        try {
            HashMap<String, Object> responseMap = (HashMap<String, Object>) new json.GsonHelper().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The top-level array of groups is taken from one field of the body.
            ArrayList groups = (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(responseMap.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // Only the group at index 1 is read; with fewer than two groups this throws
            // IndexOutOfBoundsException, which the catch does not handle.
            ArrayList tags = (ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(((HashMap) groups.get(1)).get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            int i = 0;
            // The loop body creates one page per tag, and the branch at the top builds the UI once
            // every tag has been processed, then returns.
            while (true) {
                if (i >= tags.size()) {
                    PlayListAllFragment playListAllFragment = this.fragment;
                    // The pages come from the fragments list filled in the loop, so page i belongs
                    // to tag i.
                    ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(playListAllFragment.requireActivity(), PlayListAllFragment.getFragments(playListAllFragment));
                    ((FragmentPlaylistAllBinding) playListAllFragment.binding).viewPager.setOffscreenPageLimit(3);
                    ((FragmentPlaylistAllBinding) playListAllFragment.binding).viewPager.setAdapter(viewPager2Adapter);
                    ((FragmentPlaylistAllBinding) playListAllFragment.binding).viewPager.setUserInputEnabled(false);
                    MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(tags);
                    // Tag clicks go through ToolCallbackDispatcher, which holds this callback and
                    // the adapter.
                    movieButtonAdapter.setOnItemClickListener(new ToolCallbackDispatcher(6, this, movieButtonAdapter));
                    // Tag 0 is highlighted because the pager starts on page 0 and swiping is
                    // turned off above.
                    movieButtonAdapter.setSelection(0);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(playListAllFragment.context);
                    TransitionManager.beginDelayedTransition(((FragmentPlaylistAllBinding) playListAllFragment.binding).flRv, new AutoTransition());
                    ((FragmentPlaylistAllBinding) playListAllFragment.binding).flRv.setLayoutManager(linearLayoutManager);
                    ((FragmentPlaylistAllBinding) playListAllFragment.binding).flRv.setAdapter(movieButtonAdapter);
                    return;
                }
                Bundle bundle = new Bundle();
                // Each page gets a single string from its tag map, and String.valueOf gives "null"
                // when the field is absent.
                bundle.putString(u62bu64au63au647.xorStrings("", ""), String.valueOf(((HashMap) tags.get(i)).get(u62bu64au63au647.xorStrings("", ""))));
                PlayListFragment playListFragment = new PlayListFragment();
                playListFragment.setArguments(bundle);
                // Fragments and names are appended in the same order, which keeps the two lists
                // aligned by index.
                PlayListAllFragment.getFragments(this.fragment).add(playListFragment);
                PlayListAllFragment.getTagNames(this.fragment).add(String.valueOf(((HashMap) tags.get(i)).get(u62bu64au63au647.xorStrings("", ""))));
                i++;
            }
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onFailure(Exception exc) {
        NetworkUtil.loadingDialog.dismiss();
    }
}
