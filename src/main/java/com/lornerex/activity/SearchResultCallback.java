/*
 * Turns the app search response into the search screen's list. The JSON text is read into
 * ResultData; only when it is present and reports success is its data converted to AppListBean
 * entries, stored on the SearchActivity and shown through an AppListAdapter2. Both outcomes close
 * the shared loading dialog first.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;
import com.lornerex.adapter.AppListAdapter2;
import com.lornerex.bean.AppListBean;
import com.lornerex.bean.ResultData;
import com.lornerex.databinding.ActivitySearchBinding;

import java.util.ArrayList;

import json.GsonHelper;
import util.NetworkUtil;

/**
 * The app API's search answer: the found apps become the search list; a row opens the app's
 * details (dispatcher case 5).
 */
public final class SearchResultCallback extends network.RequestCallback {
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        dismissLoading();
        try {
            ResultData data = new GsonHelper().fromJson((String) response, TypeToken.get(ResultData.class));
            // A null or unsuccessful result leaves the stored list and the adapter as they were.
            if (data != null && data.getSuccess()) {
                // The data goes through toJson and back so Gson can rebuild it as AppListBean
                // objects.
                SearchActivity.setListmap(activity, (ArrayList) new GsonHelper().fromJson(
                        new GsonHelper().toJson(data.getData()), new TypeToken<ArrayList<AppListBean>>() {
                        }.getType()));
                AppListAdapter2 adapter = new AppListAdapter2(SearchActivity.getListmap(activity));
                adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(5, this));
                ((ActivitySearchBinding) activity.binding).rv.setAdapter(adapter);
            }
        } catch (Exception e) {
            // Parse errors are printed only; nothing on screen changes.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        dismissLoading();
        e.printStackTrace();
    }

    private static void dismissLoading() {
        if (NetworkUtil.loadingDialog != null) {
            NetworkUtil.loadingDialog.dismiss();
        }
    }
}
