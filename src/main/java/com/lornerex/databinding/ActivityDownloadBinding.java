/*
 * Holds typed references to the views of the download screen layout. inflate creates the view tree
 * and always ends in bind, which looks up each child by id and only then builds the instance. The
 * root CoordinatorLayout appears twice: as the private rootView returned by getRoot, and as the
 * public coordinator field.
 */
package com.lornerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rjkapp.ddfxk8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_download.xml. */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;
  /**
   * The root itself, not a child; bind casts rootView instead of searching, because
   * findChildViewById searches only below the view it is given and would never match the root's
   * own id.
   */
  @NonNull public final CoordinatorLayout coordinator;
  @NonNull public final MaterialCardView fanhui;
  @NonNull public final MaterialCardView menu;
  @NonNull public final MaterialCardView refresh;
  @NonNull public final RecyclerView rv;
  @NonNull public final SmartRefreshLayout srl;

  private ActivityDownloadBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator, @NonNull MaterialCardView fanhui, @NonNull MaterialCardView menu, @NonNull MaterialCardView refresh, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.fanhui = fanhui;
    this.menu = menu;
    this.refresh = refresh;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching, when asked, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
      id = R.id.fanhui;
      // Each lookup stops the search at the first null, so only one absent view is ever reported;
      // with fanhui and rv both missing, only fanhui is named.
      MaterialCardView fanhui = ViewBindings.findChildViewById(rootView, id);
      if (fanhui == null) break missingId;
      id = R.id.menu;
      MaterialCardView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) break missingId;
      id = R.id.refresh;
      MaterialCardView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) break missingId;
      return new ActivityDownloadBinding((CoordinatorLayout) rootView, coordinator, fanhui, menu, refresh, rv, srl);
    }
    // Builds the exception message from the id left by the failed lookup, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
