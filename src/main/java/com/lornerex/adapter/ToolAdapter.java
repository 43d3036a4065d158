/*
 * Binds home tool rows from maps: name and content text, an icon drawable, and a background
 * gradient built from two colors held in one string. onCreateView gives every row the same binding
 * class, whatever view type the row reports.
 */
package com.lornerex.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.media.TextHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.activity.AppStatusUtils;
import com.lornerex.base.BaseAdapter;
import com.lornerex.databinding.ItemHomeOneToolBinding;
import com.bumptech.glide.u62bu64au63au647;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ToolAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Each position reports its own view type, but onCreateView ignores viewType.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneToolBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemHomeOneToolBinding itemHomeOneToolBinding = (ItemHomeOneToolBinding) binding;
        AppStatusUtils.setTextFromMap("", "", data, itemHomeOneToolBinding.name);
        AppStatusUtils.setTextFromMap("", "", data, itemHomeOneToolBinding.content);
        // The value must already be a Drawable or the cast throws. A null value clears the image.
        itemHomeOneToolBinding.icon.setImageDrawable((Drawable) data.get(u62bu64au63au647.xorStrings("", "")));
        // Two colors in one value, used as a diagonal gradient
        int startColor = Color.parseColor(TextHelpers.mapText("", "", data).split(u62bu64au63au647.xorStrings("", ""))[0]);
        // The same value is looked up and split twice. The split needs at least two parts, and
        // each part must be a color Color.parseColor accepts, such as "#FF6A00", or it throws
        // IllegalArgumentException.
        int endColor = Color.parseColor(TextHelpers.mapText("", "", data).split(u62bu64au63au647.xorStrings("", ""))[1]);
        // TL_BR runs from startColor at the top-left to endColor at the bottom-right.
        itemHomeOneToolBinding.musicBack.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor}));
    }
}
