/*
 * Binds the activity_news layout to a holder with a CoordinatorLayout root and eleven children: a
 * SubtitleCollapsingToolbarLayout, text views for date, name, news and weiyu, two image views, two
 * LinearLayouts, a MaterialButtonToggleGroup and a toolbar. inflate builds the tree and optionally
 * attaches it before calling bind. bind resolves each id in order and is the sole caller of the
 * private constructor. The first id that cannot be found stops bind with a NullPointerException
 * naming it.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.rjkapp.ddfxk8.R;

/** View binding of res/layout/activity_news.xml. */
public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final SubtitleCollapsingToolbarLayout ctl;
  @NonNull public final TextView date;
  @NonNull public final ImageView image;
  @NonNull public final ImageView img;
  @NonNull public final LinearLayout linear1;
  @NonNull public final LinearLayout linear2;
  @NonNull public final TextView name;
  @NonNull public final TextView news;
  @NonNull public final MaterialButtonToggleGroup toggle;
  @NonNull public final MaterialToolbar toolbar;
  @NonNull public final TextView weiyu;

  /**
   * Many parameters share a type (four TextViews, and two each of ImageView and LinearLayout), so
   * bind must pass them in exactly this order; a swap would still compile.
   */
  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TextView date, @NonNull ImageView image, @NonNull ImageView img, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull TextView name, @NonNull TextView news, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialToolbar toolbar, @NonNull TextView weiyu) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.date = date;
    this.image = image;
    this.img = img;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.name = name;
    this.news = news;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.weiyu = weiyu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through the explicit addView below, and
    // only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing id is still in scope after break.
    int id;
    missingId: {
      // Starts with ctl and ends with weiyu; if several ids are missing, the earliest in this
      // order is the one reported.
      id = R.id.ctl;
      // The view under R.id.ctl must be a SubtitleCollapsingToolbarLayout; another type throws
      // ClassCastException at this assignment instead of breaking out.
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) break missingId;
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) break missingId;
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) break missingId;
      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) break missingId;
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) break missingId;
      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.weiyu;
      TextView weiyu = ViewBindings.findChildViewById(rootView, id);
      if (weiyu == null) break missingId;
      // Runs only after all eleven checks pass; a root that is not a CoordinatorLayout fails at
      // this cast.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, ctl, date, image, img, linear1, linear2, name, news, toggle, toolbar, weiyu);
    }
    // Example: if img is present but linear1 is not, id holds R.id.linear1 and the message is that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
