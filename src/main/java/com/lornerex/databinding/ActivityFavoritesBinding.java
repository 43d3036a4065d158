/*
 * Binds the favorites layout's views to typed fields. inflate creates the tree from
 * R.layout.activity_favorites and passes it to bind. bind looks up the children in a fixed order
 * and fails on the first missing one, so a returned instance always carries four non-null views
 * besides its LinearLayout root.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_favorites.xml. */
public final class ActivityFavoritesBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialCardView deletes;
  @NonNull public final MaterialCardView fanhui;
  @NonNull public final RecyclerView rv;
  @NonNull public final SmartRefreshLayout srl;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView deletes, @NonNull MaterialCardView fanhui, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.deletes = deletes;
    this.fanhui = fanhui;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for its layout params; attaching is left to the addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: deletes is checked first, so if both deletes and srl are absent
      // the message names deletes.
      id = R.id.deletes;
      MaterialCardView deletes = ViewBindings.findChildViewById(rootView, id);
      if (deletes == null) break missingId;
      id = R.id.fanhui;
      MaterialCardView fanhui = ViewBindings.findChildViewById(rootView, id);
      if (fanhui == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) break missingId;
      // Reached only after all four lookups returned non-null; the LinearLayout cast fails with
      // ClassCastException if the root is another type.
      return new ActivityFavoritesBinding((LinearLayout) rootView, deletes, fanhui, rv, srl);
    }
    // Converts the failed id into its resource name, so the NullPointerException says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
