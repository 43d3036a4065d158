/*
 * Holds the views of fragment_home_new_one: a NestedScrollView root containing a BannerViewPager,
 * a MarqueeView from com.lornerex.widget, a MaterialCardView, a RecyclerView and three TextViews.
 * Both inflate overloads end in bind, which checks seven ids in a fixed order and builds the
 * binding only when all are present. The public fields are final, so callers read the views
 * directly but cannot replace them afterwards.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lornerex.widget.MarqueeView;
import com.rjkapp.ddfxk8.R;
import com.zhpan.bannerview.BannerViewPager;

/** View binding of res/layout/fragment_home_new_one.xml. */
public final class FragmentHomeNewOneBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final BannerViewPager banner;
  /**
   * Typed as the MarqueeView from com.lornerex.widget. bind requires the view with id gdtz to be
   * of that class.
   */
  @NonNull public final MarqueeView gdtz;
  @NonNull public final MaterialCardView iconCard;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView text;
  @NonNull public final TextView title;

  private FragmentHomeNewOneBinding(@NonNull NestedScrollView rootView, @NonNull BannerViewPager banner, @NonNull MarqueeView gdtz, @NonNull MaterialCardView iconCard, @NonNull RecyclerView rv, @NonNull TextView subtitle, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.gdtz = gdtz;
    this.iconCard = iconCard;
    this.rv = rv;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs to cast. With
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home_new_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewOneBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in the order banner, gdtz, iconCard, rv, subtitle, text, title. If a
    // layout lacks both iconCard and title, the message names iconCard, because the block breaks
    // there first.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) break missingId;
      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) break missingId;
      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new FragmentHomeNewOneBinding((NestedScrollView) rootView, banner, gdtz, iconCard, rv, subtitle, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
