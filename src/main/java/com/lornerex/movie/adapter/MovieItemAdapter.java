/*
 * Binds one layout per row showing a text, an optional position label and an image. The label
 * comes from one map field when its string form is non-empty. Otherwise it comes from a second
 * field plus a suffix, and if that is empty too the label is hidden. The image is loaded with
 * Glide through a HeaderUrl that carries two fixed request headers.
 */
package com.lornerex.movie.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.media.TextHelpers;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemMovieOneBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

import imageload.HeaderUrl;
import imageload.RequestHeaders;
import imageload.RequestHeadersBuilder;

public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieItemAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> bean, int position, int viewtype, ArrayList<HashMap<String, Object>> array) {
        ItemMovieOneBinding inner = (ItemMovieOneBinding) binding;

        AppStatusUtils.setTextFromMap("", "", bean, inner.text);
        // String.valueOf turns a missing key or null value into "null", which is not empty, so
        // only a value whose text is "" falls through to the next check.
        if (!TextUtils.isEmpty(String.valueOf(bean.get(u62bu64au63au647.xorStrings("", ""))))) {
            inner.position.setVisibility(View.VISIBLE);
            AppStatusUtils.setTextFromMap("", "", bean, inner.position);
        } else {
            if (!TextUtils.isEmpty(String.valueOf(bean.get(u62bu64au63au647.xorStrings("", ""))))) {
                inner.position.setVisibility(View.VISIBLE);
                inner.position.setText(bean.get(u62bu64au63au647.xorStrings("", "")) + u62bu64au63au647.xorStrings("", ""));
            } else {
                // GONE also frees the label's space, and it is set explicitly because a recycled
                // row may still show a label from before.
                inner.position.setVisibility(View.GONE);
            }
        }

        String url = TextHelpers.mapText("", "", bean);
        RequestHeadersBuilder options = new RequestHeadersBuilder();
        options.addHeader(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));//设置请求头
        options.addHeader(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", ""));
        options.readOnly = true;
        RequestHeaders headers = new RequestHeaders(options.headers);
        // Wrapping the URL with the headers makes Glide send them with the image request.
        HeaderUrl glideUrl = new HeaderUrl(url, headers);
        com.bumptech.glide.RequestManager requestManager = Glide.with(context);
        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the image is
        // decoded at full size and then center-cropped. IMMEDIATE puts this load ahead of
        // lower-priority requests.
        AppStatusUtils.applyFlag(true, requestManager.as(Drawable.class).load(glideUrl).centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(inner.image);
    }

}
