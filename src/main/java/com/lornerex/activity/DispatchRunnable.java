/*
 * Runs one deferred UI action chosen by kind, with each kind casting the three objects to its own
 * types. Kind 0 fills the app details screen from loaded HTML and URLs. Kinds 1 to 3 forward to
 * static methods of other screens. Kind 4 resizes a showing dialog to fit the display. A kind
 * outside 0 to 4 does nothing.
 */
package com.lornerex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.databinding.FragmentHomeOneBinding;
import com.lornerex.fragment.HomeOneFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.List;



import dialog.DialogFactory;

// Runs one of several deferred actions; kind selects which one and how the three objects are used.
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    AppDetailsHolder detailsHolder = (AppDetailsHolder) this.first;
                    String html = (String) this.second;
                    String imageUrl = (String) this.third;
                    // The holder's target is taken to be the AppDetailsActivity whose binding is
                    // filled below.
                    AppDetailsActivity activity = (AppDetailsActivity) detailsHolder.target;
                    try {
                        // The icon is fetched only when the launching intent supplied none and a
                        // non-empty icon URL exists, so an icon passed in is never overwritten.
                        if (!AppDetailsActivity.hasIntentIcon(activity) && AppDetailsActivity.getIconUrl(activity) != null
                                && !AppDetailsActivity.getIconUrl(activity).isEmpty()) {
                            ((RequestBuilder) Glide.with(activity)
                                    .load(AppDetailsActivity.getIconUrl(activity))
                                    .placeholder(R.drawable.logo))
                                    .into(AppDetailsActivity.getBinding(activity).icon);
                        }
                        String emptyText = "";
                        if (html != null && !html.isEmpty()) {
                            // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. Null or empty HTML
                            // instead clears the text, so stale text never stays on screen.
                            Spanned text = HtmlCompat.fromHtml(html, 0);
                            AppDetailsActivity.getBinding(activity).text.setText(text);
                        } else {
                            AppDetailsActivity.getBinding(activity).text.setText("");
                        }
                        // The detail image loads only when the URL contains the string that
                        // xorStrings returns, and it uses the activity's own request options.
                        if (imageUrl != null && imageUrl.contains(com.bumptech.glide.u62bu64au63au647.xorStrings("",
                                ""))) {
                            Glide.with(activity)
                                    .load(imageUrl).apply(AppDetailsActivity.getDetailImageOptions(activity))
                                    .into(AppDetailsActivity.getBinding(activity).image);
                        }
                        // The name is written only when the intent did not already supply it. Null
                        // becomes an empty string so setText never shows "null".
                        if (!AppDetailsActivity.hasIntentName(activity)) {
                            AppDetailsActivity.getBinding(activity).name
                                    .setText(AppDetailsActivity.getName(activity) != null
                                    ? AppDetailsActivity.getName(activity) : "");
                        }
                        AppDetailsActivity.getBinding(activity).info
                                .setText(AppDetailsActivity.getInfo(activity) != null
                                ? AppDetailsActivity.getInfo(activity) : emptyText);
                        // View setup runs after every field above is filled, so it sees the final
                        // content.
                        AppDetailsActivity.initViews(activity);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        DialogFactory.showError(activity,
                                com.bumptech.glide.u62bu64au63au647.xorStrings("",
                                "") + exception.getMessage()).show();
                    }
                    return;
                }
            case 1:
                AppDetailsActivity2.openUrl((AppDetailsActivity2) this.first, (String) this.second, (String) this.third);
                return;
            case 2:
                ShortVideoActivity.startVideoDownload((ShortVideoActivity) this.first, (String) this.second, (String) this.third);
                return;
            case 3:
                HomeOneFragment.buildFragments((HomeOneFragment) this.first, (ArrayList) this.second, (FragmentHomeOneBinding) this.third);
                return;
            case 4:
                {
                    Dialog dialog = (AlertDialog) this.first;
                    AppCompatActivity context = (AppCompatActivity) this.second;
                    View rootView = (View) this.third;
                    // Resizing a dialog that is dismissed or has no window is skipped, since
                    // setLayout needs the window.
                    if (dialog.isShowing() && dialog.getWindow() != null) {
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        // Width is 85% of the shorter screen side and the height cap is 88% of
                        // screen height. For example, on 1080 by 2400 pixels the width is 918 and
                        // the cap is 2112.
                        int width = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.85F);
                        int maxHeight = (int) (metrics.heightPixels * 0.88F);
                        View contentView;
                        // A ScrollView's own height is limited by its layout, so its first child
                        // is measured to get the true content height.
                        if (rootView instanceof ScrollView) {
                            contentView = ((ScrollView) rootView).getChildAt(0);
                        } else {
                            contentView = rootView;
                        }
                        // Wrap content unless the content is taller than the allowed maximum.
                        int height = (contentView != null ? contentView.getHeight() : rootView.getHeight()) <= maxHeight ? -2 : maxHeight;
                        dialog.getWindow().setLayout(width, height);
                    }
                    return;
                }
        }
    }
}
