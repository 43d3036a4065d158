package com.lornerex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lornerex.activity.BrowserActivity;
import com.lornerex.bean.BannerData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import util.Preconditions;

public class BannerAdapter extends BaseBannerAdapter<BannerData> {

    private static void launchBrowser(BannerData mBannerData, View view) {
        Intent intent = new Intent(view.getContext(), BrowserActivity.class);
        intent.putExtra(u62bu64au63au647.ﺙلﺩج("", ""), String.valueOf(mBannerData.getUrl()));
        view.getContext().startActivity(intent);
    }

    @Override
    public int getLayoutId(int itemViewType) {
        return R.layout.item_banner;
    }

    @Override
    public void bindData(BaseViewHolder<BannerData> holder, BannerData itemData, int position,
            int totalCount) {
        MaterialCardView cardview = (MaterialCardView) holder.findViewById(R.id.cardview);
        ImageView imageview1 = (ImageView) holder.findViewById(R.id.imageview1);
        AppCompatTextView title = (AppCompatTextView) holder.findViewById(R.id.title);
        // pick the request manager bound to the fragment or activity hosting the view
        RequestManagerRetriever retriever = Glide.getRetriever(imageview1.getContext());
        RequestManager requestManager;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(imageview1.getContext().getApplicationContext());
        } else {
            Preconditions.checkNotNull(imageview1.getContext(),
                    "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(imageview1.getContext());
            if (activity == null) {
                requestManager = retriever.get(imageview1.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                ArrayMap<View, Fragment> viewToFragment = retriever.tempViewToSupportFragment;
                viewToFragment.clear();
                RequestManagerRetriever.findAllSupportFragmentsWithViews(
                        fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                for (View current = imageview1; !current.equals(content); current = (View) current.getParent()) {
                    fragment = viewToFragment.get(current);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                if (fragment != null) {
                    Preconditions.checkNotNull(fragment.getContext(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.get(fragment.getContext().getApplicationContext());
                    } else {
                        if (fragment.getActivity() != null) {
                            retriever.frameWaiter.registerSelf(fragment.getActivity());
                        }
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Context context = fragment.getContext();
                        Glide glide = Glide.get(context.getApplicationContext());
                        requestManager = retriever.lifecycleRequestManagerRetriever.getOrCreate(context, glide,
                                fragment.getLifecycle(), childFragmentManager, fragment.isVisible());
                    }
                } else {
                    requestManager = retriever.get(fragmentActivity);
                }
            } else {
                requestManager = retriever.get(imageview1.getContext().getApplicationContext());
            }
        }
        requestManager.load(itemData.getImagePath()).into(imageview1);
        title.setText(itemData.getTitle());
        cardview.setOnClickListener(v -> launchBrowser(itemData, v));
    }
}
