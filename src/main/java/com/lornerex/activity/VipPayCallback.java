/*
 * Handles the VIP goods response. The JSON string is parsed into a map, and when its status flag
 * is true the goods list is extracted, stored on VipActivity and shown in a horizontal
 * RecyclerView with an animated transition. Parse errors and request failures only print a stack
 * trace.
 */
package com.lornerex.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.lornerex.adapter.PayGoodsAdapter;
import com.bumptech.glide.u62bu64au63au647;

import network.RequestCallback;
import json.GsonHelper;
import json.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

public final class VipPayCallback extends RequestCallback {

    public final VipActivity activity;

    public VipPayCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        String result = (String) response;
        VipActivity activity = this.activity;
        try {
            HashMap responseMap = (HashMap) new GsonHelper().fromJson(result,
                    new VipHashMapTypeToken().getType()
            );
            // A missing flag entry would throw NullPointerException when unboxed, and the
            // JsonParseException handler does not catch that.
            if ((boolean) responseMap.get(u62bu64au63au647.xorStrings("", ""))) {
                // The list entry is written back to JSON and parsed again with VipListTypeToken's
                // type, so the stored list gets that token's element type.
                VipActivity.setData(activity, (ArrayList) new GsonHelper().fromJson(
                        new GsonHelper().toJson(responseMap.get(
                                u62bu64au63au647.xorStrings("", ""))),
                        new VipListTypeToken().getType()
                ));
                System.out.println(VipActivity.getData(activity));
                // Started before the new layout manager and adapter are set so that the change is
                // animated.
                TransitionManager.beginDelayedTransition(
                        VipActivity.getBinding(activity).rv, new AutoTransition()
                );
                PayGoodsAdapter adapter = new PayGoodsAdapter(VipActivity.getData(activity));
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        activity, LinearLayoutManager.HORIZONTAL, false
                );
                VipActivity.getBinding(activity).rv.setLayoutManager(layoutManager);
                VipActivity.getBinding(activity).rv.setAdapter(adapter);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
