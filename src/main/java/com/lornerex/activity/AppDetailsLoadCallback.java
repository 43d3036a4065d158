/*
 * Handles the reply to the app-details request made by AppDetailsActivity. It parses the JSON body
 * into the activity's map and reads one entry of that map back as a list. When the list has at
 * least eight items, it cuts the list down to eight picked at random. It then shows the list in
 * the activity's RecyclerView through an AppAdapter. The owner's activity is cast to
 * AppDetailsActivity, so this callback works only for handlers built by that screen, and failed
 * requests are ignored.
 */
package com.lornerex.activity;

import com.lornerex.adapter.AppAdapter;
import com.lornerex.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppDetailsLoadCallback extends network.RequestCallback {
    /**
     * Holds the handler whose activity receives the parsed data; it is read again for each
     * response.
     */
    public final ResponseHandler owner;

    public AppDetailsLoadCallback(ResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response) {
        // The response must be a String; any other type throws ClassCastException before parsing
        // starts.
        String json = (String) response;
        ResponseHandler self = owner;
        try {
            // 解析数据
            ((AppDetailsActivity)self.activity).map = (HashMap) new json.GsonHelper().fromJson(json, new AppDetailsMapTypeToken().getType());
            // 随机取八条数据
            AppDetailsActivity.setListmap(((AppDetailsActivity)self.activity),(ArrayList) new json.GsonHelper().fromJson(new json.GsonHelper().toJson(((AppDetailsActivity)self.activity).map.get(com.bumptech.glide.u62bu64au63au647.xorStrings("",""))), new AppDetailsListTypeToken().getType()));
            // A list with fewer than eight items is shown whole and in its order; a longer list is
            // replaced by exactly eight items.
            if (AppDetailsActivity.getListmap(((AppDetailsActivity)self.activity)).size() >= 8) {
                ArrayList<HashMap<String, Object>> randomList = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    // Each picked item is removed, so the eight picks are distinct: with 10 items
                    // the first draw has 10 indices, the next 9, down to 3 on the eighth.
                    int index = (int) (Math.random() * AppDetailsActivity.getListmap(((AppDetailsActivity)self.activity)).size());
                    randomList.add((HashMap<String, Object>) AppDetailsActivity.getListmap(((AppDetailsActivity)self.activity)).remove(index));
                }
                AppDetailsActivity.setListmap(((AppDetailsActivity)self.activity),randomList);
            }
            // 适配器
            BaseAdapter<HashMap<String, Object>> adapter = new AppAdapter(AppDetailsActivity.getListmap(((AppDetailsActivity)self.activity)));
            adapter.setOnItemClickListener(new androidx.core.view.inputmethod.ItemClickDispatcher(2, this));
            // Nested scrolling is turned off so the list moves with its enclosing scroll container
            // instead of scrolling on its own.
            AppDetailsActivity.getBinding(((AppDetailsActivity)self.activity)).rv.setNestedScrollingEnabled(false);
            AppDetailsActivity.getBinding(((AppDetailsActivity)self.activity)).rv.setAdapter(adapter);
        } catch (json.JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) { /* ignored */ }
}
