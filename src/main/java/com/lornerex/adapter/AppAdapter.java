/*
 * Shows each map entry as an ItemAppBinding row with a name and a Glide-loaded icon. onBindView
 * pulls fields from the map with TextHelpers.mapText. It decodes the name with NetworkUtil.decode
 * when the text contains one of two markers, and prefixes the image path when it lacks a marker.
 * glide then loads the result into tp1.
 */
package com.lornerex.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.media.TextHelpers;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemAppBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u62bu64au63au647;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import util.NetworkUtil;

public class AppAdapter extends BaseAdapter<HashMap<String, Object>> {


    public AppAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // A single row type, so every row uses the same binding.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int pos, ArrayList<HashMap<String, Object>> data) {
        ItemAppBinding binding = (ItemAppBinding) viewBinding;
        String html;
        // The text is checked for two markers in turn. Each hit re-reads the field and decodes it
        // with NetworkUtil.decode, and text matching neither marker shows as empty.
        String text = TextHelpers.mapText("", "",data.get(position));
        if (text.contains(u62bu64au63au647.xorStrings("", ""))) {
            html = NetworkUtil.decode(TextHelpers.mapText("", "",data.get(position)), "",u62bu64au63au647.xorStrings("", ""));
        } else if (text.contains(u62bu64au63au647.xorStrings("", ""))) {
            html = NetworkUtil.decode(TextHelpers.mapText("", "",data.get(position)), "",u62bu64au63au647.xorStrings("", ""));
        } else {
            html = "";
        }
        binding.txt1.setText(html);

        String img = TextHelpers.mapText("", "",data.get(position));
         // An image path without the marker, and not equal to a given value, gets a prefix; any
         // other path passes unchanged.
         if (!img.contains(u62bu64au63au647.xorStrings("", ""))) {
            if (!u62bu64au63au647.xorStrings("", "").equals(img)) {
                img = u62bu64au63au647.xorStrings("", "").concat(img);
            }
        }

         glide(binding.tp1, img);
    }

    private void glide(ImageView img, String url) {
        // Loads the URL center-cropped and resized to 72dp square, showing the logo drawable while
        // the request is pending.
        RequestBuilder<Drawable> request = Glide.with(context).load(url).centerCrop()
                .override(NetworkUtil.dp2px(context, 72), NetworkUtil.dp2px(context, 72))

                .placeholder(R.drawable.logo);
        request.into(img);
    }


}
