/*
 * Fills banner pages inflated from item_banner with an image, a title, and a click that opens the
 * banner's URL in BrowserActivity. Before loading, bindData picks a Glide request manager from the
 * view's host. It uses the application context off the main thread or when no Activity is found,
 * the owning fragment when the image view lies inside a fragment's root view, and the
 * FragmentActivity otherwise. The view-to-fragment map is built from the activity's fragment tree
 * on each bind and emptied afterwards, so nothing is kept between binds.
 */
package com.lornerex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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

import com.bumptech.glide.util.Preconditions;

import java.util.Collection;
import java.util.Map;

public class BannerAdapter extends BaseBannerAdapter<BannerData> {

    /**
     * The URL goes through String.valueOf, so a null URL is passed under the fixed extra key as
     * the text "null". The activity is started from the clicked view's own context.
     */
    private static void launchBrowser(BannerData bannerData, View view) {
        Intent intent = new Intent(view.getContext(), BrowserActivity.class);
        intent.putExtra(u62bu64au63au647.xorStrings("", ""), String.valueOf(bannerData.getUrl()));
        view.getContext().startActivity(intent);
    }

    /** The card's click, as ViewClickDispatcher (kind 9) calls it: the banner's page in the in-app browser. */
    public static void openDetailPage(BannerData bannerData, View view) {
        launchBrowser(bannerData, view);
    }

    // The activity behind a view's context, through its wrappers (null when there is none).
    private static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Unwraps ContextWrapper layers recursively. A chain that ends in a Context that is
        // neither an Activity nor a wrapper yields null.
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    // Each fragment's root view, for the fragments and their children, so a view can be traced to its fragment.
    private static void findAllSupportFragmentsWithViews(Collection<Fragment> fragments, Map<View, Fragment> result) {
        for (Fragment fragment : fragments) {
            // A fragment without a view is skipped together with all of its child fragments.
            if (fragment != null && fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                findAllSupportFragmentsWithViews(fragment.getChildFragmentManager().getFragments(), result);
            }
        }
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
        RequestManagerRetriever retriever = Glide.get(imageview1.getContext()).getRequestManagerRetriever();
        RequestManager requestManager;
        // Off the main thread, the manager is tied to the application context rather than to a
        // screen's lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(imageview1.getContext().getApplicationContext());
        } else {
            Preconditions.checkNotNull(imageview1.getContext(),
                    "Unable to obtain a request manager for a view without a Context");
            Activity activity = findActivity(imageview1.getContext());
            if (activity == null) {
                requestManager = retriever.get(imageview1.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                ArrayMap<View, Fragment> viewToFragment = new ArrayMap<>();
                viewToFragment.clear();
                findAllSupportFragmentsWithViews(
                        fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // The walk stops at the content view, at the first view that is a fragment's root,
                // or at a view whose parent is not a View; that last check keeps the cast in the
                // loop update from being applied to a non-View parent. For example, image, then
                // card, then fragment root finds that fragment on the third step.
                for (View current = imageview1; !current.equals(content); current = (View) current.getParent()) {
                    fragment = viewToFragment.get(current);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                // The map serves only this lookup and is cleared so that it holds no views after
                // the bind.
                viewToFragment.clear();
                if (fragment != null) {
                    Preconditions.checkNotNull(fragment.getContext(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.get(fragment.getContext().getApplicationContext());
                    } else {
                        if (fragment.getActivity() != null) {
                            // (Glide's first-frame waiter is internal to Glide)
                        }
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Context context = fragment.getContext();
                        Glide glide = Glide.get(context.getApplicationContext());
                        // Glide.with(fragment) ties the load to that fragment's lifecycle.
                        requestManager = Glide.with(fragment);
                    }
                } else {
                    // No fragment root encloses the image view, so the activity's manager is used.
                    requestManager = retriever.get(fragmentActivity);
                }
            } else {
                requestManager = retriever.get(imageview1.getContext().getApplicationContext());
            }
        }
        // The image path loads through whichever manager was picked. The click then runs the same
        // browser launch as openDetailPage.
        requestManager.load(itemData.getImagePath()).into(imageview1);
        title.setText(itemData.getTitle());
        cardview.setOnClickListener(v -> launchBrowser(itemData, v));
    }
}
