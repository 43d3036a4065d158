/*
 * Serves two unrelated requests, chosen by kind. For kind 0, target is a ResourceHolder: success
 * hands the page to AppListFragment, and failure stops the list's refresh and reports the failure
 * to the fragment. For any other kind, target is a SharedPreferences: success logs the body and
 * stores a boolean true, and failure only logs.
 */
package com.lornerex.fragment;

import android.content.SharedPreferences;
import android.util.Log;

import com.lornerex.databinding.FragmentAppListBinding;
import com.bumptech.glide.u62bu64au63au647;

/**
 * Request callback used for two requests, picked by {@link #kind}: 0 hands the
 * page to {@link AppListFragment}; anything else sets a flag in
 * {@link SharedPreferences}.
 */
public final class ResultCallback extends HttpRequest.RequestCallback {
    public final int kind;           // 0: ResourceHolder of AppListFragment; otherwise SharedPreferences
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object htmlObj) {
        String html = (String) htmlObj;
        if (kind == 0) {
            // target must be a ResourceHolder whose fragment is an AppListFragment; anything else
            // throws a ClassCastException here.
            AppListFragment fragment = (AppListFragment) ((ResourceHolder) target).fragment;
            AppListFragment.handleResult(fragment, html);
        } else {
            Log.d(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + html);
            // For any non-zero kind, target must be a SharedPreferences.
            SharedPreferences sp = (SharedPreferences) target;
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(u62bu64au63au647.xorStrings("", ""), true);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        if (kind == 0) {
            e.printStackTrace();
            ResourceHolder holder = (ResourceHolder) target;
            FragmentAppListBinding binding = (FragmentAppListBinding) holder.binding;
            // The refresh indicator is stopped as failed before the fragment is told, and the
            // binding comes from the same holder.
            binding.srl.finishRefresh(false);
            AppListFragment.onLoadFailed((AppListFragment) holder.fragment);
        } else {
            // With any non-zero kind, a failure only logs, so the preference flag stays unset
            // until a request succeeds.
            Log.e(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + e.getMessage(), e);
        }
    }
}
