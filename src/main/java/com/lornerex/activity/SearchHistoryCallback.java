/*
 * Turns a search response into the search screen's list. It closes the shared loading dialog,
 * parses the JSON text into a map kept on the SearchActivity, converts one list entry of that map
 * into string-keyed maps for an AppListAdapter, and sets that adapter on the screen's rv view.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;
import com.lornerex.adapter.AppListAdapter;
import com.lornerex.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.u62bu64au63au647;
import json.GsonHelper;
import util.NetworkUtil;

/**
 * The share page's search answer (the request ResponseHandler type 5 sends): a JSON map whose list
 * holds the found files; they become the search list, and a row opens the share-page details
 * (dispatcher case 4).
 */
public final class SearchHistoryCallback extends network.RequestCallback {
    public final ResponseHandler holder;

    public SearchHistoryCallback(ResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object response) {
        // Closing the dialog before parsing means it goes away even when parsing throws.
        if (NetworkUtil.loadingDialog != null) {
            NetworkUtil.loadingDialog.dismiss();
        }
        SearchActivity activity = (SearchActivity) holder.activity;
        try {
            HashMap<String, Object> map = new GsonHelper().fromJson((String) response,
                    new TypeToken<HashMap<String, Object>>() {
                    }.getType());
            SearchActivity.setLanZouMap(activity, map);
            // The entry is written back to JSON and read again, which turns Gson's untyped value
            // into a list of maps; a missing entry serializes to null and reads back as null.
            ArrayList<HashMap<String, Object>> list = new GsonHelper().fromJson(
                    new GsonHelper().toJson(map.get(u62bu64au63au647.xorStrings("", ""))),
                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
            // Null becomes an empty list, so the adapter is always given a list.
            SearchActivity.setLanZoulistMap(activity, list == null ? new ArrayList<>() : list);
            AppListAdapter adapter = new AppListAdapter(SearchActivity.getUrl(activity),
                    SearchActivity.getLanZoulistMap(activity), false);
            adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(4, this));
            ((ActivitySearchBinding) activity.binding).rv.setAdapter(adapter);
        } catch (Exception e) {
            // Parse errors are only printed; an adapter set by an earlier response stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (NetworkUtil.loadingDialog != null) {
            NetworkUtil.loadingDialog.dismiss();
        }
        // On failure the dialog still closes and the list is left as it was.
        e.printStackTrace();
    }
}
