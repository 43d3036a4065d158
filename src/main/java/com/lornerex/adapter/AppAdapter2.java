/*
 * Binds AppListBean items to ItemAppBinding rows, setting the name text and loading the icon URL
 * with Glide. The icon is center-cropped to 72dp square, with the logo as placeholder. Unlike
 * AppAdapter, it uses the bean's fields directly, with no decoding or prefixing.
 */
package com.lornerex.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lornerex.base.BaseAdapter;
import com.lornerex.bean.AppListBean;
import com.lornerex.databinding.ItemAppBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;

import util.NetworkUtil;

public class AppAdapter2 extends BaseAdapter<AppListBean> {

    public AppAdapter2(ArrayList<AppListBean> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, AppListBean item) {
        // One row type for all items.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, AppListBean item, int position, int pos, ArrayList<AppListBean> data) {
        ItemAppBinding binding = (ItemAppBinding) viewBinding;
        binding.txt1.setText(data.get(position).getName());

        // The override size is converted from dp with NetworkUtil.dp2px, so the decoded bitmap
        // matches the 72dp icon slot at any screen density.
        RequestBuilder<Drawable> request = Glide.with(context).load(data.get(position).getIcon()).centerCrop()
                .override(NetworkUtil.dp2px(context, 72), NetworkUtil.dp2px(context, 72))
                .placeholder(R.drawable.logo);
        request.into(binding.tp1);
    }
}
