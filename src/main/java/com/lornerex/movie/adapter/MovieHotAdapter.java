/*
 * Binds each row of a hot list: a text value read from the row map picks a request type and how
 * the title is filled. It then builds a URL from fixed parts, that type and a row field, and
 * enqueues an asynchronous request. The request's MovieHotCallback gets this adapter and the row
 * binding to fill in once the response arrives.
 */
package com.lornerex.movie.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.TextHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMovieHotBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

import model.RequestParams;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieHotAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        // Using the position as view type gives each row its own type, so a holder is reused only
        // for the same position.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieHotBinding.class;
    }

    @SuppressLint({"RestrictedApi", ""})
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> bean, int position, int viewtype, ArrayList<HashMap<String, Object>> array) {
        ItemMovieHotBinding inner = (ItemMovieHotBinding) binding;

        // Lets the nested list keep up to 99 off-screen child views without rebinding them.
        inner.rv.setItemViewCacheSize(99);
        //屏蔽点击事件
        inner.newGo.setOnClickListener(view -> {
        });
        // The default type is kept when the mapped text matches neither value, and in that case
        // the title is not set here.
        String type = u62bu64au63au647.xorStrings("", "");

        if (TextHelpers.mapText("", "", bean).equals(u62bu64au63au647.xorStrings("", ""))) {
            type = u62bu64au63au647.xorStrings("", "");
            // The leading empty string forces string concatenation; a missing key shows up as the
            // text "null".
            inner.title.setText("" + bean.get(u62bu64au63au647.xorStrings("", "")) + bean.get(u62bu64au63au647.xorStrings("", "")));
        } else if (TextHelpers.mapText("", "", bean).equals(u62bu64au63au647.xorStrings("", ""))) {
            type = u62bu64au63au647.xorStrings("", "");
            AppStatusUtils.setTextFromMap("", "", bean, inner.title);
        }

        RequestParams params = new RequestParams();
        // A new request is built and enqueued each time a row is bound, including rebinding after
        // scrolling.
        params.url = u62bu64au63au647.xorStrings("", "") + type + u62bu64au63au647.xorStrings("", "") + bean.get(u62bu64au63au647.xorStrings("", "")) + u62bu64au63au647.xorStrings("", "");

        TextHelpers.buildRequest(params, u62bu64au63au647.xorStrings("", ""))
          .enqueue(new MovieHotCallback(this, inner));
    }

}
